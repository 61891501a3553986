/*
 * Abstract data-binding base for a card layout that exposes an action button, an inner
 * ConstraintLayout, the CardView and a title text view. The constructor stores the views it is
 * given and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding2 extends ViewDataBinding {

    /**
     * This field is assigned 0 in the static initializer rather than at its declaration, so it is
     * not a compile-time constant and callers read the field instead of having the value inlined.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardButtonBinding2(Object component, View root, Button actionButton,
                              ConstraintLayout containerLayout, CardView cardView, TextView titleText) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
