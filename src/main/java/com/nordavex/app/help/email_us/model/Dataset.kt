/*
 * Holds help-screen email data as nested Parcelable value objects so it can be passed between
 * Android components. A Dataset carries its own strings plus a Content and an Email. The Content
 * in turn carries an EmailContent. Each type writes its own fields and then calls the nested
 * object's writeToParcel inline. Each CREATOR reads the same fields back in the same order, so any
 * change to field order must be made in both the writer and the reader.
 */
package com.nordavex.app.help.email_us.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Dataset(
        val tittle: String? = null,
        val destination: String? = null,
        val content: Content,
        val email: Email,
        val source: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor; the nested types return 0 for the same
     * reason.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is tittle, destination, then Content's fields, then Email's, then source;
     * createFromParcel must read in this exact sequence or every later string shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tittle)
        out.writeString(destination)
        // Nested objects are written inline with no null marker or length prefix; this works
        // because content and email are non-null and their CREATOR reads back exactly what they
        // wrote.
        content.writeToParcel(out, flags)
        email.writeToParcel(out, flags)
        out.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dataset> = object : Parcelable.Creator<Dataset> {
            // A full Dataset is ten strings in a row: three from Dataset, three from Content plus
            // two from its EmailContent, then two from Email.
            override fun createFromParcel(parcel: Parcel): Dataset {
                return Dataset(
                        parcel.readString(),
                        parcel.readString(),
                        Content.CREATOR.createFromParcel(parcel),
                        Email.CREATOR.createFromParcel(parcel),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Dataset?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same two-string layout as Content.EmailContent but is a separate type, so the two
     * can change independently.
     */
    data class Email(
            val emailTitle: String? = null,
            val emailContent: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(emailTitle)
            out.writeString(emailContent)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email {
                    return Email(
                            parcel.readString(),
                            parcel.readString())
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Content(
            val tittle: String? = null,
            @field:SerializedName("sub_tittle") val subTitle: String? = null,
            val isMailActive: String? = null,
            val email: EmailContent
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tittle)
            out.writeString(subTitle)
            // isMailActive is kept as a raw string and is not converted to a boolean.
            out.writeString(isMailActive)
            email.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel): Content {
                    return Content(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            EmailContent.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Is written last inside Content, so Content's reader calls EmailContent.CREATOR after its
         * three strings.
         */
        data class EmailContent(
                val emailTitle: String? = null,
                val emailContent: String? = null
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(emailTitle)
                out.writeString(emailContent)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EmailContent> = object : Parcelable.Creator<EmailContent> {
                    override fun createFromParcel(parcel: Parcel): EmailContent {
                        return EmailContent(
                                parcel.readString(),
                                parcel.readString())
                    }

                    override fun newArray(size: Int): Array<EmailContent?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
