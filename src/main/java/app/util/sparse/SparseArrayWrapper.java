package app.util.sparse;

import android.util.SparseArray;

import org.jetbrains.annotations.NotNull;

/**
 * A wrapper around the {@link android.util.SparseArray} class.
 *
 * @param <E> The type of object the {@link android.util.SparseArray} holds.
 */
public final class SparseArrayWrapper<E> {
    @NotNull
    public final SparseArray<E> array;

    /**
     * Creates the wrapper with a backing array of initial capacity 10.
     */
    public SparseArrayWrapper() {
        // 10 is only the starting capacity; the array grows as keys are added.
        this.array = new SparseArray<>(10);
    }

    /**
     * Removes all mappings from the backing array.
     */
    public final void clear() {
        // The same backing array stays in place, so the wrapper remains usable after clearing.
        array.clear();
    }

}
