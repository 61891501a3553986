/*
 * Holds the nullable text for a spotlight and a bottom sheet, including a call-to-action label;
 * each field defaults to an empty string.
 */
package com.nordavex.app.home.presentation.screens.homepage

import androidx.annotation.Keep

@Keep
data class ProfileRejectionState(
    val spotlightTitle: String? = "",
    val spotlightSubTitle: String? = "",
    val bottomSheetTitle: String? = "",
    val bottomSheetSubTitle: String? = "",
    val bottomSheetCtaText: String? = ""
)
