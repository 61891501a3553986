/*
 * Holds the fee breakdown of a disbursement response as Gson-mapped fields, all nullable, with
 * nested types for the tax split, insurance and keyed extra deductions, which
 * getOtherDeductionByKey reads.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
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
    val autoPayCharge: String?,
    @SerializedName("otherDeductions")
    val otherDeductions: List<OtherDeductions>? = null,
) {
    @Keep
    data class TaxDetails(
        @SerializedName("SGST") val sGST: String? = null,
        @SerializedName("CGST") val cGST: String? = null,
    )

    /**
     * Unannotated fields map to JSON keys that match their property names, so renaming them
     * changes parsing.
     */
    @Keep
    data class Insurance(
        val gst: String?,
        val preference: String?,
        val premium: String?,
        @SerializedName("total")
        val total: String? = null,
    )

    @Keep
    data class OtherDeductions(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: String? = null,
    )
    fun getOtherDeductionByKey(key: String): String {
        /**
         * The first entry with a matching key wins; a null list, no match or a null value all
         * return "0".
         */
        return otherDeductions?.find { it.key == key }?.value ?: "0"
    }
}
