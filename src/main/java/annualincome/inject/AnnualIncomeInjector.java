/*
 * Contract that a generated component is cast to so it can inject the income activity.
 */
package annualincome.inject;

public interface AnnualIncomeInjector {
    void injectAnnualFamilyIncomeActivity();
}
