/*
 * Carries three optional insurance display flags and flattens them into an Android Parcel so they
 * can cross component boundaries. writeToParcel and BaseConfigCreator must keep the same field
 * order and encoding. Changing one without the other misaligns every following read. CREATOR
 * exposes the creator under the static name Android looks up.
 */
package com.nordavex.core.network.dto.insurance

import android.os.Parcel
import android.os.Parcelable

data class BaseConfig(
    val displayInfoIconInOldFlow: Boolean? = null,

    val insuranceCheckboxVisibleInNewCard: Boolean? = null,

    val insuranceCheckboxCheckedInNewCard: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable flag is written as a presence marker (0 = null, 1 = present) followed by its value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        displayInfoIconInOldFlow.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        insuranceCheckboxVisibleInNewCard.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        insuranceCheckboxCheckedInNewCard.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }

    class BaseConfigCreator : Parcelable.Creator<BaseConfig> {
        override fun createFromParcel(parcel: Parcel): BaseConfig {
            // Arguments are read in constructor order, matching the write order. A flag written as
            // 1 then 0 reads back as false. A lone 0 reads back as null without consuming a second
            // int.
            return BaseConfig(
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.run { if (readInt() == 0) null else readInt() != 0 })
        }

        override fun newArray(size: Int): Array<BaseConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseConfig> = BaseConfigCreator()
    }
}
