/*
 * Three constants whose ordinals run Cursor 0, SelectionStart 1, SelectionEnd 2.
 */
package ui.textinput;

public enum SelectionAnchor {

  Cursor,
  SelectionStart,
  SelectionEnd
}
