/*
 * Lists six auto-pay states; @Keep stops code shrinking from removing or renaming them.
 */
package com.nordavex.app.autopay.presentation.enum_

import androidx.annotation.Keep

@Keep
enum class AutoPayStatus {
    CREATED, ACTIVE, PAUSED, REVOKED, FAILURE, EXPIRED
}
