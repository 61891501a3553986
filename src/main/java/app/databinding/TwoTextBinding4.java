/*
 * Plain holder for two AppCompatTextView references that are passed to its constructor and kept as
 * non-null final fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TwoTextBinding4 {

    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    public TwoTextBinding4(@NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
