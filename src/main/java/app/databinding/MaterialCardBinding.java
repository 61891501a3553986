/*
 * Abstract binding for a card showing four custom font text views and one vertical text view, tied
 * to a paid loan list entry through mViewModel. A subclass supplies the views through the
 * constructor and implements setViewModel, which is the only way the abstract API lets a caller
 * hand over the data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.loan3.PaidLoanDataList;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;

public abstract class MaterialCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView titleText;

    @NonNull
    public final CustomFontTextView subtitleText;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView amountText;

    @NonNull
    public final VerticalTextView verticalText;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView statusText;

    /**
     * Public and not final, it starts as null until code assigns it.
     */
    public PaidLoanDataList mViewModel;

    public MaterialCardBinding(Object _bindingComponent, View _root,
            MaterialCardView card, com.nordavex.app.foundationui.CustomFontTextView titleText,
            CustomFontTextView subtitleText, com.nordavex.app.foundationui.CustomFontTextView amountText,
            VerticalTextView verticalText, com.nordavex.app.foundationui.CustomFontTextView statusText) {
        // Zero local fields means the base class keeps no observer slots for this binding.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.verticalText = verticalText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(PaidLoanDataList viewModel);
}
