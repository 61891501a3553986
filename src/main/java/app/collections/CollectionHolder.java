/*
 * Keeps one raw HashSet and one raw ArrayList, each created empty with the holder.
 */
package app.collections;

import java.util.ArrayList;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class CollectionHolder {
    @NotNull
    public final HashSet hashSet = new HashSet();

    @NotNull
    public final ArrayList arrayList = new ArrayList();
}
