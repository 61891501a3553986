package com.nordavex.core.network.dto.userprofile.kyc

/**
 * Payload of the KYC verify, name-match and KYC-detail save calls. No caller reads a field of it:
 * they act on the call's success or failure only, so it holds none.
 */
class KycVerifyResponse
