/*
 * Abstract data binding for a loan card: a material card wrapping a constraint layout that holds
 * two inner cards and four text views for label, value, amount and status. It declares no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LoanCardBinding2 extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  public LoanCardBinding2(Object _bindingComponent, View _root,
      MaterialCardView cardView, ConstraintLayout contentLayout, CardView leftCard,
      CardView rightCard, TextView labelText, TextView valueText, TextView amountText,
      TextView statusText) {
    // The local observed-field count is fixed at zero, so no observable can be registered on this
    // binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.statusText = statusText;
  }
}
