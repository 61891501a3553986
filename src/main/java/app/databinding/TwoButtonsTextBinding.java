/*
 * Abstract binding base that holds a primary button, a secondary button and a message text view,
 * with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonsTextBinding extends ViewDataBinding {
  /**
   * Always 0; it is assigned once in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoButtonsTextBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton, TextView messageText) {
    // Passes 0 observed local fields to the base.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }
}
