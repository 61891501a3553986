package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a button and a text view. It has no variables and passes 0 observed local
 * fields.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textView;

  public ButtonTextBinding2(Object bindingComponent, View root, Button actionButton,
      TextView textView) {
    super(bindingComponent, root, NO_FLAGS);
    this.actionButton = actionButton;
    this.textView = textView;
  }
}
