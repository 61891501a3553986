/*
 * A plain holder, not a ViewDataBinding, for three text views of a LinearLayout-rooted layout. It
 * has no inflate method, so the caller finds the views and passes them in.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeTextBinding {

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView subtitleText;

    @NonNull

    public final TextView footerText;

    @SuppressWarnings("unused")
    public ThreeTextBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
