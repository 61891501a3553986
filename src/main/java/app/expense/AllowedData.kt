package app.expense

import wi.b_2

/**
 * Every field may be null; requiredReceipt is an Int, not a Boolean.
 */
data class AllowedData(@b_2("key") val key: String?, @b_2("value") val value: String?,
                       @b_2("required_receipt") val requiredReceipt:Int?, @b_2("amount_text") val amountText : String?,
                       @b_2("doc_upload_text") val docUploadText : String?)
