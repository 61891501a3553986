/*
 * Two sizing choices, Wrap or Expand, with no mode between them.
 */
package app.ui.layout;

public enum SizeMode {
    Wrap,
    Expand;
}
