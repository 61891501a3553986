/*
 * Declares the one method through which a component injects a SalariedContactInfoActivity.
 */
package app.salaried.vehicle;

import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity;

public interface ContactInfoInjector {
    void inject(SalariedContactInfoActivity salariedContactInfoActivity);
}
