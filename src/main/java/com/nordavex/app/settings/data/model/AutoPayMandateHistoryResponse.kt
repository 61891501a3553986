/*
 * Holds a response parsed by Gson (a code string and a list of mandates, each with its transaction
 * details) and lets the whole tree pass through Android Parcels. Each level has a Parcel
 * constructor that reads fields in the same order as its writeToParcel writes them. Each CREATOR
 * hands off to that constructor. A parent writes a child by calling the child's writeToParcel on
 * the same parcel, and reads it back through the child's CREATOR, so the child's layout sits
 * inline in the parent's. Nullable lists, list entries, the nested Data and the Boolean get an int
 * presence flag first, while Strings rely on writeString and readString for null.
 */
package com.nordavex.app.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves its property null.
 */
data class AutoPayMandateHistoryResponse(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("data")
    val data: Data? = null
): Parcelable {
    /**
     * A null list and an empty list stay distinct in the parcel: null writes a single 0, while an
     * empty list writes 1 followed by a size of 0.
     */
    data class Data(
        @field:SerializedName("mandate")
        val mandate: List<MandateItem?>? = null
    ) : Parcelable {
        /**
         * mandateCreatedTime is filled from the JSON key mandateCreateTime, because the annotation
         * sets the key, not the property name. Its parcel layout is the validity string, the
         * flagged details list, seven strings from mandateStatus to mandateCreatedTime, then the
         * flagged Boolean.
         */
        data class MandateItem(
            @field:SerializedName("mandateValidity")
            val mandateValidity: String? = null,
            @field:SerializedName("mandateTransactionDetails")
            val mandateTransactionDetails: List<MandateTransactionDetails?>? = null,
            @field:SerializedName("mandateStatus")
            val mandateStatus: String? = null,
            @field:SerializedName("mandateId")
            val mandateId: String? = null,
            @field:SerializedName("mandateCharge")
            val mandateCharge: String? = null,
            @field:SerializedName("maxAmount")
            val maxAmount: String? = null,
            @field:SerializedName("mandateFrequency")
            val mandateFrequency: String? = null,
            @field:SerializedName("mandateCancelledTime")
            val mandateCancelledTime: String? = null,
            @field:SerializedName("mandateCreateTime")
            val mandateCreatedTime: String? = null,
            @field:SerializedName("cancellationAllowed")
            val cancellationAllowed: Boolean? = null
        ) : Parcelable {
            /**
             * All four fields are Strings, so this level writes no presence flags.
             */
            data class MandateTransactionDetails(
                @field:SerializedName("amount")
                val amount: String? = null,
                @field:SerializedName("icon")
                val icon: String? = null,
                @field:SerializedName("time")
                val time: String? = null,
                @field:SerializedName("title")
                val title: String? = null
            ) : Parcelable {
                /**
                 * The companion is named CREATOR so that Android finds the static CREATOR field it
                 * looks up when unparcelling this type.
                 */
                companion object CREATOR : Parcelable.Creator<AutoPayMandateHistoryResponse.Data.MandateItem.MandateTransactionDetails> {
                    override fun createFromParcel(parcel: Parcel): AutoPayMandateHistoryResponse.Data.MandateItem.MandateTransactionDetails {
                        return AutoPayMandateHistoryResponse.Data.MandateItem.MandateTransactionDetails(
                            parcel
                        )
                    }

                    /**
                     * Gives an array of the requested size with every slot null, for callers
                     * building typed arrays.
                     */
                    override fun newArray(size: Int): Array<AutoPayMandateHistoryResponse.Data.MandateItem.MandateTransactionDetails?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Reads amount, icon, time and title in that order; reordering either this or
                 * writeToParcel shifts every later value in an enclosing parcel.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(amount)
                    parcel.writeString(icon)
                    parcel.writeString(time)
                    parcel.writeString(title)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            companion object CREATOR : Parcelable.Creator<AutoPayMandateHistoryResponse.Data.MandateItem> {
                override fun createFromParcel(parcel: Parcel): AutoPayMandateHistoryResponse.Data.MandateItem {
                    return AutoPayMandateHistoryResponse.Data.MandateItem(parcel)
                }

                override fun newArray(size: Int): Array<AutoPayMandateHistoryResponse.Data.MandateItem?> {
                    return arrayOfNulls(size)
                }
            }

            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // List evaluates this block once per index in order, after the size has been
                    // read, so each element's flag and fields are consumed in sequence. For the
                    // list [A, null], the writer emits 1, 2, 1, A's four strings, 0, and this
                    // reads them back as A then null.
                    if (parcel.readInt() == 0) null
                    else AutoPayMandateHistoryResponse.Data.MandateItem.MandateTransactionDetails.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mandateValidity)
                val details = mandateTransactionDetails
                if (details == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The size goes after the presence flag, matching the reader, which takes the
                    // flag first and then passes the next int to List.
                    parcel.writeInt(details.size)
                    for (item in details) {
                        if (item == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            // The child writes no length or type marker, so the reader must
                            // consume exactly the fields the child wrote, or all later reads fall
                            // out of step.
                            item.writeToParcel(parcel, flags)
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
                // The Boolean takes two ints: a presence flag, then 1 for true or 0 for false. So
                // false writes 1, 0 and null writes a single 0, which the constructor's last
                // argument decodes.
                val allowed = cancellationAllowed
                if (allowed == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (allowed) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        companion object CREATOR : Parcelable.Creator<AutoPayMandateHistoryResponse.Data> {
            override fun createFromParcel(parcel: Parcel): AutoPayMandateHistoryResponse.Data {
                return AutoPayMandateHistoryResponse.Data(parcel)
            }

            override fun newArray(size: Int): Array<AutoPayMandateHistoryResponse.Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Mirrors writeToParcel below: a flag, then the size, then one flag per entry, with a
         * non-null entry parsed through MandateItem's CREATOR.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                if (parcel.readInt() == 0) null
                else AutoPayMandateHistoryResponse.Data.MandateItem.CREATOR.createFromParcel(parcel)
            }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val items = mandate
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                for (item in items) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // Each MandateItem writes its own nested details list, so list headers can
                        // appear at two depths in the same parcel.
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object CREATOR : Parcelable.Creator<AutoPayMandateHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): AutoPayMandateHistoryResponse {
            return AutoPayMandateHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<AutoPayMandateHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the code string, then the Data flag, and parses Data only when the flag is not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else AutoPayMandateHistoryResponse.Data.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        val value = data
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data's bytes follow its flag directly, matching the constructor that hands the same
            // parcel to Data.CREATOR.
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor, and every nested class answers the
        // same way.
        return 0
    }
}
