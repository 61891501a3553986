/*
 * Insertion-ordered map built on a doubly linked list of Node entries, with head, tail and size
 * kept in step by appendNode and remove. Lookups scan the list through the overridable findNode.
 * Every iterator handed out is stored as a weak key in iterators, so remove can call supportRemove
 * on each live one before unlinking the node and let it step past the removed entry. There is no
 * replacing put: putIfAbsent keeps an existing value, and entries cannot be changed.
 */
package collection;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Weak keys let iterators that are no longer referenced drop out; the Boolean values are only
     * placeholders.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Values are non-null, so a null return reliably means the pair was inserted; otherwise the
     * existing value is returned and left unchanged.
     */
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Node<K, V> findNode = findNode(key);
        if (findNode != null) {
            return findNode.value;
        }
        appendNode(key, v);
        return null;
    }

    @NonNull
    public final ForwardIterator forwardIterator() {
        // Unlike iterator(), this iterator reads head and next at each step, so it also visits
        // entries appended after it was created.
        ForwardIterator forwardIterator = new ForwardIterator();
        this.iterators.put(forwardIterator, false);
        return forwardIterator;
    }

    public Node<K, V> findNode(K k) {
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            // Linear scan, so the cost grows with the size of the map.
            if (node.key.equals(k)) {
                return node;
            }
        }
        return null;
    }

    /**
     * No duplicate check here; callers look the key up first.
     */
    public final Node<K, V> appendNode(@NonNull K k, @NonNull V v) {
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            // A single node is both head and tail.
            this.tail = this.head;
        } else {
            node2.next = node;
            node.prev = node2;
            this.tail = node;
        }
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap iterableMap = (IterableMap) obj;
        if (this.size != iterableMap.size) {
            return false;
        }
        Iterator ownIterator = iterator();
        Iterator otherIterator = iterableMap.iterator();
        // Nodes are compared pair by pair in order, so {a=1, b=2} and {b=2, a=1} are not equal.
        while (ownIterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) ownIterator.next();
            Object next = otherIterator.next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
        if (ownIterator.hasNext() || otherIterator.hasNext()) {
            return false;
        }
        return true;
    }

    public V remove(@NonNull K k) {
        Node<K, V> findNode = findNode(k);
        if (findNode == null) {
            return null;
        }
        // Iterators are notified before unlinking, while the node's prev and next still point at
        // its neighbours.
        this.size--;
        if (!this.iterators.isEmpty()) {
            for (SupportRemove<K, V> supportRemove : this.iterators.keySet()) {
                supportRemove.supportRemove(findNode);
            }
        }
        Node<K, V> node = findNode.prev;
        if (node == null) {
            this.head = findNode.next;
        } else {
            node.next = findNode.next;
        }
        Node<K, V> node2 = findNode.next;
        if (node2 == null) {
            // Removing the tail makes its predecessor the new tail, or null when the list becomes
            // empty.
            this.tail = node;
        } else {
            node2.prev = node;
        }
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // A sum of entry hashes that wraps on overflow; maps that are equal in order also have
            // equal sums.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    @NonNull
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Head and tail are captured now, so entries appended later fall past the end and are not
        // visited.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = AppUtils.newBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            // Two entries give "[a=1, b=2]".
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }
    }

    public abstract static class BaseIterator<K, V> extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        public BaseIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.cursor = node;
        }

        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> node = this.cursor;
            Node<K, V> node2 = this.end;
            // The cursor becomes null after the captured end is returned, which makes hasNext
            // false.
            this.cursor = (node == node2 || node2 == null) ? null : forward(node);
            return node;
        }

        @Override
        public final void supportRemove(@NonNull Node<K, V> node) {
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            // Removing the one node still left to visit ends the iteration.
            if (node2 == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            Node<K, V> node4 = this.end;
            if (node4 == node) {
                // The end is adjusted before the cursor, so the cursor check below compares
                // against the updated end. With a, b, c, cursor b and end c, removing c moves the
                // end to b, and b is the last entry returned.
                this.end = backward(node4);
            }
            Node<K, V> node5 = this.cursor;
            if (node5 == node) {
                Node<K, V> node6 = this.end;
                if (!(node5 == node6 || node6 == null)) {
                    // With cursor b and end c, removing b moves the cursor to c.
                    node3 = forward(node5);
                }
                this.cursor = node3;
            }
        }
    }

    /**
     * Walks through prev links; forward and backward are swapped so the shared removal handling
     * works in reverse.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }
    }

    public final class ForwardIterator extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * True before the first next(), or after the removal of the only node passed so far, so
         * the next call starts again at the current head.
         */
        public boolean nextCalled;
        public Node<K, V> passedEnd;

        public ForwardIterator() {
            this.nextCalled = true;
        }

        @Override
        public final boolean hasNext() {
            if (this.nextCalled) {
                return IterableMap.this.head != null;
            }
            Node<K, V> node = this.passedEnd;
            // Looks at passedEnd.next live, so a node appended after the last one returned is
            // still found.
            return (node == null || node.next == null) ? false : true;
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (this.nextCalled) {
                this.nextCalled = false;
                this.passedEnd = IterableMap.this.head;
            } else {
                Node<K, V> node = this.passedEnd;
                this.passedEnd = node != null ? node.next : null;
            }
            return this.passedEnd;
        }

        @Override
        public final void supportRemove(@NonNull Node<K, V> node) {
            Node<K, V> node2 = this.passedEnd;
            if (node == node2) {
                // Steps back to the predecessor, so next() reads prev.next once the node is
                // unlinked and lands on the removed node's successor.
                this.passedEnd = node2.prev;
                this.nextCalled = this.passedEnd == null;
            }
        }
    }

    /**
     * Immutable entry: setValue throws, and key and value are fixed when the node is created.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        @NonNull
        public final V value;

        public Node(@NonNull K k, @NonNull V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        @NonNull
        public final K getKey() {
            return this.key;
        }

        @Override
        @NonNull
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.key);
            sb.append("=");
            sb.append(this.value);
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Only another Node can be equal; key and value are compared with equals.
            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public final int hashCode() {
            // Key hash XOR value hash, the same formula the Map.Entry contract uses.
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    /**
     * Hook that remove calls on each registered iterator before unlinking a node.
     */
    public abstract static class SupportRemove<K, V> {
        public abstract void supportRemove(@NonNull Node<K, V> node);
    }
}
