package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Plain view holder for two cards with header and body text. References are final and set once in
 * the constructor.
 */
public final class CardPairBinding2 {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView bodyText;

  public CardPairBinding2(@NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull AppCompatTextView headerText,
      @NonNull TextView bodyText) {
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.headerText = headerText;
    this.bodyText = bodyText;
  }
}
