/*
 * Base binding that exposes a button and an AppCompat image view, both fixed at construction; it
 * tells the base class to track no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonImageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imageView;

  public AbstractButtonImageBinding(Object _bindingComponent, View _root,
      Button button, AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.imageView = imageView;
  }
}
