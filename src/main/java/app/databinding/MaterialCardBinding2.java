/*
 * Declares the view fields and two variables of a data binding layout for a card. The card layout
 * includes an AbstractProgressBinding and has an ImageView and several text views. A subclass
 * passes the views in through the constructor and implements the two setters. The constructor
 * registers one local observable field with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;

import app.loan3.ApprovedLoan;

public abstract class MaterialCardBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    /**
     * A nested binding for an included layout, held as a binding object rather than as a plain
     * view.
     */
    @NonNull
    public final AbstractProgressBinding headerBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomFontTextView primaryText;

    @NonNull
    public final CustomFontTextView secondaryText;

    @NonNull
    public final CustomFontTextView tertiaryText;

    @NonNull
    public final VerticalTextView verticalText;

    @NonNull
    public final CustomFontTextView footerText;

    /**
     * Holds the values last given to the abstract setters, which a subclass implements.
     */
    public ApprovedLoan viewModel;

    public String label;

    public MaterialCardBinding2(Object _bindingComponent, View _root, MaterialCardView cardView, AbstractProgressBinding headerbinding, ImageView imageView, CustomFontTextView primarytext, CustomFontTextView secondarytext, CustomFontTextView tertiarytext, VerticalTextView verticaltext, CustomFontTextView footertext) {
        // The final 1 tells the base class to track one local observable field for change events.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.headerBinding = headerbinding;
        this.imageView = imageView;
        this.primaryText = primarytext;
        this.secondaryText = secondarytext;
        this.tertiaryText = tertiarytext;
        this.verticalText = verticaltext;
        this.footerText = footertext;
    }

    /**
     * The name differs from the field it pairs with, label. How the value is stored is left to the
     * subclass.
     */
    public abstract void setDescription(String label);

    public abstract void setViewModel(ApprovedLoan viewModel);

}
