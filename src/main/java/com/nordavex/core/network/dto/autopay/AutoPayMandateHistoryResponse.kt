/*
 * Holds an auto-pay mandate history response that Gson fills from JSON and that can be passed
 * between Android components as a Parcelable. The response wraps a nullable list of MandateItem,
 * and each item wraps a nullable list of MandateTransactionDetails. Each writeToParcel writes its
 * fields in a fixed order, and the matching CREATOR reads them back in that same order. The parcel
 * carries no field names or lengths, so a writer and its reader must always be changed together.
 */
package com.nordavex.core.network.dto.autopay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming these classes and fields, which Gson fills by
 * reflection.
 */
@Keep
data class AutoPayMandateHistoryResponse(
    @SerializedName("mandate") val mandate: List<MandateItem?>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List layout: presence flag, size, then a presence flag before each item
        val mandate = mandate
        // The local copy above lets Kotlin smart-cast the property after this null check.
        if (mandate == null) {
            parcel.writeInt(0)
        } else {
            // Example: a list of one item followed by null writes 1, 2, 1, then that item's
            // fields, then 0; a null list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(mandate.size)
            for (item in mandate) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The item's fields follow inline with no length prefix, so its reader must
                    // consume exactly what this writes.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class MandateItem(
        @SerializedName("mandateValidity") val mandateValidity: String? = null,
        @SerializedName("mandateTransactionDetails") val mandateTransactionDetails: List<MandateTransactionDetails?>? = null,
        @SerializedName("mandateStatus") val mandateStatus: String? = null,
        @SerializedName("mandateId") val mandateId: String? = null,
        @SerializedName("mandateCharge") val mandateCharge: String? = null,
        @SerializedName("maxAmount") val maxAmount: String? = null,
        @SerializedName("mandateFrequency") val mandateFrequency: String? = null,
        @SerializedName("mandateCancelledTime") val mandateCancelledTime: String? = null,
        @SerializedName("mandateCreateTime") val mandateCreatedTime: String? = null,
        @SerializedName("cancellationAllowed") val cancellationAllowed: Boolean? = null,
        @SerializedName("pgType") val pgType: String? = null
    ) : Parcelable {

        /**
         * Fields are written in the same order that createFromParcel below reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mandateValidity)
            val mandateTransactionDetails = mandateTransactionDetails
            if (mandateTransactionDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mandateTransactionDetails.size)
                for (details in mandateTransactionDetails) {
                    if (details == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        details.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeString(mandateStatus)
            parcel.writeString(mandateId)
            parcel.writeString(mandateCharge)
            parcel.writeString(maxAmount)
            parcel.writeString(mandateFrequency)
            parcel.writeString(mandateCancelledTime)
            parcel.writeString(mandateCreatedTime)
            val cancellationAllowed = cancellationAllowed
            if (cancellationAllowed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A nullable Boolean takes one or two ints: null writes 0, true writes 1, 1, and
                // false writes 1, 0.
                parcel.writeInt(if (cancellationAllowed) 1 else 0)
            }
            parcel.writeString(pgType)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the Creator of a Parcelable through the name CREATOR, so this companion
         * must keep that name.
         */
        companion object CREATOR : Parcelable.Creator<MandateItem> {
            override fun createFromParcel(parcel: Parcel): MandateItem {
                val mandateValidity = parcel.readString()
                val mandateTransactionDetails: ArrayList<MandateTransactionDetails?>?
                if (parcel.readInt() == 0) {
                    mandateTransactionDetails = null
                } else {
                    val size = parcel.readInt()
                    // A size of 0 gives an empty list, which stays distinct from the null list
                    // read when the flag is 0.
                    mandateTransactionDetails = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        // Each item's own flag decides between null and a nested read; this
                        // mirrors the writer's per-item flags.
                        mandateTransactionDetails.add(
                            if (parcel.readInt() == 0) null
                            else MandateTransactionDetails.CREATOR.createFromParcel(parcel)
                        )
                        i++
                    }
                }
                val mandateStatus = parcel.readString()
                val mandateId = parcel.readString()
                val mandateCharge = parcel.readString()
                val maxAmount = parcel.readString()
                val mandateFrequency = parcel.readString()
                val mandateCancelledTime = parcel.readString()
                val mandateCreatedTime = parcel.readString()
                // The second readInt is evaluated only when the presence flag is nonzero, which
                // keeps the read position in step with the two cases the writer produces.
                val cancellationAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val pgType = parcel.readString()
                return MandateItem(
                    mandateValidity,
                    mandateTransactionDetails,
                    mandateStatus,
                    mandateId,
                    mandateCharge,
                    maxAmount,
                    mandateFrequency,
                    mandateCancelledTime,
                    mandateCreatedTime,
                    cancellationAllowed,
                    pgType
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<MandateItem?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        data class MandateTransactionDetails(
            @SerializedName("amount") val amount: String? = null,
            @SerializedName("icon") val icon: String? = null,
            @SerializedName("time") val time: String? = null,
            @SerializedName("title") val title: String? = null
        ) : Parcelable {

            /**
             * Four strings are written in declaration order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(icon)
                parcel.writeString(time)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MandateTransactionDetails> {
                override fun createFromParcel(parcel: Parcel): MandateTransactionDetails {
                    // The arguments are evaluated left to right, so the four reads fill amount,
                    // icon, time and title in the order they were written.
                    return MandateTransactionDetails(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<MandateTransactionDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AutoPayMandateHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): AutoPayMandateHistoryResponse {
            var mandate: ArrayList<MandateItem?>? = null
            // A nonzero flag means a list was written; a zero flag leaves mandate null, just as
            // the writer wrote it.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mandate = ArrayList(size)
                var i = 0
                while (i != size) {
                    mandate.add(if (parcel.readInt() == 0) null else MandateItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The ArrayList is passed as the List property, so the result has the same item count
            // and the same null positions as the written list.
            return AutoPayMandateHistoryResponse(mandate)
        }

        override fun newArray(size: Int): Array<AutoPayMandateHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
