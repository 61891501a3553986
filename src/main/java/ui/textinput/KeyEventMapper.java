package ui.textinput;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

import org.jetbrains.annotations.NotNull;

public interface KeyEventMapper {

  /**
   * Turns one Android KeyEvent into a KeyCommand; the event must not be null.
   */
  KeyCommand map(@NotNull KeyEvent keyEvent);
}
