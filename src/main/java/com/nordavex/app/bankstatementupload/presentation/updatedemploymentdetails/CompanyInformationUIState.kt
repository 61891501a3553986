/*
 * Pairs a registration number with a name, both required non-null strings.
 */
package com.nordavex.app.bankstatementupload.presentation.updatedemploymentdetails

import androidx.annotation.Keep

@Keep
data class CompanyInformationUIState(
    val registrationNumber: String,
    val name: String
) {
    /**
     * An empty companion lets companion extension functions be attached to the type.
     */
    companion object
}
