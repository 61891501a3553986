/*
 * Abstract data binding that exposes one TextView, messageText; the zero passed to ViewDataBinding
 * means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  public SingleTextBinding2(Object _bindingComponent, View _root, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
