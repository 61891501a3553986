/*
 * View-binding holder for the layout activity_update_password. inflate inflates it without a
 * parent and hands the root to bind, which looks up fifteen required children by id and throws on
 * the first one that is absent; otherwise it builds the holder. The included header is wrapped in
 * its own ImageSpanInfoBinding rather than kept as a plain view. The class does not implement
 * ViewBinding, yet getRoot still returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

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

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText nameInput;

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

    /**
     * The child with id cl_root, not the inflated root, which is kept in rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /** The layout's root, for setContentView. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first parameter is the inflated root and is stored in rootView, while rootLayout2 is the
     * cl_root child stored in the public rootLayout.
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
        this.rootView = rootLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view comes back detached, and the caller must attach it, for
        // example through setContentView(getRoot()).
        return bind(inflater.inflate(R.layout.activity_update_password, null, false));
    }

    /**
     * Every child is required: the first missing one throws, named by its id.
     */
    @NonNull
    public static FormBinding2 bind(@NonNull View view) {
        // Order must match the casts below: ids[i] fills views[i], so moving an id without moving
        // its cast hands the wrong view to the constructor.
        int[] ids = {R.id.tv_title, R.id.tv_label, R.id.et_email, R.id.tv_error, R.id.et_password, R.id.group,
                R.id.et_phone, R.id.et_name, R.id.included_header, R.id.til_email, R.id.til_password, R.id.iv_close,
                R.id.iv_back, R.id.cl_root, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:id/name form. For example, a missing
                // et_phone stops the loop at i = 6, and the ids after it are never searched.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root itself is cast to ConstraintLayout, so a layout with another root type
        // throws ClassCastException here.
        return new FormBinding2((ConstraintLayout) view, (AppCompatTextView) views[0], (AppCompatTextView) views[1],
                (AppCompatEditText) views[2], (AppCompatTextView) views[3], (AppCompatEditText) views[4], (Group) views[5],
                (AppCompatEditText) views[6], (AppCompatEditText) views[7], ImageSpanInfoBinding.bind(views[8]),
                (TextInputLayout) views[9], (TextInputLayout) views[10], (AppCompatImageView) views[11],
                (AppCompatImageView) views[12], (ConstraintLayout) views[13], (Toolbar) views[14]);
    }

}
