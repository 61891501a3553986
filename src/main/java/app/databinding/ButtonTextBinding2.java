/*
 * Abstract data-binding base for the dialog_ticket_raise layout, exposing its button and text view
 * as final fields. Both inflate methods go through DataBindingUtil, which returns the layout's
 * concrete subclass as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

  /**
   * Passed to ViewDataBinding as the local-field count, so this binding observes no fields.
   */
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

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_ticket_raise; the mapper makes the concrete binding.
     */
    @NonNull
    public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ticket_raise, root, attachToRoot);
    }
}
