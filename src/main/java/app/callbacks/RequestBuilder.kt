package app.callbacks

/**
 * Asks before deleting an uploaded document: UploadedFilesAdapter calls it with the tapped row's
 * position (DeleteConfirmListener keeps that index and shows the Yes/No dialog).
 */
interface RequestBuilder {
    fun showDeleteDialog(i: Int)
}
