/*
 * Offers exactly two axes; unlike Direction, it has no combined value.
 */
package app.ui.layout;

/**
 * Layout orientation
 *
 */
public enum Orientation {
    Horizontal,
    Vertical;
}
