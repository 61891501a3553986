/*
 * Abstract data binding base holding two AppCompatImageViews supplied by a subclass, stored as
 * backIcon and walletIcon, with 0 observed fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final AppCompatImageView walletIcon;
  
  public IconPairBinding(Object component, View view, AppCompatImageView backIcon, AppCompatImageView walletIcon)
  {
    super(component, view, 0);
    this.backIcon = backIcon;
    this.walletIcon = walletIcon;
  }
}
