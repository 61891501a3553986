/*
 * Base binding for a confirmation view with a button, a title and a subtitle, all fixed at
 * construction and with no observable local fields. Its static inflate resolves the layout through
 * DataBindingUtil and returns the concrete binding for it.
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
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates layout_ticket_submitted_confirmation; the mapper makes the concrete ErrorStateBinding.
   */
  @NonNull
  public static AbstractThreeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; then the inflated view is added to
    // root as well as returned.
    return DataBindingUtil.inflate(inflater, R.layout.layout_ticket_submitted_confirmation, root, attachToRoot);
  }
}
