/*
 * Abstract data-binding base that keeps a card, a recycler view and a title text view as final
 * fields. The 0 passed to ViewDataBinding means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public CardListBinding3(Object bindingComponent, View root, CardView card, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
