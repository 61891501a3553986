package aadhar.dialog;

// Interface that provides a method to get the component for fragments.
public interface FragmentComponentInjector {

    // Method that takes a CaptchaDialog instance to inject dependencies.
    void injectFragment(CaptchaDialog fragment);
}
