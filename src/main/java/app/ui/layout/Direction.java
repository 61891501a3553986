/*
 * Names the axis an operation applies to: vertical, horizontal, or both.
 */
package app.ui.layout;

public enum Direction {
    Vertical,
    Horizontal,
    Both
}
