/*
 * Abstract data-binding base that holds a card list item's views: the root ConstraintLayout, the
 * card, a title, and icons placed before and after it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters run root, card, leading icon, trailing icon, title; the two icons share a type,
     * so swapping them still compiles but binds the wrong views.
     */
    public CardListItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , CardView cardView
        , AppCompatImageView leadingIcon
        , AppCompatImageView trailingIcon
        , AppCompatTextView titleText
    ) {
        // Zero local field slots, as no nested observable is watched.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
    }
}
