/*
 * Runs one-time injection for the personal-expenses activity when its context becomes available.
 * On the first callback it sets the injected flag, gets the component from
 * HiltSalariedPersonalExpensesActivity, and injects the activity through PersonalExpensesInjector.
 */
package app.salaried.vehicle;

import android.content.Context;

import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PersonalExpensesContextListener implements OnContextAvailableListener {
    public final HiltSalariedPersonalExpensesActivity activity;

    public PersonalExpensesContextListener(HiltSalariedPersonalExpensesActivity hiltSalariedPersonalExpensesActivity) {
        this.activity = hiltSalariedPersonalExpensesActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltSalariedPersonalExpensesActivity hiltSalariedPersonalExpensesActivity = this.activity;
        // The flag is set before inject is called, so a second context callback returns here
        // without injecting twice.
        if (hiltSalariedPersonalExpensesActivity.injected) {
            return;
        }
        hiltSalariedPersonalExpensesActivity.injected = true;
        PersonalExpensesInjector personalExpensesInjector = (PersonalExpensesInjector) hiltSalariedPersonalExpensesActivity.generatedComponent();
        personalExpensesInjector.inject((SalariedPersonalExpensesActivity) hiltSalariedPersonalExpensesActivity);
    }
}
