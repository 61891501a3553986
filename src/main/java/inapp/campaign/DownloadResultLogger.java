/*
 * Lazy log message describing the outcome of one file download. The string is built only when
 * invoke runs.
 */
package inapp.campaign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DownloadResultLogger extends Lambda<String> implements Function0<String> {
    public final String absoluteUrl;
    public final boolean isSuccess;
    public final String relativePath;
    public final InAppStorage storage;

    @Override
    @NotNull
    public final String invoke() {
        // For example, isSuccess false with path img.png gives the storage tag followed by
        // "isDownloadSuccess: ,false  file: img.png, fileUrl: " and then the URL.
        return this.storage.tag + " downloadAndSaveFiles() : isDownloadSuccess: ," + this.isSuccess + "  file: " + this.relativePath + ", fileUrl: " + this.absoluteUrl;
    }

    /**
     * Captures values at construction. A later invoke reports them even if the caller's variables
     * change afterwards.
     */
    public DownloadResultLogger(InAppStorage storage, boolean isSuccess, String relativePath, String absoluteUrl) {
        super(0);
        this.storage = storage;
        this.isSuccess = isSuccess;
        this.relativePath = relativePath;
        this.absoluteUrl = absoluteUrl;
    }
}
