/*
 * Abstract data-binding base holding four text views mapped by a concrete subclass. The
 * constructor stores them as given and declares zero observable fields, so nothing here triggers a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;

    public TextsBinding(Object component, View view, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText) {
        super(component, view, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

}
