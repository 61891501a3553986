/*
 * Holds the request id, service name and a nested PayLoad of five optional strings for the
 * initiate call, and converts them to a Parcel or to JSON. writeToParcel writes requestId and
 * service, then passes the same Parcel to PayLoad.writeToParcel. The Parcel constructor reads them
 * back in that order through PayLoad.CREATOR, so both sides must change together. toJSON nests the
 * PayLoad fields under a "payload" key.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * Parcelable request object for the Dortarix initiate call, which can also be rendered as JSON
 * through toJSON.
 */
data class DortarixInitiatePayload(val requestId: String?, val service: String?, val payload: PayLoad) : Parcelable {
    /**
     * Five nullable settings; in a Parcel each takes one string slot, in declared order.
     */
    data class PayLoad(
            val action: String?,
            val merchantId: String?,
            val clientId: String?,
            val environment: String?,
            val logLevel: String?
    ) : Parcelable {


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayLoad> = object : Parcelable.Creator<PayLoad> {
                override fun createFromParcel(parcel: Parcel): PayLoad {
                    return PayLoad(parcel)
                }

                override fun newArray(size: Int): Array<PayLoad?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order action, merchantId, clientId, environment, logLevel must match the
         * Parcel constructor below; swapping two writes would silently swap those values on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeString(action)
            parcel.writeString(merchantId)
            parcel.writeString(clientId)
            parcel.writeString(environment)
            parcel.writeString(logLevel)

        }

        /**
         * Reads the five strings in write order; a null written by writeString comes back as null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DortarixInitiatePayload> = object : Parcelable.Creator<DortarixInitiatePayload> {
            override fun createFromParcel(parcel: Parcel): DortarixInitiatePayload {
                return DortarixInitiatePayload(parcel)
            }

            override fun newArray(size: Int): Array<DortarixInitiatePayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the two header strings, then the nested PayLoad inline with no presence flag, because
     * payload is non-null and is always written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            PayLoad.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(service)
        payload.writeToParcel(parcel, flags)
    }

    /**
     * Builds {requestId, service, payload:{...}}. Android's JSONObject.put removes the key when
     * the value is null, so null fields are left out rather than sent as JSON null.
     */
    fun toJSON(): JSONObject {
        val mainReq = JSONObject()
        try {
            mainReq.put("requestId", requestId)
            mainReq.put("service", service)
            val payLoad = JSONObject()
            payLoad.put("action", payload.action)
            payLoad.put("merchantId", payload.merchantId)
            payLoad.put("clientId", payload.clientId)
            payLoad.put("environment", payload.environment)
            payLoad.put("logLevel", payload.logLevel)
            mainReq.put("payload", payLoad)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mainReq
    }



}
