/*
 * Holds final, non-null references to the views of a form: four edit fields, four
 * TextInputLayouts, a progress bar and a ConstraintLayout. The constructor receives every view
 * already looked up and only assigns them, so an instance never changes after creation.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class LoanFormBinding2 {
    @NonNull
    public final AppCompatEditText inputField1;
    @NonNull
    public final AppCompatEditText inputField2;
    @NonNull
    public final AppCompatEditText inputField3;
    @NonNull
    public final AppCompatEditText inputField4;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputLayout inputLayout1;
    @NonNull
    public final TextInputLayout inputLayout2;
    @NonNull
    public final TextInputLayout inputLayout3;
    @NonNull
    public final TextInputLayout inputLayout4;

    /**
     * Views are matched to fields only by argument position. Swapping two arguments of the same
     * type, such as two edit fields or two input layouts, still compiles but wires the wrong view.
     */
    public LoanFormBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputField1view, @NonNull AppCompatEditText inputField2view, @NonNull AppCompatEditText inputField3view, @NonNull AppCompatEditText inputField4view, @NonNull ConstraintLayout rootLayout2, @NonNull ProgressBar progressBar2, @NonNull TextInputLayout inputLayout1view, @NonNull TextInputLayout inputLayout2view, @NonNull TextInputLayout inputLayout3view, @NonNull TextInputLayout inputLayout4view) {
        this.inputField1 = inputField1view;
        this.inputField2 = inputField2view;
        this.inputField3 = inputField3view;
        this.inputField4 = inputField4view;
        this.rootLayout = rootLayout2;
        this.progressBar = progressBar2;
        this.inputLayout1 = inputLayout1view;
        this.inputLayout2 = inputLayout2view;
        this.inputLayout3 = inputLayout3view;
        this.inputLayout4 = inputLayout4view;
    }

}
