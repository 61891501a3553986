package com.nordavex.core.network.dto.user_profile.epfo

/**
 * State of the EPFO (provident fund) employment check, read from the "status" field of the EPFO
 * data response. Gson matches the JSON text to the constant names.
 */
enum class EpfoStatus {
    PENDING,
    WAITING_FOR_DATA,
    COMPLETED,
    COMPLETE_WITH_BAA,
    BOTH_FLOW,
    INELIGIBLE,
    FAILED,
    DATA_EXPIRED,
    REJECTED,
    INVALID_OTP,
    MOBILE_NOT_LINKED,
    MULTIPLE_UAN_LINKED,
    OTP_LIMIT_EXCEED,
    EMPTY,
    NULL
}
