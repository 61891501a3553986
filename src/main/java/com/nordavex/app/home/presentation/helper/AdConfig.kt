package com.nordavex.app.home.presentation.helper

import androidx.annotation.Keep

/**
 * Ad placement shown in a list or section (loan listing, loan confirmation); null where the item
 * shows no ad.
 */
@Keep
data class AdConfig(
    val adUnitId: String? = null,
)
