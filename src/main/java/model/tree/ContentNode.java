package model.tree;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker type for content tree nodes; declares nothing beyond KMappedMarker.
 */
public interface       ContentNode extends KMappedMarker {


}
