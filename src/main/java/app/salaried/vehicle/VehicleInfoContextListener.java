/*
 * Runs one-time injection for the vehicle-information activity when its context becomes available.
 * On the first callback it sets the injected flag, gets the component from
 * HiltSalariedVehicleInformationActivity, and injects the activity through VehicleInfoInjector.
 */
package app.salaried.vehicle;

import android.content.Context;

import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VehicleInfoContextListener implements OnContextAvailableListener {
    public final HiltSalariedVehicleInformationActivity activity;

    public VehicleInfoContextListener(HiltSalariedVehicleInformationActivity hiltSalariedVehicleInformationActivity) {
        this.activity = hiltSalariedVehicleInformationActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltSalariedVehicleInformationActivity hiltSalariedVehicleInformationActivity = this.activity;
        // The flag is set before inject runs, so any later context callback returns here and
        // injection happens at most once per instance.
        if (hiltSalariedVehicleInformationActivity.injected) {
            return;
        }
        hiltSalariedVehicleInformationActivity.injected = true;
        VehicleInfoInjector vehicleInfoInjector = (VehicleInfoInjector) hiltSalariedVehicleInformationActivity.generatedComponent();
        vehicleInfoInjector.inject((SalariedVehicleInformationActivity) hiltSalariedVehicleInformationActivity);
    }
}
