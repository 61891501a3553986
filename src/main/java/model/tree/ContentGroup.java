package model.tree;

/**
 * Grouping marker; a TreeElement but not a ContentNode, with an equally empty nested ChildGroup.
 */
public interface      ContentGroup extends TreeElement {


    public interface        ChildGroup extends TreeElement {
                                                    
    }



}
