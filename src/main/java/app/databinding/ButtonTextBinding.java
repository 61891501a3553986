/*
 * Abstract data-binding base for a layout with an action button and two text views, which concrete
 * bindings pass in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /** The same views as LoanRequestFragment's profile-status dialog names them: tv_profile_title,
     *  tv_profile_description and btn_get_started. */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final Button btnUpdateProfile;

    public ButtonTextBinding(Object _bindingComponent, View _root
        , Button actionButton
        , TextView titleView
        , TextView subtitleView
    ) {
        // Zero local field slots: this base observes no nested observable values.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // The three later fields are aliases of the views passed in, not separate widgets, so a
        // change made through one name shows up under its alias.
        this.tvTitle = subtitleView;
        this.tvDescription = titleView;
        this.btnUpdateProfile = actionButton;
    }
}
