/*
 * Holds an optional company name and an optional same-company answer.
 */
package com.nordavex.app.bankstatementupload.presentation.employmentstatusdetails

import androidx.annotation.Keep

@Keep
data class EmploymentStatusDetailsUIState(
    val companyName: String? = null,
    val isSameCompany: Boolean? = null
) {
    /**
     * Both true and false enable the button, and companyName is not checked.
     */
    fun isContinueButtonEnabled(): Boolean {
        return isSameCompany != null
    }
}
