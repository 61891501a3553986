/*
 * Declares a Map type whose builder() yields a Map marked for Kotlin as mutable, and whose build()
 * returns a PersistentMap.
 */
package app.collections2;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentMap<K, V> extends Map<K, V>, KMappedMarker {

    public interface PersistentMapBuilder<K, V> extends Map<K, V>, KMutableMap {
        @NotNull
        PersistentMap<K, V> build();
    }

    @NotNull
    PersistentMapBuilder<K, V> builder();
}
