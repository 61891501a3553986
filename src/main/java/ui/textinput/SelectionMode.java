/*
 * Three constants whose ordinals run None 0, Selection 1, Cursor 2.
 */
package ui.textinput;

public enum SelectionMode {

  None,
  Selection,
  Cursor
}
