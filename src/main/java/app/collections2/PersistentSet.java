/*
 * A Set type adding nothing but Kotlin's read-only mapping marker.
 */
package app.collections2;

import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentSet<E> extends Set<E>, KMappedMarker {
}
