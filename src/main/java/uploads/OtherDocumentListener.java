package uploads;

/**
 * Marks the screen that owns an uploaded-files list of other documents (the student credit-check
 * document step); UploadedFilesAdapter keeps it next to its row listener.
 */
public interface OtherDocumentListener {
}
