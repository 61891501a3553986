/*
 * Callback with no arguments, handed to MaterialAlert.setNegativeButton for its Cancel button.
 */
package app.dialog2;

public interface OnCancelListener {

		void onCancel();
}
