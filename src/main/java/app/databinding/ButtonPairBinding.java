/*
 * Plain holder for a confirm button and two text views of a FrameLayout-based layout; the
 * references are set once in the constructor.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ButtonPairBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ButtonPairBinding(@NonNull FrameLayout root, @NonNull Button confirmButton,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
