/*
 * Plain holder for four views of a card layout: a button, a ConstraintLayout container, the
 * CardView itself and a label. It does no lookup or binding, and each reference is set once in the
 * constructor.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardActionBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView label;

  public CardActionBinding(@NonNull Button button, @NonNull ConstraintLayout container,
      @NonNull CardView card, @NonNull TextView label) {
    this.button = button;
    this.container = container;
    this.card = card;
    this.label = label;
  }
}
