package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final KycToolbar4 header;

    /**
     * header comes first, then the container, card, image and list, which differs from the field
     * order. Passes 0 local fields, so nothing here is observed.
     */
    public CardListBinding(Object _bindingComponent,
            View _root,
            KycToolbar4 header,
            ConstraintLayout container,
            CardView cardView,
            AppCompatImageView imageView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.container = container;
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
