/*
 * Declares a layout's two material buttons, image view and text view, which a subclass passes in,
 * with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding3 extends ViewDataBinding {
    public static final int sBindingsCount;

    @NonNull
    public final MaterialButton buttonOne;

    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    static {
        sBindingsCount = 0;
    }

    /**
     * Arguments come as first button, image, text, second button; the two buttons are not next to
     * each other.
     */
    public ButtonPairBinding3(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.buttonOne = materialButton;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
        this.buttonTwo = materialButton2;
    }
}
