/*
 * Bank is a Gson-mapped model that parcels two nullable strings and an optional list of
 * IntendedUse items. writeToParcel and BankCreator must handle the fields in the same order.
 */
package com.nordavex.app.scholarship.model.faculty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bank(
	@SerializedName("info") val info: String?,
	@SerializedName("status") val status: String?,
	@SerializedName("intended_use") val intendedUse: ArrayList<IntendedUse>?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(info)
		parcel.writeString(status)
		// The list is encoded as a presence flag, then its size, then each item. A null list
		// writes just 0, while an empty list writes 1, 0 and is read back as an empty list rather
		// than null.
		parcel.writeInt(if (intendedUse == null) 0 else 1)
		if (intendedUse != null) {
			parcel.writeInt(intendedUse.size)
			intendedUse.forEach { it.writeToParcel(parcel,flags) }
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String {
		return "Bank(info=$info, status=$status, intendedUse=$intendedUse)"
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Bank> = BankCreator()
	}
	class BankCreator : Parcelable.Creator<Bank> {
		override fun createFromParcel(parcel: Parcel): Bank {
			val info = parcel.readString()
			val status = parcel.readString()
			var intendedUse: ArrayList<IntendedUse>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val list = ArrayList<IntendedUse>(size)
				var i = 0
				while (i != size) {
					list.add(IntendedUse.CREATOR.createFromParcel(parcel))
					i++
				}
				intendedUse = list
			}
			return Bank(info, status, intendedUse)
		}

		override fun newArray(size: Int): Array<Bank?> {
			return arrayOfNulls(size)
		}

	}
}
