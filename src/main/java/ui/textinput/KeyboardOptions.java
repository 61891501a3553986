/*
 * Immutable value holding capitalization, autoCorrect, keyboard type and IME action as ints and a
 * boolean, with equals, hashCode and toString over all four fields. Default is built with mask 15,
 * which turns autoCorrect on and sets both keyboardType and imeAction to 1.
 */
package ui.textinput;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
public final class KeyboardOptions {
  @NotNull
  public static final Companion Companion = new Companion();
  @NotNull
  public static final KeyboardOptions Default = new KeyboardOptions(0, 0, 15);
  public final int capitalization;
  public final boolean autoCorrect;
  public final int keyboardType;
  public final int imeAction;

  // bits 2, 4 and 8 of the mask select the defaults for autoCorrect, keyboardType and imeAction
  public KeyboardOptions(int keyboardType, int imeAction, int mask) {
    // autoCorrect is true only when bit 2 is set. With mask 4, for example, keyboardType becomes 1
    // whatever was passed, imeAction keeps its argument and autoCorrect is false.
    boolean autoCorrect = (mask & 2) != 0;
    int resolvedKeyboardType = (mask & 4) != 0 ? 1 : keyboardType;
    int resolvedImeAction = (mask & 8) != 0 ? 1 : imeAction;
    // capitalization is always 0, since no constructor argument reaches it.
    this.capitalization = 0;
    this.autoCorrect = autoCorrect;
    this.keyboardType = resolvedKeyboardType;
    this.imeAction = resolvedImeAction;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;
    if(!(other instanceof KeyboardOptions))
      return false;
    KeyboardOptions that = (KeyboardOptions)other;
    if(capitalization != that.capitalization) {
      return false;
    } else if (autoCorrect != that.autoCorrect) {
      return false;
    } else if (keyboardType != that.keyboardType) {
      return false;
    } else if (imeAction != that.imeAction) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int result = capitalization;
    int autoCorrectHash;
    if(autoCorrect) {
      autoCorrectHash = 1231;
    } else {
      autoCorrectHash = 1237;
    }

    // Combines the fields with multiplier 31, using 1231 or 1237 for autoCorrect as
    // Boolean.hashCode does. For Default (0, true, 1, 1): ((0*31+1231)*31+1)*31+1 = 1183023.
    return ((result * 31 + autoCorrectHash) * 31 + keyboardType) * 31 + imeAction;
  }

  @Override
  @NotNull
  public final String toString() {
    return "KeyboardOptions(capitalization=" + KeyboardCapitalization.describe(capitalization)
            + ", autoCorrect=" + autoCorrect + ", keyboardType="
            + KeyboardType.describe(keyboardType) + ", imeAction=" + ImeAction.describe(imeAction) + ')';
  }

  public static final class Companion {

  }
}
