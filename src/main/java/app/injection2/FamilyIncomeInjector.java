package app.injection2;

/**
 * Injector that the family-income base casts its generated component to.
 */
public interface FamilyIncomeInjector {
    void injectFamilyIncomeFragment();
}
