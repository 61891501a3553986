/*
 * Holds the card, icon and label views of a data-bound card layout. Subclasses pass in the root
 * and these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;

    public DetailCardBinding(Object bindingComponent, View view, CardView cardView, AppCompatImageView appCompatImageView, TextView textView) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.icon = appCompatImageView;
        this.label = textView;
    }

}
