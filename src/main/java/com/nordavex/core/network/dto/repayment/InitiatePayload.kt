/*
 * Carries a repayment initiation request (a request id, a service name and a nested set of string
 * settings) that Gson maps by the annotated keys, toJSON rebuilds as an org.json tree and Android
 * passes as a Parcel. Parcel writing and reading mirror each other: strings go in declaration
 * order, and the nested Payload comes after an int flag saying whether it is present.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class InitiatePayload(
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("service") val service: String?,
    @SerializedName("payload") val payload: Payload?
): Parcelable {
    /**
     * Builds the JSON by hand with the same keys as the Gson annotations. A null payload still
     * yields an empty "payload" object. Null strings leave their keys out, because JSONObject.put
     * with a null value removes the mapping.
     */
    fun toJSON(): JSONObject {
        val jsonObj = JSONObject()
        // Any exception is swallowed, and the object is returned with whatever keys were put
        // before it.
        try {
            jsonObj.put("requestId", this.requestId)
            jsonObj.put("service", this.service)
            val jsonPayload = JSONObject()
            jsonPayload.put("action", this.payload?.action)
            jsonPayload.put("merchantId", this.payload?.merchantId)
            jsonPayload.put("clientId", this.payload?.clientId)
            jsonPayload.put("environment", this.payload?.environment)
            jsonPayload.put("logLevel", this.payload?.logLevel)
            jsonObj.put("payload", jsonPayload)
        } catch (_: Exception) { }
        return jsonObj
    }

    data class Payload(
        @SerializedName("action") val action: String?,
        @SerializedName("merchantId") val merchantId: String?,
        @SerializedName("clientId") val clientId: String?,
        @SerializedName("environment") val environment: String?,
        @SerializedName("logLevel") val logLevel: String?
    ): Parcelable  {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel reads these five strings back by position, so their order here is
         * binding.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(action)
            dest.writeString(merchantId)
            dest.writeString(clientId)
            dest.writeString(environment)
            dest.writeString(logLevel)
        }

        companion object CREATOR : Parcelable.Creator<Payload> {
            override fun createFromParcel(source: Parcel): Payload {
                return Payload(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(service)
        // Writes a 1 before the nested fields or a lone 0 for null, so the reader knows whether
        // Payload's five strings follow.
        if (payload!=null) {
            dest.writeInt(1)
            payload.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InitiatePayload> {
        override fun createFromParcel(source: Parcel): InitiatePayload {
            // Reads in the same order writeToParcel wrote: two strings, then the flag, which picks
            // between null and Payload's creator.
            return InitiatePayload(
                source.readString(),
                source.readString(),
                if (source.readInt()==0) null else Payload.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<InitiatePayload?> {
            return arrayOfNulls(size)
        }
    }
}
