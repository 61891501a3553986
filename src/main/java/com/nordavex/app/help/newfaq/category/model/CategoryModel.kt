/*
 * Wraps a code, a message and a list of CategoryContent as a Parcelable, nesting each item's own
 * parcel format; write and read order must stay code, list, message.
 */
package com.nordavex.app.help.newfaq.category.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(

	val code: Int? = null,

	val data: ArrayList<CategoryContent>? = null,

	val message: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		if (code == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(code)
		}
		// A null list writes flag 0; otherwise 1, the size, then the items, e.g. two items give 1,
		// 2, item, item.
		if (data == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(data.size)
			data.forEach { it.writeToParcel(this, flags) }
		}
		writeString(message)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CategoryModel> = object : Parcelable.Creator<CategoryModel> {
			override fun createFromParcel(parcel: Parcel) = CategoryModel(
				if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readInt()
				},
				if (parcel.readInt() == 0) {
					null
				} else {
					ArrayList<CategoryContent>().run {
						(0 until parcel.readInt()).forEach { add(CategoryContent.CREATOR.createFromParcel(parcel)) }
						this
					}
				}, parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<CategoryModel?>(size)
		}
	}
}
