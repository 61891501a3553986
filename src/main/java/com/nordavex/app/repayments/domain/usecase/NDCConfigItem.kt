/*
 * Carries two independent boolean flags; @Keep keeps the class and field names intact.
 */
package com.nordavex.app.repayments.domain.usecase

import androidx.annotation.Keep

@Keep
data class NDCConfigItem(
    val isNdcProfileEnabled: Boolean,
    val isNdcVelvoTecEnabled: Boolean
)
