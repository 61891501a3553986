package ui.textinput;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

public interface KeyEventMapper {

  /**
   * Turns one Android KeyEvent into a KeyAction; the event must not be null.
   */
  KeyAction map(@NotNull KeyEvent keyEvent);
}
