package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain holder for a form with email, password, phone and name fields, a header include, a toolbar
 * and icons. It has no rebinding or observation.
 */
public final class FormBinding2 {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatEditText passwordInput;

    /**
     * A constraint Group sets visibility for all the views it references together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText nameInput;

    /**
     * The header is itself a binding, for an included layout.
     */
    @NonNull
    public final ImageSpanInfoBinding header;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The header binding must already exist, because the field cannot be null.
     */
    public FormBinding2(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView labelText, @NonNull AppCompatEditText emailInput, @NonNull AppCompatTextView errorText, @NonNull AppCompatEditText passwordInput, @NonNull Group group, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatEditText nameInput, @NonNull ImageSpanInfoBinding header, @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView backIcon, @NonNull ConstraintLayout rootLayout2, @NonNull Toolbar toolbar) {
        this.titleText = titleText;
        this.labelText = labelText;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
        this.group = group;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.header = header;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout2;
        this.toolbar = toolbar;
    }

}
