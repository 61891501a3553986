/*
 * Abstract data-binding holder for a layout with one TextView and a nullable title string; a
 * concrete subclass implements setTitle, and the base class watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public String title;
  @NonNull
  public final TextView titleView;

  public TitleBinding(@Nullable Object bindingComponent, @NonNull View root,
      TextView titleView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);
}
