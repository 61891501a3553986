package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding4 extends ViewDataBinding {
    public static final int sBindingsCount;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    static {
        sBindingsCount = 0;
    }

    /**
     * The first TextView argument becomes titleText and the second becomes subtitleText. Swapping
     * them compiles unnoticed.
     */
    public ActionButtonsBinding4(Object obj, View view, Button button2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.button = button2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
