/*
 * Describes an app by name, package and optional icon, and passes it between Android components as
 * a Parcelable.
 */
package com.nordavex.app.repayment.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class AppData() : Parcelable {

    @Suppress("unused")
    var appIcon: Drawable? = null
    var appName: String? = null
    var packageName: String? = null

    /**
     * Reads in the order writeToParcel writes: name, then package.
     */
    constructor(parcel: Parcel) : this() {
        appName = parcel.readString()
        packageName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(packageName)
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    companion object CREATOR : Parcelable.Creator<AppData> {
        override fun createFromParcel(source: Parcel): AppData = AppData(source)

        override fun newArray(size: Int): Array<AppData?> = arrayOfNulls(size)
    }
}
