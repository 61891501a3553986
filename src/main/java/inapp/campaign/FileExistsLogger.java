/*
 * Lazy log message recording that a campaign file was already present. Each invoke joins the
 * storage tag with the relative path.
 */
package inapp.campaign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FileExistsLogger extends Lambda<String> implements Function0<String> {
    public final String relativePath;
    public final InAppStorage storage;

    @Override
    @NotNull
    public final String invoke() {
        return this.storage.tag + "  downloadAndSaveFiles() : file already exists. file:" + this.relativePath;
    }

    public FileExistsLogger(InAppStorage storage, String relativePath) {
        super(0);
        this.storage = storage;
        this.relativePath = relativePath;
    }
}
