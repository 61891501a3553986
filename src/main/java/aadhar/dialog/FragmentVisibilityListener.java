package aadhar.dialog;

// This interface provides methods to handle visibility states for fragments.
public interface FragmentVisibilityListener {

    // Method to be invoked when the fragment is made visible.
    void onShow();

    // Method to be invoked when the fragment is no longer visible.
    void onHide();
}
