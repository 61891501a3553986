/*
 * Abstract data binding that exposes one AppCompatButton from its layout; the zero passed to
 * ViewDataBinding means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  public ButtonBinding(Object _bindingComponent, View _root, AppCompatButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
