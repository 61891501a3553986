package ui.textinput;

import org.jetbrains.annotations.NotNull;

public final class InputStyleHolder {

  /**
   * Shared default text style for input fields; it refers to TextStyles.DEFAULT.
   */
  @NotNull
  public static final TextStyles.Style defaultStyle = TextStyles.DEFAULT;
}
