/*
 * Wraps the nullable list of EMI installments read from the installments key.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class Emis(
    @SerializedName("installments")
    val installments: List<EmiInstallment>?
)
