/*
 * Lazy log message that tags a processing error with its campaign id. The text is built from the
 * cache tag on every invoke.
 */
package inapp.campaign;

import app.inapp.messaging.InAppCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProcessErrorLogger extends Lambda<String> implements Function0<String> {
    public final String campaignId;
    public final InAppCache cache;

    @Override
    @NotNull
    public final String invoke() {
        return this.cache.tag + " processError() : Campaign id: " + this.campaignId;
    }

    public ProcessErrorLogger(InAppCache cache, String campaignId) {
        super(0);
        this.cache = cache;
        this.campaignId = campaignId;
    }
}
