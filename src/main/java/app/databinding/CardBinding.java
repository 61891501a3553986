/*
 * Abstract data-binding base holding a card, a nested progress binding and three labels. It has no
 * inflate helpers, so instances come from a concrete subclass that supplies these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AbstractProgressBinding contentBinding;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  public CardBinding(Object bindingComponent, View root, MaterialCardView cardView,
      AbstractProgressBinding contentBinding, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    // The count 1 reserves one observed local-field slot in ViewDataBinding; the other bindings
    // here pass 0.
    super(bindingComponent, root, 1);
    this.cardView = cardView;
    this.contentBinding = contentBinding;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
