/*
 * Declares a list type in which each changing operation, from adding or removing an element to
 * replacing one by index or filtering with a predicate, returns a PersistentList as its result.
 * Its builder is a mutable List, marked for Kotlin as such, whose build() gives a PersistentList
 * again.
 */
package app.collections2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentList<E> extends ImmutableList<E>, KMappedMarker {

    public interface PersistentListBuilder<E> extends List<E>, KMutableList, KMutableCollection {
        @NotNull
        PersistentList<E> build();
    }

    @NotNull
    PersistentList<E> addAt(int i, E e);

    @NotNull
    PersistentListBuilder<E> builder();

    @NotNull
    PersistentList<E> minus(E e);

    @NotNull
    PersistentList<E> minusAll(@NotNull Collection<? extends E> collection);

    @NotNull
    PersistentList<E> minusIf(@NotNull Function1<? super E, Boolean> function1);

    @NotNull
    PersistentList<E> plus(E e);

    @NotNull
    PersistentList<E> plusAll(@NotNull Collection<? extends E> collection);

    @NotNull
    PersistentList<E> removeAt(int i);

    @NotNull
    PersistentList<E> setAt(int i, E e);
}
