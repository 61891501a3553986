package app.collections2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
public final class PersistentCollections {
    @NotNull
    public static final <K, V> PersistentMap<K, V> emptyPersistentMap() {
        return PersistentHashMap.Companion.emptyOf();
    }
}
