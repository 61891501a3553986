package app.collections2;

import java.util.Set;

import model.tree.TreeNodeMarker;

/**
 * Joins Set with the tree marker type and declares no members of its own.
 */
public interface PersistentSet<E> extends Set<E>, TreeNodeMarker {
}
