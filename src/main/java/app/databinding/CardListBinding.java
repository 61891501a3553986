/*
 * Holds a card, a list and two text views of a layout as final fields, with no bound variables. A
 * concrete subclass completes the class and passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull

    public final RecyclerView itemList;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView subtitleText;

    @SuppressWarnings("unused")
    public CardListBinding(Object bindingComponent, View root, CardView cardView, RecyclerView itemList, TextView titleText, TextView subtitleText) {

        // No observable local fields are tracked for this layout, so the count passed is 0.
        super(bindingComponent, root, 0);

        this.cardView = cardView;

        this.itemList = itemList;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }
}
