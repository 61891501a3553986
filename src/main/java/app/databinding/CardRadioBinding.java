package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the student card, the salaried card and a declaration radio button.
 */
public final class CardRadioBinding {

    @NonNull
    public final CardView studentCard;
    @NonNull
    public final CardView salariedCard;
    @NonNull
    public final RadioButton declarationRadio;
    public CardRadioBinding(@NonNull CardView studentCard
        , @NonNull CardView salariedCard
        , @NonNull RadioButton declarationRadio
    ) {
        this.studentCard = studentCard;
        this.salariedCard = salariedCard;
        this.declarationRadio = declarationRadio;
    }

}
