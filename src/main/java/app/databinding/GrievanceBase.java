package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the grievance-redressal details screen (layout_about_us_details_activity): the included
 * top bar and the officer's title, name, e-mail, phone and address texts, plus the policy link.
 * GrievanceBinding is the concrete binding.
 */
public abstract class GrievanceBase extends ViewDataBinding {

    @NonNull
    public final TopBarRightButtonBinding toolbarBinding;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView personText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView grievanceButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView phoneText;

    public GrievanceBase(Object bindingComponent, View root, TopBarRightButtonBinding toolbarBinding,
            TextView addressText, TextView personText, TextView emailText, TextView grievanceButton,
            TextView titleText, TextView phoneText) {
        // One observable local field: the included top bar.
        super(bindingComponent, root, 1);
        this.toolbarBinding = toolbarBinding;
        this.addressText = addressText;
        this.personText = personText;
        this.emailText = emailText;
        this.grievanceButton = grievanceButton;
        this.titleText = titleText;
        this.phoneText = phoneText;
    }
}
