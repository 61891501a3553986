/*
 * Lazy log message reporting the sync interval from fetched campaign meta. meta.syncInterval is
 * read each time invoke runs, so later changes to that meta object show in the text.
 */
package inapp.campaign;

import app.inapp.messaging.InAppCache;

import inapp.meta.CampaignMeta;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SyncIntervalLogger extends Lambda<String> implements Function0<String> {
    public final InAppCache cache;
    public final CampaignMeta meta;

    @Override
    @NotNull
    public final String invoke() {
        return this.cache.tag + " fetchInAppCampaignMeta() : Sync Interval " + this.meta.syncInterval;
    }

    public SyncIntervalLogger(InAppCache cache, CampaignMeta meta) {
        super(0);
        this.cache = cache;
        this.meta = meta;
    }
}
