/*
 * Carries one optional same-company flag, which stays null unless a value is passed.
 */
package com.nordavex.app.bankstatementupload.data.model

import androidx.annotation.Keep

@Keep
data class SharedData(val isSameCompany: Boolean? = null)
