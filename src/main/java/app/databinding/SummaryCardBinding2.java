/*
 * Binds a card layout whose root is a MaterialCardView containing title, value and footer texts.
 * The static bind method casts the root and finds the three texts by id, and getRoot returns the
 * card itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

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

    @NonNull
    public MaterialCardView getRoot() {
        return cardView;
    }

    /** Binds an inflated scholarship_item_layout, whose root is the card. */
    @NonNull
    public static SummaryCardBinding2 bind(@NonNull View rootView) {
        // The constructor takes the views in the order card, footer, title, value, and these
        // arguments follow that order; findViewById's return type is inferred from each parameter.
        // The cast throws ClassCastException if the root is not a MaterialCardView.
        return new SummaryCardBinding2((MaterialCardView) rootView,
                rootView.findViewById(R.id.footer_text),
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.value_text));
    }
}
