package com.nordavex.app.repayments.presentation.screens.components

/**
 * Defaults of the loan listing screen.
 */
object ListingDefaults {
    object Tab {
        /** The open-loans tab, the first of open / closed / requested. */
        const val DEFAULT_INDEX = 0
    }
}
