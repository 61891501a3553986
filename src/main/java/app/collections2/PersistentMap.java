package app.collections2;

import java.util.Map;

import model.tree.ContentGroup;
import model.tree.TreeNodeMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentMap<K, V> extends Map<K, V>, TreeNodeMarker {

    /**
     * The builder is a mutable Map, and build() turns its current contents into a PersistentMap.
     */
    public interface PersistentMapBuilder<K, V> extends Map<K, V>, ContentGroup {
        @NotNull
        PersistentMap<K, V> build();
    }

    @NotNull
    PersistentMapBuilder<K, V> builder();
}
