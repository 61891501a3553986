/*
 * Plain holder for the views of a part-payment form: a submit button, four edit texts with their
 * input layouts, a list, a progress bar, a header binding, and title and label texts. Nothing here
 * finds or inflates views, so a caller must look them all up and pass them to the constructor.
 * After that, the references never change.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public final class PartPaymentFormBinding {

    /**
     * The fields are final and public, so callers read views directly instead of through getters.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatEditText amountEditText;
    @NonNull
    public final AppCompatEditText tenureEditText;
    @NonNull
    public final AppCompatEditText emiEditText;
    @NonNull
    public final AppCompatEditText remarksEditText;
    /**
     * Unlike the other fields, this is a binding object for the header rather than a view, so the
     * header's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding headerBinding;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputLayout amountInputLayout;
    @NonNull
    public final TextInputLayout tenureInputLayout;
    @NonNull
    public final TextInputLayout emiInputLayout;
    @NonNull
    public final TextInputLayout remarksInputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;

    public PartPaymentFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText amountEditText, @NonNull AppCompatEditText tenureEditText, @NonNull AppCompatEditText emiEditText, @NonNull AppCompatEditText remarksEditText, @NonNull ToolbarBinding headerBinding, @NonNull ConstraintLayout footerLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextInputLayout amountInputLayout, @NonNull TextInputLayout tenureInputLayout, @NonNull TextInputLayout emiInputLayout, @NonNull TextInputLayout remarksInputLayout, @NonNull TextView titleText, @NonNull TextView labelText) {
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.amountEditText = amountEditText;
        this.tenureEditText = tenureEditText;
        this.emiEditText = emiEditText;
        this.remarksEditText = remarksEditText;
        this.headerBinding = headerBinding;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.amountInputLayout = amountInputLayout;
        this.tenureInputLayout = tenureInputLayout;
        this.emiInputLayout = emiInputLayout;
        this.remarksInputLayout = remarksInputLayout;
        this.titleText = titleText;
        this.labelText = labelText;
    }

}
