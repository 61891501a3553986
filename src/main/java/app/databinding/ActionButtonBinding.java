package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the submit button. The 0 given to super means no observable fields are tracked.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button submitButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionButtonBinding(Object _bindingComponent, View _root, Button submitButton) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
  }
}
