/*
 * Declares the method a component uses to inject a SalariedVehicleInformationActivity.
 */
package app.salaried.vehicle;

import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity;

public interface VehicleInfoInjector {
    void inject(SalariedVehicleInformationActivity salariedVehicleInformationActivity);
}
