/*
 * Declares the views of a layout with a button and title and subtitle texts, and inflates that
 * layout through DataBindingUtil, which hands back the concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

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
     * Arguments come as button, title, subtitle, unlike the field order above; both texts share a
     * type, so swapping them compiles but binds the wrong views.
     */
    public ActionButtonsBinding4(Object obj, View view, Button button2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.button = button2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static ActionButtonsBinding4 inflate(@NonNull LayoutInflater inflater) {
        // With no root and attachToRoot false, the inflated view is attached to nothing and gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_ticket_not_raised; the mapper makes the concrete binding.
     */
    @NonNull
    public static ActionButtonsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ticket_not_raised, root, attachToRoot);
    }
}
