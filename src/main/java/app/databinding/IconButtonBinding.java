/*
 * Abstract data binding base for a button with an icon, a title and a subtitle. Both inflate
 * methods go through DataBindingUtil, which builds the concrete binding for the layout. The
 * one-argument form is shorthand for no parent and no attach.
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

public abstract class IconButtonBinding extends ViewDataBinding {
  public static final int baseLayoutId = 0;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public IconButtonBinding(Object _bindingComponent, View _root, MaterialButton button,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Passes zero observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the inflated view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_quiz_max_boost_received; the mapper makes the concrete binding.
     */
    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and the returned binding
        // still wraps it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_quiz_max_boost_received, root, attachToRoot);
    }
}
