package model.tree;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Grouping marker; a KMappedMarker but not a ContentNode, with an equally empty nested ChildGroup.
 */
public interface      ContentGroup extends KMappedMarker {


    public interface        ChildGroup extends KMappedMarker {
                                                    
    }



}
