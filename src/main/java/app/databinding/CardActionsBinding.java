/*
 * Abstract holder that keeps five views of a card layout (one button, two cards, an icon and a
 * label) as public final fields for subclasses that map them from an inflated tree; it adds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionsBinding extends ViewDataBinding {

    public CardActionsBinding(Object bindingContext, View view, Button okButton, CardView firstCard, CardView secondCard, AppCompatImageView iconView, TextView labelText) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingContext, view, 0);
        this.okButton = okButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @NonNull
    public final Button okButton;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView labelText;
}
