package com.nordavex.core.network.dto.userprofile.kyc

/** Kind of id a KYC number belongs to; DorlaDexDetails starts as OTHER until the flow sets it. */
enum class KycIdType {
    OTHER
}
