package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Plain holder for two cards and their texts. It has no root field and does no lookup.
 */
public final class CardPairBinding {
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    public CardPairBinding(@NonNull CardView leftCard, @NonNull CardView rightCard, @NonNull TextView leftText, @NonNull TextView rightText) {
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
