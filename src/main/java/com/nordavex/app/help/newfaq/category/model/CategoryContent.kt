/*
 * Holds a category's icon path, id and name, filled from JSON by Gson and passed between Android
 * components as a Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package com.nordavex.app.help.newfaq.category.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryContent(

	@SerializedName("icon_path")
	val iconPath: String? = null,

	val id: Int? = null,

	val name: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeString(iconPath)
		// A 0 or 1 flag before id lets null survive the round trip; createFromParcel reads the
		// flag first.
		if (id == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(id)
		}
		writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CategoryContent> = object : Parcelable.Creator<CategoryContent> {
			override fun createFromParcel(parcel: Parcel) = CategoryContent(
				parcel.readString(),
				if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readInt()
				}, parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<CategoryContent?>(size)
		}
	}
}
