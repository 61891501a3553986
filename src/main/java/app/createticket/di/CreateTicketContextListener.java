/*
 * Runs injection for a Hilt_CreateTicketActivity when its context becomes available, by casting
 * the activity's generated component to ActivityInjector and calling inject6.
 */
package app.createticket.di;

import android.content.Context;

import com.nordavex.app.createticket.presentation.ui.activities.Hilt_CreateTicketActivity;

public final class CreateTicketContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_CreateTicketActivity activity;

    public CreateTicketContextListener(Hilt_CreateTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared injected flag makes repeated callbacks no-ops, and it is set before inject6
        // runs.
        if (!activity.injected) {
            // Inject for the first time.
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject6();
        }
    }
}
