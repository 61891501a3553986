/*
 * Plain holder, built without ViewDataBinding, for a scrolling form with five input fields: dob,
 * email, name, pan and phone. Each field is stored as an AppCompatEditText plus a TextInputLayout
 * with the same prefix. The NestedScrollView root given to the constructor is not stored; only the
 * ten field views are kept.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormFieldsBinding {
    @NonNull
    public final AppCompatEditText dobEditText;
    @NonNull
    public final AppCompatEditText emailEditText;
    @NonNull
    public final AppCompatEditText nameEditText;
    @NonNull
    public final AppCompatEditText panEditText;
    @NonNull
    public final AppCompatEditText phoneEditText;
    @NonNull
    public final TextInputLayout dobLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout panLayout;
    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * The five edit texts come first and the five layouts after, each group in alphabetical order.
     * Two arguments of the same type passed in swapped order still compile but are stored in the
     * wrong fields.
     */
    public FormFieldsBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatEditText dobEditText,
            @NonNull AppCompatEditText emailEditText, @NonNull AppCompatEditText nameEditText,
            @NonNull AppCompatEditText panEditText, @NonNull AppCompatEditText phoneEditText,
            @NonNull TextInputLayout dobLayout, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout panLayout,
            @NonNull TextInputLayout phoneLayout) {
        this.dobEditText = dobEditText;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.panEditText = panEditText;
        this.phoneEditText = phoneEditText;
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.panLayout = panLayout;
        this.phoneLayout = phoneLayout;
    }
}
