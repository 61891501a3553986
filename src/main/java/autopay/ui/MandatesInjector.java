/*
 * Component type that HiltMandatesFragment casts its generated component to and calls once to
 * inject the fragment.
 */
package autopay.ui;

public interface MandatesInjector {
    void injectMandatesFragment();
}
