/*
 * Gson target for the response to adding a KYC record. The JSON key "raws" fills AddKycRaws, its
 * "data" key fills KycData, and that object's "dataset" key is kept as a raw string. At every
 * level, equals, hashCode and toString pass down to the single child, so two responses are equal
 * exactly when their nested values match, with nulls counted as matching.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

class AddKycResponse {
    @SerializedName("raws")
    var raws: AddKycRaws? = null
        /**
         * Only Gson's reflection or this class writes raws, so callers can read it but cannot
         * replace it.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddKycResponse) return false

        if (raws != other.raws) return false

        return true
    }

    override fun hashCode(): Int {
        // A null raws hashes to 0 through Kotlin's nullable hashCode extension, which agrees with
        // equals treating two null values as equal.
        return raws.hashCode()
    }

    override fun toString(): String {
        return "AddKycResponse(raws=$raws)"
    }

    class AddKycRaws : MessageResponse() {
        /**
         * The field is private and has no accessor, so outside this class it shows up only through
         * equals, hashCode and toString.
         */
        @SerializedName("data")
        private var data: KycData? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddKycRaws) return false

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

    class KycData {
        @SerializedName("dataset")
        private var dataSet: String? = null

        override fun toString(): String {
            return "KycData(dataSet=$dataSet)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KycData) return false

            if (dataSet != other.dataSet) return false

            return true
        }

        override fun hashCode(): Int {
            return dataSet.hashCode()
        }
    }
}
