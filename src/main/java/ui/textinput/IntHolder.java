/*
 * Boxes one mutable Integer that starts null and can be changed through a shared reference.
 */
package ui.textinput;

public final class IntHolder {

  public Integer value;
}
