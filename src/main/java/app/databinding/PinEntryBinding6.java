package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordavex.app.foundationui.PinEntryEditTextNew;

/**
 * Plain holder for the PIN entry views. It has no change tracking or rebinding, and every field is
 * fixed at construction.
 */
public final class PinEntryBinding6 {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final PinEntryEditTextNew pinEntry;

  /**
   * The keypad is held as an ErrorMessageBinding.
   */
  @NonNull
  public final ErrorMessageBinding keypad;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The root view is accepted but not stored. Every other argument must be non-null.
   */
  public PinEntryBinding6(@NonNull FrameLayout rootView, @NonNull AppCompatButton submitButton,
      @NonNull PinEntryEditTextNew pinEntry, @NonNull ErrorMessageBinding keypad,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText) {
    this.submitButton = submitButton;
    this.pinEntry = pinEntry;
    this.keypad = keypad;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

 }
