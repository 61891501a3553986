/*
 * Carries a request id, a service name and a nested five-string payload. Gson reads it from JSON
 * by the SerializedName keys, and Android components can pass it as a Parcelable. Parceling writes
 * the two outer strings and then hands the same parcel to PayLoad, which appends its own strings
 * in a fixed order. The Parcel constructors read the fields back in that same order. toJSON
 * rebuilds the request as an org.json object under the same key names Gson uses.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class DortarixInitiatePayload(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("payload")
    val payload: PayLoad
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the two outer strings first, then the nested
     * payload from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        PayLoad.CREATOR.createFromParcel(parcel)
    )

    data class PayLoad(
        @SerializedName("action")
        val action: String?,
        @SerializedName("merchantId")
        val merchantId: String?,
        @SerializedName("clientId")
        val clientId: String?,
        @SerializedName("environment")
        val environment: String?,
        @SerializedName("logLevel")
        val logLevel: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        // Must stay in step with the constructor above. All five values are strings, so a swapped
        // pair would not fail; the two values would trade places on the receiving side.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeString(merchantId)
            parcel.writeString(clientId)
            parcel.writeString(environment)
            parcel.writeString(logLevel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PayLoad> {
            override fun createFromParcel(parcel: Parcel): PayLoad {
                return PayLoad(parcel)
            }

            override fun newArray(size: Int): Array<PayLoad?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(service)
        payload.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toJSON(): JSONObject {
        // Android's JSONObject.put removes the key when given a null value, so a null field is
        // left out rather than written as JSON null. If a put throws, the catch returns the fields
        // added before the throw.
        var json = JSONObject()
        try {
            json.put("requestId", this.requestId)
            json.put("service", this.service)
            val buyer = JSONObject()
            buyer.put("action", this.payload.action)
            buyer.put("merchantId", this.payload.merchantId)
            buyer.put("clientId", this.payload.clientId)
            buyer.put("environment", this.payload.environment)
            buyer.put("logLevel", this.payload.logLevel)
            json.put("payload", buyer)
        } catch (exception: Exception) {
        }
        return json
    }

    companion object CREATOR : Parcelable.Creator<DortarixInitiatePayload> {
        override fun createFromParcel(parcel: Parcel): DortarixInitiatePayload {
            return DortarixInitiatePayload(parcel)
        }

        override fun newArray(size: Int): Array<DortarixInitiatePayload?> {
            return arrayOfNulls(size)
        }
    }
}
