/*
 * Holds a title text view and a view-all text view for a concrete subclass to bind, and adds no
 * variables or logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView viewAll;

    public TwoTextBinding3(Object obj, View view, TextView titleText,
            TextView viewAll) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.viewAll = viewAll;
    }
}
