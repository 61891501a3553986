/*
 * Lists three redirection targets: a screen, a bottom sheet, or none.
 */
package com.nordavex.app.disbursement.model

import androidx.annotation.Keep

@Keep
enum class InsuranceRedirectionType {
    SCREEN,
    BOTTOM_SHEET,
    NONE;
}
