package app.document.model

/**
 * Holds one image's path, url, version, tag and mime type; only professionId must be given.
 */
data class ImageDataModel (var actualPath: String? = null, var url: String? = null, var fileVersion: String? = null, val professionId: String, var docId: Int?, var photoTag: String? = null, var mimeType: String? = null, var isTaken: Boolean = false)
