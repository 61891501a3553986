/*
 * Plain holder for a yes/no question layout: two radio buttons and the question, detail and footer
 * text views, all given to the constructor.
 */
package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioOptionsBinding2 {

    @NonNull
    public final RadioButton noOption;
    @NonNull
    public final RadioButton yesOption;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView questionText;

    public RadioOptionsBinding2(@NonNull ConstraintLayout rootView, @NonNull RadioButton noOption
                                 , @NonNull RadioButton yesOption, @NonNull AppCompatTextView detailText
                                 , @NonNull AppCompatTextView footerText
                                 , @NonNull AppCompatTextView questionText) {
        this.noOption = noOption;
        this.yesOption = yesOption;
        this.detailText = detailText;
        this.footerText = footerText;
        this.questionText = questionText;
    }
}
