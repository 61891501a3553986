/*
 * Plain holder, built without ViewDataBinding, for a scrolling form. It keeps the ScrollView root,
 * a container layout, a progress bar, four edit texts with four TextInputLayouts, and header and
 * footer texts, all as final fields. The constructor stores each argument in the field of the same
 * name and does nothing else.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding3 {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final AppCompatEditText thirdEditText;

    @NonNull
    public final AppCompatEditText fourthEditText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final TextInputLayout thirdLayout;

    @NonNull
    public final TextInputLayout fourthLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerText;

    /**
     * All thirteen parameters are positional and several share a type. Passing, say, the second
     * and third edit texts in swapped order still compiles but stores each view in the wrong
     * field.
     */
    public ScrollFormBinding3(
            @NonNull ScrollView rootView,
            @NonNull AppCompatEditText firstEditText,
            @NonNull AppCompatEditText secondEditText,
            @NonNull AppCompatEditText thirdEditText,
            @NonNull AppCompatEditText fourthEditText,
            @NonNull ConstraintLayout container,
            @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout firstLayout,
            @NonNull TextInputLayout secondLayout,
            @NonNull TextInputLayout thirdLayout,
            @NonNull TextInputLayout fourthLayout,
            @NonNull TextView footerText,
            @NonNull TextView headerText) {
        // Unlike the other plain holders here, this one keeps its root view, so callers can reach
        // it through rootView.
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.container = container;
        this.progressBar = progressBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.footerText = footerText;
        this.headerText = headerText;
    }

}
