/*
 * Lazy log message marking the start of file downloads for one campaign. The text is built on each
 * invoke from the storage tag and the campaign id.
 */
package inapp.campaign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DownloadStartLogger extends Lambda<String> implements Function0<String> {
    public final String campaignId;
    public final InAppStorage storage;

    @Override
    @NotNull
    public final String invoke() {
        return this.storage.tag + "  downloadAndSaveFiles() : downloading files for campaignId: " + this.campaignId;
    }

    public DownloadStartLogger(InAppStorage storage, String campaignId) {
        super(0);
        this.storage = storage;
        this.campaignId = campaignId;
    }
}
