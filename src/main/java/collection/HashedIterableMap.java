/*
 * Adds a HashMap index from key to linked node on top of IterableMap, so findNode becomes a hash
 * lookup instead of a list scan. Insertion order, iteration and unlinking stay in the base class;
 * this class keeps the index in step on insert and remove.
 */
package collection;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class HashedIterableMap<K, V> extends IterableMap<K, V> {
    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override
    public final Node<K, V> findNode(K k) {
        return this.index.get(k);
    }

    @Override
    public final V putIfAbsent(@NonNull K k, @NonNull V v) {
        Node<K, V> findNode = findNode(k);
        if (findNode != null) {
            return findNode.value;
        }
        // The node is appended to the list first, then indexed under its key.
        this.index.put(k, appendNode(k, v));
        return null;
    }

    public final boolean contains(K k) {
        return this.index.containsKey(k);
    }

    @Override
    public final V remove(@NonNull K k) {
        // super.remove locates the node through findNode, which reads the index, so the index
        // entry may only be dropped after the base removal.
        V remove = super.remove(k);
        this.index.remove(k);
        return remove;
    }
}
