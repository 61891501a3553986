/*
 * Abstract base for a data-bound form. It exposes a submit button, two text inputs, two constraint
 * Groups, three images and eight text labels as public final fields. A subclass maps the views
 * from its layout, passes them to the constructor in a fixed order and implements
 * refreshBindings(). Zero is passed to ViewDataBinding, so no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFormBinding3 extends ViewDataBinding {

    /**
     * A static final int constant, so Java inlines its value at each use in other classes.
     */
    public static final int defaultFlag = 0;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputEditText inputOne;

    @NonNull
    public final TextInputEditText inputTwo;

    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelSix;

    @NonNull
    public final AppCompatTextView labelSeven;

    @NonNull
    public final AppCompatTextView labelEight;

    /**
     * Views are stored by position only. The second TextInputEditText becomes inputTwo, and the
     * labels fill labelOne through labelEight in argument order. Swapping two arguments swaps
     * which view each field names, with no error.
     */
    public ProfileFormBinding3(Object obj, View view, AppCompatButton appCompatButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, Group group, Group group2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(obj, view, 0);
        this.submitButton = appCompatButton;
        this.inputOne = textInputEditText;
        this.inputTwo = textInputEditText2;
        this.groupOne = group;
        this.groupTwo = group2;
        this.imageOne = appCompatImageView;
        this.imageTwo = appCompatImageView2;
        this.imageThree = appCompatImageView3;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        this.labelFive = appCompatTextView5;
        this.labelSix = appCompatTextView6;
        this.labelSeven = appCompatTextView7;
        this.labelEight = appCompatTextView8;
    }

    /**
     * Subclasses decide what a refresh does; nothing in this class calls it.
     */
    public abstract void refreshBindings();

}
