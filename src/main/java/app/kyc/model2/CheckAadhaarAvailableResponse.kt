/*
 * Gson target for the check on whether an Aadhaar record is available, nested as raws, then data,
 * then dataset, then is_aadhar_available. Callers reach the flag through
 * raws?.data?.dataSet?.isAadharAvailable, and any level stays null when its key is missing from
 * the JSON. The flag is kept as a string rather than parsed into a boolean, so callers compare its
 * text. Each level's equality and hashing defer to the one child below it, so whole responses
 * compare by the final flag alone.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

class CheckAadhaarAvailableResponse {
    @SerializedName("raws")
    var raws: CheckAadhaarAvailableRaws? = null
        /**
         * The private setter leaves Gson's reflection as the only writer once a response is
         * parsed.
         */
        private set
    override fun toString(): String {
        return "CheckAadhaarAvailableResponse(raws=$raws)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAadhaarAvailableResponse) return false

        if (raws != other.raws) return false

        return true
    }

    override fun hashCode(): Int {
        // A null raws hashes to 0 via Kotlin's nullable hashCode, so responses with no raws hash
        // alike.
        return raws.hashCode()
    }

    /**
     * equals looks only at data, so two raws with the same data are equal whatever they inherit
     * from MessageResponse.
     */
    class CheckAadhaarAvailableRaws : MessageResponse() {
        @SerializedName("data")
        var data: CheckAadhaarData? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckAadhaarAvailableRaws) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Raws(data=$data)"
        }
    }

    class CheckAadhaarData {
        @SerializedName("dataset")
        var dataSet: AadhaarDataSet? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckAadhaarData) return false

            if (dataSet != other.dataSet) return false

            return true
        }

        override fun hashCode(): Int {
            return dataSet.hashCode()
        }

        override fun toString(): String {
            return "Data(dataSet=$dataSet)"
        }
    }

    class AadhaarDataSet {
        @SerializedName("is_aadhar_available")
        var isAadharAvailable: String? = null
            private set

        override fun toString(): String {
            return "DataSet(isAadharAvailable=$isAadharAvailable)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AadhaarDataSet) return false

            if (isAadharAvailable != other.isAadharAvailable) return false

            return true
        }

        override fun hashCode(): Int {
            return isAadharAvailable.hashCode()
        }
    }
}
