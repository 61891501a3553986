/*
 * Abstract data-binding base that holds a card, a list and three text views, each passed in by a
 * subclass constructor and kept as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
    @NonNull public final CardView cardView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView footerText;

    public CardRecyclerBinding(Object component, View view, CardView cardView, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(component, view, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
