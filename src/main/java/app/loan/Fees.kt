/*
 * Describes one fee as nullable strings for amount, tax, total, type and autopay charge. Tax is
 * broken down in TaxDetails, and insurance maps by its own property name.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class Fees(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("deduct_at")
    val deductAt: String?,
    @SerializedName("tax")
    val tax: String?,
    @SerializedName("tax_details")
    val taxDetails: TaxDetails?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("type")
    val type: String?,
    val insurance: Insurance?,
    @SerializedName("autopay_charge")
    val autopay_charge: String?
)
