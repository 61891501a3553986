/*
 * Binds a ticket toolbar layout by looking up a back button, a Toolbar and a title under a
 * ConstraintLayout root, keeping the back button and title. bind checks the views in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;

public final class TicketToolbarBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView toolbarTitle;

    public TicketToolbarBinding(@NonNull AppCompatImageView backButton, @NonNull TextView toolbarTitle) {
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static TicketToolbarBinding bind(@NonNull View rootView) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.iv_back;
        // Searches below rootView only, not rootView itself.
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById( rootView, R.id.iv_back );
        if ( backButton != null ) {
            // missingId moves forward just before each lookup, so it always names the view being
            // searched for.
            missingId = R.id.ticket_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById( rootView, R.id.ticket_toolbar );
            if ( toolbar != null ) {
                missingId = R.id.tv_toolbar;
                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(
                        rootView,
                        R.id.tv_toolbar
                );
                // Worked case: the back button is found and ticket_toolbar is not, so tv_toolbar
                // is never looked up and the message names ticket_toolbar.
                if ( toolbarTitle != null ) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException
                    // before any binding is returned.
                    ConstraintLayout cslToolbar = (ConstraintLayout) rootView;
                    return new TicketToolbarBinding( backButton, toolbarTitle );
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName( missingId );
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
    }

}
