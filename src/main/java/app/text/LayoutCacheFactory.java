/*
 * Kotlin zero-argument lambda that builds a new LayoutCache from the source of the
 * LayoutCacheHolder it captured. Each invoke() creates a fresh LayoutCache.
 */
package app.text;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a {@link LayoutCache} from the holder's source value.
 */
public final class LayoutCacheFactory extends Lambda<LayoutCache> implements Function0<LayoutCache> {

    public final /* synthetic */ LayoutCacheHolder this$0;

    @NotNull
    @Override
    public LayoutCache invoke() {
        return new LayoutCache(this.this$0.source);
    }


    public LayoutCacheFactory(LayoutCacheHolder layoutCacheHolder) {
        // Arity 0 matches Function0.
        super(0);
        this.this$0 = layoutCacheHolder;
    }



}
