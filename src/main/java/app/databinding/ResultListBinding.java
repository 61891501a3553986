/*
 * Abstract data-binding holder for a result-list layout: an icon, a RecyclerView and five text
 * views, each stored as given in a final public field. It declares no bound variables or setters.
 * A concrete subclass supplies the views and runs the ViewDataBinding cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final TextView statusText;

  public ResultListBinding(@Nullable Object bindingComponent, @NonNull View root,
      ImageView icon, TextView titleText, RecyclerView itemList, TextView subtitleText,
      TextView actionText, TextView footerText, TextView statusText) {
    // 0 local observable fields, so nothing in this layout is watched for changes.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.statusText = statusText;
  }
}
