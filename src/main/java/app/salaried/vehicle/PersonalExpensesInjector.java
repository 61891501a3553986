/*
 * Declares the method a component uses to inject a SalariedPersonalExpensesActivity.
 */
package app.salaried.vehicle;

import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity;

public interface PersonalExpensesInjector {
    void inject(SalariedPersonalExpensesActivity salariedPersonalExpensesActivity);
}
