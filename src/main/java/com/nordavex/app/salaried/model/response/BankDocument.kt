/*
 * Describes one bank statement document from a response, with Gson mapping the JSON keys, and
 * carries it through an Android Parcel. The Boolean and Long fields are nullable, so each one is
 * written as a presence int before its value. The creator reads the same flags to decide whether
 * to read a value or produce null.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankDocument(
    @SerializedName("actual_path")
    val actualPath: String? = null,
    @SerializedName("file_type")
    val fileType: String? = null,
    @SerializedName("media_path")
    val mediaPath: Boolean? = null,
    @SerializedName("statement_id")
    val statementId: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.actualPath)
        parcel.writeString(this.fileType)
        // Nullable values are written as a presence flag followed by the value
        if (this.mediaPath == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, mediaPath = false writes 1 and then 0, while null writes only 0, so the
            // reader can tell false from absent.
            parcel.writeInt(if (this.mediaPath) 1 else 0)
        }
        if (this.statementId == null) {
            parcel.writeInt(0)
            // Returning here means the long is written only when the flag is 1, and nothing
            // follows the statementId flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(this.statementId)
    }

    class BankDocumentCreator : Parcelable.Creator<BankDocument> {
        override fun createFromParcel(parcel: Parcel): BankDocument {
            // Each nullable field reads its presence int first and then the value, in the same
            // order writeToParcel used. A zero flag reads nothing more for that field.
            return BankDocument(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BankDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDocument> = BankDocumentCreator()
    }
}
