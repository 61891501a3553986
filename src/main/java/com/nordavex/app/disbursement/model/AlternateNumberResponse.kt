package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The remote config "alternate_number_verification_data": whether the alternate-number check runs at
 * disbursal, and for which professions (1 student, 2 salaried, 3 salaried in cash, 4 self-employed).
 */
data class AlternateNumberResponse(
    @SerializedName("data") val data: AlternateNumberData? = null,
) {
    data class AlternateNumberData(
        @SerializedName("is_alternate_active_in_disbursal") val alternateActiveInDisbursal: Boolean? = null,
        @SerializedName("profession_id") val professionId: List<Int>? = null,
    ) {
        fun isAlternateActiveInDisbursal(): Boolean? = alternateActiveInDisbursal
    }
}
