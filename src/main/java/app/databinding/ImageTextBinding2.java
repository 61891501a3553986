/*
 * Abstract data binding for a banner item with an icon and three text views. Instances come from
 * its inflate method, which lets DataBindingUtil build the binding registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int flagNone;

  static {
    // Set in the static block, so it is not a compile-time constant and is read at run time by
    // other classes.
    flagNone = 0;
  }

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  public ImageTextBinding2(Object _bindingComponent, View _root,
      AppCompatImageView iconImage, TextView labelText, TextView valueText, TextView detailText) {
    // Zero local fields: nothing is observed, so no observer slots are allocated.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  /**
   * Inflates layout_item_banner; the mapper makes the concrete GptBannerBinding.
   */
  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to ImageTextBinding2 on return; any other binding type for this layout
    // throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_banner, root, attachToRoot);
  }
}
