package com.nordavex.app.disbursement.presentation.screen.insurance

import androidx.annotation.Keep

/**
 * Bottom sheet shown on the insurance info screen; NONE means no sheet is open.
 */
@Keep
enum class BottomSheetType {
    NONE
}
