/*
 * Holds ten views of one form screen: four edit fields, four text input layouts, a container
 * layout and a progress bar. Each is stored once by the constructor in the order passed. It has no
 * behaviour and no link to the data binding library.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Not a ViewBinding, so it offers no inflate, bind or getRoot.
 */
public final class FormBinding4 {

    @NonNull
    public final AppCompatEditText firstInput;

    @NonNull
    public final AppCompatEditText secondInput;

    @NonNull
    public final AppCompatEditText thirdInput;

    @NonNull
    public final AppCompatEditText fourthInput;

    @NonNull
    public final ConstraintLayout formLayout;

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

    /**
     * rootView is taken as a parameter but no field receives it. Every other argument is copied
     * into the final field of the same role, and a caller must pass them in exactly this order.
     */
    public FormBinding4(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText firstInput, @NonNull AppCompatEditText secondInput, @NonNull AppCompatEditText thirdInput, @NonNull AppCompatEditText fourthInput, @NonNull ConstraintLayout formLayout, @NonNull ProgressBar progressBar, @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout, @NonNull TextInputLayout thirdLayout, @NonNull TextInputLayout fourthLayout) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }


}
