package app.fragments;

/**
 * Implemented by the generated component. Hilt_SalariedInfoStep4Fragment casts its component to this type to
 * inject a SalariedInfoStep4Fragment.
 */
public interface SalariedInfoStep4FragmentInjector {
    void injectSalariedInfoStep4Fragment(SalariedInfoStep4Fragment salariedInfoStep4Fragment);
}
