/*
 * Carries an attachment's nullable url and type strings through a Parcel; writeToParcel writes url
 * then type, and the creator reads them back in that same order.
 */
package com.nordavex.app.help.newfaq.tickets.model

import android.os.Parcel
import android.os.Parcelable

data class AttachmentData(

    val url: String? = null,

    val type: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(type)
    }

    class AttachmentDataCreator : Parcelable.Creator<AttachmentData> {
        override fun createFromParcel(parcel: Parcel): AttachmentData {
            return AttachmentData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AttachmentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable machinery
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentData> = AttachmentDataCreator()
    }
}
