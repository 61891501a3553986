/*
 * Holds one agreement clause, its text and id, with a check flag the terms screen reads, and makes
 * it Parcelable. Only the text and id go into the parcel, so isChecked is false after every
 * restore.
 */
package com.nordavex.app.disbursement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IAgreeContent(
    @SerializedName("agree_content") val agreeContent : String,
    @SerializedName("id") val id : Int,
    var isChecked : Boolean = false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and restored items always start
     * unchecked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        false
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreeContent)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IAgreeContent> {
        override fun createFromParcel(parcel: Parcel): IAgreeContent {
            return IAgreeContent(parcel)
        }

        override fun newArray(size: Int): Array<IAgreeContent?> {
            return arrayOfNulls(size)
        }
    }

}
