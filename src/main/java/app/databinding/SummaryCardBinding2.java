package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a card and its title, value and footer texts. The caller supplies all four views, and this
 * class only stores them.
 */
public final class SummaryCardBinding2 {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    public SummaryCardBinding2(@NonNull MaterialCardView cardView, @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
        this.cardView = cardView;
        this.footerText = footerText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
