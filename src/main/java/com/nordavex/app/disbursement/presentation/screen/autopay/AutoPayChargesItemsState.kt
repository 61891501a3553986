/*
 * Holds the title, subtitle and image address for one autopay charge row.
 */
package com.nordavex.app.disbursement.presentation.screen.autopay

import androidx.annotation.Keep

@Keep
data class AutoPayChargesItemsState(
    val title: String,
    val subTitle: String,
    val imageUrl: String
)
