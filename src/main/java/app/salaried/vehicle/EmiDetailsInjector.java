/*
 * Declares the method a component uses to inject a SalariedEMIDetailsActivity.
 */
package app.salaried.vehicle;

import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity;

public interface EmiDetailsInjector {
    void inject(SalariedEMIDetailsActivity salariedEMIDetailsActivity);
}
