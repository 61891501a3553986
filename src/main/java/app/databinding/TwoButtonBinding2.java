/*
 * Abstract binding contract for a layout with two AppCompatButtons and three text views, which a
 * subclass passes in once and which then stay fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding2 extends ViewDataBinding {
    public static final int LAYOUT_LAYOUT = 0;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final TextView titleText;

    /**
     * The two buttons share a type, as do the three text views, so callers must keep the order
     * primary, secondary, title, message, footer; a swap still compiles. The 0 passed to super
     * means no observed fields.
     */
    public TwoButtonBinding2(Object bindingComponent, View root,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            TextView titleText, TextView messageText,
            TextView footerText) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
}
