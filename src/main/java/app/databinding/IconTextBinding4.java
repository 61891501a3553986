/*
 * Abstract data binding base with an icon, a title and a Content item that subclasses store and
 * bind through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.moby.Content;

public abstract class IconTextBinding4 extends ViewDataBinding {
  public Content item;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  public IconTextBinding4(Object _bindingComponent, View _root, AppCompatImageView icon,
      TextView title) {
    // Zero observable local fields are declared, so item changes reach the views only through
    // setItem.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(Content item);

}
