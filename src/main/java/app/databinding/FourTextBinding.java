/*
 * Abstract data binding exposing four TextViews from one layout, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FourTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;


    /**
     * Text views are taken first to fourth as named; 0 in the super call means no local observable
     * fields.
     */
    public FourTextBinding(java.lang.Object obj, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
