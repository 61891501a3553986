package aadhar.dialog;

// Interface to inject dependencies.
public interface ActivityComponentInjector {

    // Method that should be used to inject dependencies.
    void inject();
}
