/*
 * Abstract data-binding base for a form screen with a submit button, three sections, an input
 * field, five TextViews and three nested bindings. The static inflate methods inflate the form
 * layout through DataBindingUtil, which returns the concrete subclass created for that layout. The
 * constructor only stores what the subclass hands in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class ScreenFormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TicketToolbarBinding toolbarBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final HeaderBindingBase contentBinding;
    @NonNull
    public final HeaderBinding footerBinding;

    public ScreenFormBinding(@Nullable Object bindingComponent, @NonNull View rootView, @NonNull Button submitButton, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatEditText inputField, @NonNull TicketToolbarBinding toolbarBinding, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TextView actionText, @NonNull HeaderBindingBase contentBinding, @NonNull HeaderBinding footerBinding) {
        // Passes 2 as ViewDataBinding's local field count, unlike the other abstract bases here,
        // which pass 0.
        super( bindingComponent, rootView, 2 );
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.inputField = inputField;
        // The three nested bindings are stored as given, so their views are reached through these
        // objects rather than through fields of their own here.
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_raise_ticket_for_faq; the mapper makes the concrete binding.
     */
    @NonNull
    public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result type is inferred from the return type, so a binding of another class for this
        // layout would surface as a ClassCastException at this call.
        return DataBindingUtil.inflate(inflater, R.layout.layout_raise_ticket_for_faq, root, attachToRoot);
    }
}
