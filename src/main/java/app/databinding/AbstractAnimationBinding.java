/*
 * Base binding that exposes a Lottie animation view and a message text view as final public
 * fields; subclasses supply the binding logic the abstract base requires.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAnimationBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  public AbstractAnimationBinding(Object _bindingComponent, View _root,
      com.airbnb.lottie.LottieAnimationView animationView, TextView messageText) {
    // The 0 is the number of observable local fields the base class tracks for this layout.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.messageText = messageText;
  }
}
