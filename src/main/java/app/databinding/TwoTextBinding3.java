package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout with two text views. The 0 passed up means it watches no observable
 * fields.
 */
public abstract class TwoTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    public TwoTextBinding3(Object obj, View view, TextView tvFirst,
            TextView tvSecond) {
        super(obj, view, 0);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
