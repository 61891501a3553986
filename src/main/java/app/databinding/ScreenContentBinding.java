/*
 * Base binding for a screen with an action button, a Lottie animation, three icons, a list and
 * four text views, plus static inflate helpers. The helpers go through DataBindingUtil, which uses
 * the data binding mapper to create the concrete subclass for the layout and returns it typed as
 * this base. The superclass is told that no observable fields are tracked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public abstract class ScreenContentBinding extends ViewDataBinding {
  /**
   * Zero here matches the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final AppCompatImageView iconTertiary;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * valueText comes before noteText here but after it in the field declarations; subclasses must
   * pass views in this constructor order, or the two text views are swapped with no compile error.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      LottieAnimationView animation, AppCompatImageView iconPrimary, AppCompatImageView iconSecondary,
      AppCompatImageView iconTertiary, RecyclerView itemList, TextView labelText, TextView valueText,
      TextView noteText, TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.animation = animation;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.itemList = itemList;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.hintText = hintText;
  }

    @NonNull
    public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params on the root element are
        // not resolved against a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_interview_details_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_interview_details_fragment, root, attachToRoot);
    }
}
