/*
 * Holds one open loan's fields as Gson reads them from the JSON keys in @SerializedName, and
 * carries them between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the id, three strings, then five nested
 * objects. If either side skipped or reordered a field, every later field would be read from the
 * wrong offset. Nested objects write and read themselves through their own writeToParcel and
 * creators, so their layouts must also stay in step with this class.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.nordavex.core.network.dto.repayment.S4Data as S4

data class OpenLoanDataV3(
    @SerializedName("loanId") val loanId: Long? = null,
    @SerializedName("loanType") val loanType: String?,
    @SerializedName("loanAmount") val loanAmount: String?,
    @SerializedName("disbursedOn") val disbursedOn: String? = null,
    @SerializedName("s4") val s4: S4?,
    @SerializedName("loanStatusBanner") val loanStatusBanner: LoanStatusBanner?,
    @SerializedName("primaryActionDetails") val primaryActionDetails: PrimaryActionDetails?,
    @SerializedName("discountBanner") val discountBanner: DiscountBanner?,
    @SerializedName("secondaryActionDetails") val secondaryActionDetails: PrimaryActionDetails?,
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (loanId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written only after the 1 flag. The reader calls readLong only when the flag is
            // non-zero, so a null id takes up just one int.
            dest.writeLong(loanId)
        }
        // Strings get no separate flag because writeString encodes null itself and readString
        // gives it back as null.
        dest.writeString(loanType)
        dest.writeString(loanAmount)
        dest.writeString(disbursedOn)
        if (s4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields inline right after the flag, so its layout must
            // match what S4.CREATOR reads.
            s4.writeToParcel(dest, flags)
        }
        if (loanStatusBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loanStatusBanner.writeToParcel(dest, flags)
        }
        if (primaryActionDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryActionDetails.writeToParcel(dest, flags)
        }
        if (discountBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountBanner.writeToParcel(dest, flags)
        }
        if (secondaryActionDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This has the same type as primaryActionDetails, so both are rebuilt by the same
            // creator. Only their positions and flags keep the two slots apart when either one is
            // null.
            secondaryActionDetails.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Android looks
     * up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<OpenLoanDataV3> {
        override fun createFromParcel(parcel: Parcel): OpenLoanDataV3 {
            // Arguments are read in constructor order, which is also the write order. For example,
            // a parcel starting with 1 and then 42L gives loanId = 42, while one starting with 0
            // gives null and goes straight to the strings.
            return OpenLoanDataV3(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else S4.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoanStatusBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PrimaryActionDetails>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiscountBanner.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcelableCreator<PrimaryActionDetails>().createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<OpenLoanDataV3?> {
            return arrayOfNulls(size)
        }
    }
}
