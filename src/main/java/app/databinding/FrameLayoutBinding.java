/*
 * Base binding exposing a layout's frame container and passing 0 to the superclass as its count of
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  public FrameLayoutBinding(Object _bindingComponent, View _root, FrameLayout frameContainer) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
  }
}
