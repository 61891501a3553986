package model.tree;

/**
 * Marker type for content tree nodes; declares nothing beyond TreeElement.
 */
public interface       ContentNode extends TreeElement {


}
