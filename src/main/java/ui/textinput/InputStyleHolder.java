package ui.textinput;

import androidx.compose.ui.text.TextStyle;

import org.jetbrains.annotations.NotNull;

public final class InputStyleHolder {

  /**
   * Shared default text style for input fields; it refers to TextStyle.Default.
   */
  @NotNull
  public static final TextStyle defaultStyle = TextStyle.Companion.getDefault();
}
