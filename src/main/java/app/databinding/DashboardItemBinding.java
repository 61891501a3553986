/*
 * Abstract data-binding base for a row with an icon and a title, carrying a DashboardContent item
 * variable that subclasses apply through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public abstract class DashboardItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  public DashboardItemBinding(Object bindingComponent, View root, AppCompatImageView iconView,
      TextView titleView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * Abstract, so each concrete binding decides how the item reaches the views; the public item
   * field is not written in this class.
   */
  public abstract void setItem(DashboardContent item);

  public DashboardContent item;
}
