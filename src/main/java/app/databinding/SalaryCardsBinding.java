/*
 * Plain holder for five ConstraintLayout cards and one arrow image; it has no getRoot, inflate or
 * bind, so the caller must find the views and pass them to the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SalaryCardsBinding {
    @NonNull
    public final ConstraintLayout fifthCard;

    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final AppCompatImageView fourthArrow;

    @NonNull
    public final ConstraintLayout fourthCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final ConstraintLayout thirdCard;

    public SalaryCardsBinding(@NonNull ConstraintLayout firstCard,
            @NonNull ConstraintLayout secondCard,
            @NonNull ConstraintLayout thirdCard,
            @NonNull ConstraintLayout fourthCard,
            @NonNull ConstraintLayout fifthCard,
            @NonNull AppCompatImageView fourthArrow) {
        // The constructor stores each view exactly as given and checks none of them; @NonNull is
        // only an annotation and does no check.
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.fourthArrow = fourthArrow;
    }
}
