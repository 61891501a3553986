package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of one form layout. Every reference is final, annotated non-null, and assigned
 * exactly once in the constructor.
 */
public final class LoanFormBinding2 {
    @NonNull
    public final AppCompatEditText CHeck1;
    @NonNull
    public final AppCompatEditText CHeck3;
    @NonNull
    public final AppCompatEditText CHek2;
    @NonNull
    public final AppCompatEditText CHeck4;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextInputLayout til1;
    @NonNull
    public final TextInputLayout til2;
    @NonNull
    public final TextInputLayout til3;
    @NonNull
    public final TextInputLayout til4;

    public LoanFormBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText CHeck1view, @NonNull AppCompatEditText CHeck3view, @NonNull AppCompatEditText CHek2view, @NonNull AppCompatEditText CHeck4view, @NonNull ConstraintLayout clRoot2, @NonNull ProgressBar pbLoading2, @NonNull TextInputLayout til1view, @NonNull TextInputLayout til2view, @NonNull TextInputLayout til3view, @NonNull TextInputLayout til4view) {
        this.CHeck1 = CHeck1view;
        this.CHeck3 = CHeck3view;
        this.CHek2 = CHek2view;
        this.CHeck4 = CHeck4view;
        this.clRoot = clRoot2;
        this.pbLoading = pbLoading2;
        this.til1 = til1view;
        this.til2 = til2view;
        this.til3 = til3view;
        this.til4 = til4view;
    }

}
