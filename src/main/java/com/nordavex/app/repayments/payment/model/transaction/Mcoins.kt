/*
 * Holds an optional flag and four optional strings and lets them travel through an Android Parcel.
 * The CREATOR companion builds instances through the Parcel constructor. That constructor has to
 * read values in exactly the order writeToParcel writes them: flag marker, flag value, message,
 * anime, value, caseType. equals and hashCode cover all five fields, so two instances with
 * matching fields are interchangeable as map keys.
 */
package com.nordavex.app.repayments.payment.model.transaction

import android.os.Parcel
import android.os.Parcelable

class Mcoins() : Parcelable {
    var flag: Boolean? = null
    var message: String? = null
    var anime: String? = null
    var value: String? = null
    var caseType: String? = null

    /**
     * Reordering any read here without changing writeToParcel shifts every later field onto the
     * wrong value.
     */
    constructor(parcel: Parcel) : this() {
        // A presence marker precedes the flag value; 0 means no flag was written
        flag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        message = parcel.readString()
        anime = parcel.readString()
        value = parcel.readString()
        caseType = parcel.readString()
    }

    override fun toString(): String {
        return "Mcoins(flag=$flag, message=$message, anime=$anime, value=$value, case=$caseType)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val currentFlag = flag
        // A null flag writes only 0, so true travels as 1,1 and false as 1,0.
        if (currentFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (currentFlag) 1 else 0)
        }
        dest.writeString(message)
        dest.writeString(anime)
        dest.writeString(value)
        dest.writeString(caseType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mcoins) return false

        if (flag != other.flag) return false
        if (message != other.message) return false
        if (anime != other.anime) return false
        if (value != other.value) return false
        if (caseType != other.caseType) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null Boolean returns 0, so an all-null instance hashes to 0.
        var result = flag.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (anime?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (caseType?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Mcoins> {
        override fun createFromParcel(parcel: Parcel): Mcoins {
            return Mcoins(parcel)
        }

        override fun newArray(size: Int): Array<Mcoins?> {
            return arrayOfNulls(size)
        }
    }
}
