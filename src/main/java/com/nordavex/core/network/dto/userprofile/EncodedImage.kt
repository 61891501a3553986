package com.nordavex.core.network.dto.userprofile

import androidx.annotation.Keep

/**
 * Answer of the KYC selfie image request (UserProfileApiService.getEncodedImage): the KYC photo as
 * encoded text, which the selfie step keeps in its UI state. A missing key stays null.
 */
@Keep
data class EncodedImage(
    val encodedData: String? = null
)
