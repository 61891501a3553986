package aadhar.dialog;

// Told when the user presses the action button of a dialog such as ScanningDialog.
public interface DialogActionListener {

    void onAction();
}
