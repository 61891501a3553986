/*
 * Gson target for the PAN-availability check, built the same way as the Aadhaar check: raws
 * carries data, data carries dataset, and dataset carries is_pan_card_available as a string. A
 * caller reads the flag through raws?.data?.dataSet?.isPanCardAvailable, because every level stays
 * null until Gson finds its key. Each private setter leaves Gson's reflection as the only writer,
 * so callers cannot change a parsed response.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

class CheckPanAvailableResponse {
    @SerializedName("raws")
    var raws: CheckPanAvailableRaws? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckPanAvailableResponse) return false

        if (raws != other.raws) return false

        return true
    }

    override fun hashCode(): Int {
        // A null raws gives 0 through Kotlin's nullable hashCode, which fits with equals treating
        // two nulls as equal.
        return raws.hashCode()
    }

    override fun toString(): String {
        return "CheckPanAvailableResponse(raws=$raws)"
    }

    /**
     * Inherited MessageResponse state plays no part in equals or hashCode; only data does.
     */
    class CheckPanAvailableRaws : MessageResponse() {
        @SerializedName("data")
        var data: PanData? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckPanAvailableRaws) return false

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

    class PanData {
        @SerializedName("dataset")
        var dataSet: PanDataSet? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PanData) return false

            if (dataSet != other.dataSet) return false

            return true
        }

        override fun hashCode(): Int {
            return dataSet.hashCode()
        }

        override fun toString(): String {
            return "PanData(dataSet=$dataSet)"
        }
    }

    class PanDataSet {
        @SerializedName("is_pan_card_available")
        var isPanCardAvailable: String? = null
            private set

        override fun toString(): String {
            return "DataSet(isPanCardAvailable=$isPanCardAvailable)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PanDataSet) return false

            if (isPanCardAvailable != other.isPanCardAvailable) return false

            return true
        }

        override fun hashCode(): Int {
            // As at the other levels, a missing flag hashes to 0 instead of throwing.
            return isPanCardAvailable.hashCode()
        }
    }
}
