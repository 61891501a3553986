/*
 * Abstract data-binding base for a card with three text views. Subclasses pass in the mapped card
 * and texts, which are stored as given, and the zero tells ViewDataBinding that no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView actionText;

    public CardTextBinding(Object component, View view, CardView card, TextView titleText, TextView descriptionText, TextView actionText) {
        super(component, view, 0);

        this.card = card;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

}
