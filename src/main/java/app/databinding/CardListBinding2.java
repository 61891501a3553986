package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

/**
 * Base of a category's FAQ card (layout_category_faqs_fragment): the ticket toolbar include, the
 * expandable card with its arrow icon and the result list.
 */
public abstract class CardListBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TicketToolbarBinding header;

    /**
     * header comes first, then the container, card, icon and list, which differs from the field
     * order. Passes 0 local fields, so nothing here is observed.
     */
    public CardListBinding2(Object _bindingComponent,
            View _root,
            TicketToolbarBinding header,
            ConstraintLayout container,
            CardView cardView,
            AppCompatImageView iconView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.container = container;
        this.cardView = cardView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CardListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_category_faqs_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static CardListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_category_faqs_fragment, root, attachToRoot);
    }
}
