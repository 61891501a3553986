/*
 * Two no-argument hooks, one for confirming and one for dismissing.
 */
package ui.dialog;

public interface DialogCallback {
        void onConfirm();

        void onDismiss();
}
