/*
 * Abstract data binding for a dialog layout with an icon, title, subtitle and one MaterialButton.
 * Its inflate methods hand the layout to DataBindingUtil, which builds the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public abstract class DialogButtonsBinding
  extends ViewDataBinding
{
  public static final int FLAG = 0;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final MaterialButton primaryButton;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView titleText;
  
  /**
   * The first view argument is the button, then the icon, then the title and subtitle texts; the
   * fields are assigned from them in that order.
   */
  public DialogButtonsBinding(Object component, View view, MaterialButton actioButton, AppCompatImageView iconView, AppCompatTextView tittleText, AppCompatTextView subTittleText)
  {
    super(component, view, 0);
    primaryButton = actioButton;
    this.iconView = iconView;
    titleText = tittleText;
    subtitleText = subTittleText;
  }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_quiz_not_eligible; the mapper makes the concrete binding.
     */
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is checked against DialogButtonsBinding on return, so a layout mapped
        // to another binding type fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_quiz_not_eligible, root, attachToRoot);
    }
}
