/*
 * Returns an empty hash-based map from the kotlinx immutable collections library, typed as that
 * library's PersistentMap rather than this package's.
 */
package app.collections2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
public final class PersistentCollections {
    @NotNull
    public static final <K, V> androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap<K, V> emptyPersistentMap() {
        return ExtensionsKt.persistentHashMapOf();
    }
}
