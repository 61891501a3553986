package app.bank.response

import wi.b_2

/**
 * Every field is nullable, so a path or type may be missing.
 */
data class Document(
    @b_2("actual_path")
    var actualPath: String?,
    @b_2("file_type")
    var fileType: String?,
    @b_2("media_path")
    var mediaPath: String?
)
