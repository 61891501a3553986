/*
 * A ContentNode subtype with no members of its own.
 */
package model.tree;

public interface     ContentMarker extends ContentNode {


}
