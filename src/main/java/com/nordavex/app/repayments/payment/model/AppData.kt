/*
 * Holds an installed app's package name, display name and icon for passing through Android
 * parcels. Only the two name strings are written and read back, in the same order, so an instance
 * rebuilt from a parcel has no icon.
 */
package com.nordavex.app.repayments.payment.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class AppData : Parcelable {

    var packageName: String? = null
    var icon: Drawable? = null
    var appName: String? = null

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    // The icon is not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appName)
    }

    companion object CREATOR : Parcelable.Creator<AppData> {
        override fun createFromParcel(parcel: Parcel): AppData {
            // Reads packageName before appName, mirroring writeToParcel; swapping either order
            // would exchange the two values.
            return AppData().apply {
                packageName = parcel.readString()
                appName = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<AppData?> {
            return arrayOfNulls(size)
        }
    }
}
