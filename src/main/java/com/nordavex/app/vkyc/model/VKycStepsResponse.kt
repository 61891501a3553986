/*
 * Maps a JSON response, through Gson's @SerializedName keys, into nested nullable models: a
 * success flag and message, plus data holding document and step lists of title/text/icon entries
 * and a KYC status block. KYC, OKyc and VKyc also implement Parcelable, so the status block can
 * travel in an Android Parcel. KYC writes its nested OKyc and VKyc inline by calling their own
 * writeToParcel methods and Parcel constructors. Each parcel constructor must read fields in
 * exactly the order writeToParcel wrote them, since a Parcel carries no field names.
 */
package com.nordavex.app.vkyc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON leave properties null and callers
 * must null-check each level.
 */
data class VKycStepsResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data? = null
) {
    data class DataInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("icon") val icon: String? = null
    )

    data class KYC(
        @SerializedName("next_step") val nextStep: Int? = null,
        @SerializedName("pending_kyc_text") val pendingKycText: String? = null,
        @SerializedName("captcha_mode") val captchaMode: Boolean? = null,
        @SerializedName("is_scheduled") val isScheduled: Boolean? = null,
        @SerializedName("kyc_status") val kycStatus: String? = null,
        @SerializedName("okyc") val okyc: OKyc? = null,
        @SerializedName("vkyc") val vkyc: VKyc? = null,
        @SerializedName("existing_kyc_type") val existingKYCType: String? = null
    ) : Parcelable {
        /**
         * Reads back what writeToParcel wrote, in the same order. For a nullable Int or Boolean, a
         * leading 0 means null and the value int is skipped; otherwise the next int is the value,
         * with any nonzero int read as true.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else OKyc(parcel),
            if (parcel.readInt() == 0) null else VKyc(parcel),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag comes before the value: nextStep = 3 writes 1, 3, while null writes
            // only 0, so the reader sees 0 and reads no second int.
            if(nextStep==null){parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(nextStep)}
            parcel.writeString(pendingKycText)
            // captchaMode = false writes 1, 0, which the constructor reads back as false rather
            // than null.
            if(captchaMode==null){parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(if (captchaMode) 1 else 0)}
            if(isScheduled==null){parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(if (isScheduled) 1 else 0)}
            parcel.writeString(kycStatus)
            // Nested objects get the same 0/1 marker and are written inline without a class name,
            // so only the KYC constructor's OKyc(parcel) call can read them. Swapping these two
            // lines would throw off every later read.
            if(okyc==null){parcel.writeInt(0)} else {parcel.writeInt(1);okyc.writeToParcel(parcel,flags)}
            if(vkyc==null){parcel.writeInt(0)} else {parcel.writeInt(1);vkyc.writeToParcel(parcel,flags)}
            parcel.writeString(existingKYCType)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Builds KYC through the parcel constructor; newArray returns an all-null array of the
         * requested size.
         */
        class KycCreator() : Parcelable.Creator<KYC> {
            override fun createFromParcel(value: Parcel) = KYC(value)
            override fun newArray(size: Int): Array<KYC?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = KycCreator()
        }
    }

    data class Documents(
        @SerializedName("docs") val document: ArrayList<DataInfo>? = null,
        @SerializedName("title") val title: String? = null
    )

    data class Data(
        @SerializedName("documents") val documents: Documents? = null,
        @SerializedName("steps") val steps: Steps? = null,
        @SerializedName("kyc") val kyc: KYC? = null
    )

    data class Steps(
        @SerializedName("step") val step: ArrayList<DataInfo>? = null,
        @SerializedName("title") val title: String? = null
    )

    data class OKyc(
        @SerializedName("title") val title: String? = null,
        @SerializedName("last_four_digit") val lastFourDigit: String? = null,
        @SerializedName("is_verified") val isVerified: Boolean? = null,
        @SerializedName("verify_icon") val verifyIcon: String? = null,
        @SerializedName("verified_message") val verifiedMessage: String? = null,
        @SerializedName("aadhaar_message") val aadhaarMessage: String? = null,
        @SerializedName("button_text") val buttonText: String? = null
    ) : Parcelable {
        /**
         * Only isVerified needs a presence flag; readString returns null for a string written as
         * null, so strings are read directly.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(lastFourDigit)
            if (isVerified == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isVerified) 1 else 0)
            }
            parcel.writeString(verifyIcon)
            parcel.writeString(verifiedMessage)
            parcel.writeString(aadhaarMessage)
            parcel.writeString(buttonText)
        }

        override fun describeContents(): Int {
            return 0
        }

        class OkycCreator : Parcelable.Creator<OKyc> {
            override fun createFromParcel(parcel: Parcel): OKyc {
                return OKyc(parcel)
            }

            override fun newArray(size: Int): Array<OKyc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = OkycCreator()
        }
    }

    data class VKyc(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("button_text") val buttonText: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Three strings only, with no flags; any field added here must be added at the same
         * position in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(buttonText)
        }

        override fun describeContents(): Int {
            return 0
        }

        class VkycCreator : Parcelable.Creator<VKyc> {
            override fun createFromParcel(parcel: Parcel): VKyc {
                return VKyc(parcel)
            }

            override fun newArray(size: Int): Array<VKyc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = VkycCreator()
        }
    }
}
