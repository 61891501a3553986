package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds form views, and the constructor only stores references.
 */
public final class ScrollFormBinding2 {

    /**
     * This is the inner ConstraintLayout, not the outer scroll view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText nameField;

    @NonNull
    public final AppCompatEditText amountField;

    @NonNull
    public final AppCompatEditText dateField;

    @NonNull
    public final RecyclerView docsList;

    @NonNull
    public final RecyclerView banksList;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final TextInputLayout amountInputLayout;

    @NonNull
    public final TextInputLayout dateInputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView errorText;

    /**
     * The NestedScrollView is accepted but not stored, so the outermost view can't be read from
     * this binding.
     */
    public ScrollFormBinding2(@NonNull NestedScrollView nestedScrollView,
                              @NonNull ConstraintLayout rootView, @NonNull AppCompatEditText nameField,
                              @NonNull AppCompatEditText amountField, @NonNull AppCompatEditText dateField,
                              @NonNull RecyclerView docsList, @NonNull RecyclerView banksList,
                              @NonNull TextInputLayout nameInputLayout, @NonNull TextInputLayout amountInputLayout,
                              @NonNull TextInputLayout dateInputLayout, @NonNull TextView titleText,
                              @NonNull TextView errorText) {
        // The same-typed parameters (three edit fields, two lists, three input layouts) must come
        // in this order, because a swap still compiles.
        this.rootView = rootView;
        this.nameField = nameField;
        this.amountField = amountField;
        this.dateField = dateField;
        this.docsList = docsList;
        this.banksList = banksList;
        this.nameInputLayout = nameInputLayout;
        this.amountInputLayout = amountInputLayout;
        this.dateInputLayout = dateInputLayout;
        this.titleText = titleText;
        this.errorText = errorText;
    }

}
