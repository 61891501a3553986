/*
 * Abstract data binding for a list row with a title and a subtitle, holding the friends item it
 * shows in a protected field read through getItem and written through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.friends2.FriendsResponseNew;

public abstract class LoanItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Set through setItem (Kotlin's property syntax calls it), which marks the binding dirty.
   */
  protected FriendsResponseNew.Data.FriendsItemData item;

  public LoanItemBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
    // Zero observer slots: the base does not watch the item itself for changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns null until setItem has run, since the constructor never sets the field.
   */
  public FriendsResponseNew.Data.FriendsItemData getItem() {
    return item;
  }

  public abstract void setItem(FriendsResponseNew.Data.FriendsItemData item);
}
