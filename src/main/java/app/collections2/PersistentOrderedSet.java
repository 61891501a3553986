/*
 * Narrows PersistentSet so that plus and minus return a PersistentOrderedSet.
 */
package app.collections2;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentOrderedSet<E> extends PersistentSet<E>, KMappedMarker {
    @NotNull
    PersistentOrderedSet<E> minus(E e);

    @NotNull
    PersistentOrderedSet<E> plus(E e);
}
