package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a button, a title and a subtitle.
 */
public abstract class AbstractThreeViewBinding extends ViewDataBinding {
  public static final int sDefaultValue = 0;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public AbstractThreeViewBinding(Object _bindingComponent, View _root,
      Button button, TextView titleText, TextView subtitleText) {
    // No local observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
