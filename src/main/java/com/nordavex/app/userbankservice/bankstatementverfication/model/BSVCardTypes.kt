/*
 * Lists seven card kinds, and declaration order fixes their ordinals, so reordering changes them.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep

@Keep
enum class BSVCardTypes {
    Separator,
    FileUpload,
    ShareBankStatement,
    ShortPolling,
    BaaDataFetchedFailed,
    BaaAdminRejected,
    BaaSuccess,
}
