/*
 * Holds a button and an included CaptchaBinding, set once by the constructor; it looks up no views
 * and binds no data.
 */
package app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonWithLayoutBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final CaptchaBinding included;

    public ButtonWithLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CaptchaBinding included) {
        this.button = button;
        this.included = included;
    }

}
