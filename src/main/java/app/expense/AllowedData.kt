/*
 * Holds one key/value entry read by Gson, plus a receipt-requirement number and amount and upload
 * texts, all nullable.
 */
package app.expense

import com.google.gson.annotations.SerializedName

data class AllowedData(@SerializedName("key") val key: String?, @SerializedName("value") val value: String?,
                       @SerializedName("required_receipt") val requiredReceipt:Int?, @SerializedName("amount_text") val amountText : String?,
                       @SerializedName("doc_upload_text") val docUploadText : String?)
