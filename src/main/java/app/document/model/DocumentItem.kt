package app.document.model

/**
 * One row of the document upload list. Proof rows (profId "1") come from the profession's proof
 * types and are filled in place once a file is uploaded; other rows (profId "2") are added per
 * upload. taken tells whether a file is attached, url and actualPath where it is.
 */
data class DocumentItem(
    var docId: Int? = null,
    var profId: String? = null,
    var docName: String? = null,
    var actualPath: String? = null,
    var url: String? = null,
    var mimeType: String? = null,
    var fileVersion: String? = null,
    var taken: Boolean = false
)
