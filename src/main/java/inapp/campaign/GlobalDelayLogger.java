/*
 * Lazy log message reporting the global delay from fetched campaign meta. The delay is read from
 * meta each time invoke runs, not when the logger is constructed.
 */
package inapp.campaign;

import app.inapp.messaging.InAppCache;

import inapp.meta.CampaignMeta;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GlobalDelayLogger extends Lambda<String> implements Function0<String> {
    public final InAppCache cache;
    public final CampaignMeta meta;

    @Override
    @NotNull
    public final String invoke() {
        return this.cache.tag + " fetchInAppCampaignMeta() : Global Delay " + this.meta.globalDelay;
    }

    public GlobalDelayLogger(InAppCache cache, CampaignMeta meta) {
        super(0);
        this.cache = cache;
        this.meta = meta;
    }
}
