/*
 * Callback that MaterialAlert's Ok button calls after it has dismissed the dialog.
 */
package app.dialog2;

public interface OnPositiveListener {

		void onPositive();
}
