/*
 * Runs one-time dependency injection for the contact-info activity when its context becomes
 * available. On the first callback it sets the activity's injected flag, gets the activity's
 * generated component, casts it to ContactInfoInjector and injects the activity as a
 * SalariedContactInfoActivity.
 */
package app.salaried.vehicle;

import android.content.Context;

import com.nordavex.app.salaried.creditcheck.Hilt_SalariedContactInfoActivity;
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContactInfoContextListener implements OnContextAvailableListener {
    public final Hilt_SalariedContactInfoActivity activity;

    public ContactInfoContextListener(Hilt_SalariedContactInfoActivity hilt_SalariedContactInfoActivity) {
        this.activity = hilt_SalariedContactInfoActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_SalariedContactInfoActivity hilt_SalariedContactInfoActivity = this.activity;
        // The flag is set before inject is called, so any later context callback returns here and
        // injection runs at most once per activity instance.
        if (hilt_SalariedContactInfoActivity.injected) {
            return;
        }
        hilt_SalariedContactInfoActivity.injected = true;
        ContactInfoInjector contactInfoInjector = (ContactInfoInjector) hilt_SalariedContactInfoActivity.generatedComponent();
        contactInfoInjector.inject((SalariedContactInfoActivity) hilt_SalariedContactInfoActivity);
    }
}
