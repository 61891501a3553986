package com.nordavex.core.network.dto.insurance

import com.google.gson.annotations.SerializedName

/** The user's risk segment for risk-based insurance (nlb/api/v1/user/rbp-segment). */
data class RiskSegmentResponse(
    @SerializedName("risk_type") val riskType: String? = null,
)
