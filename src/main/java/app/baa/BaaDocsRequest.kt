package app.baa

import wi.b_2

/**
 * No defaults: each field must be passed, though null is allowed; isCashMode is a String.
 */
data class BaaDocsRequest(
    @b_2("documents")
    val documents: List<String>?,
    @b_2("is_cash_mode")
    val isCashMode: String?,
    @b_2("profession_type")
    val professionType: String?
)
