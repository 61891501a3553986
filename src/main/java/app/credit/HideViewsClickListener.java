/*
 * Handles a click on the other-document screen according to the mode given at construction. Mode 0
 * closes the popup and hides both pop icons and both error icons, while any other mode only closes
 * the popup.
 */
package app.credit;

import android.view.View;

public final class HideViewsClickListener implements View.OnClickListener {
    public final int mode;
    public final StudentCreditOtherDocumentFragment fragment;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                fragment.popupLayout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the icons' space, so the layout doesn't shift.
                fragment.frontPopIcon.setVisibility(View.INVISIBLE);
                fragment.backPopIcon.setVisibility(View.INVISIBLE);
                fragment.frontErrorIcon.setVisibility(View.INVISIBLE);
                fragment.backErrorIcon.setVisibility(View.INVISIBLE);

                break;
            }
            default: {
                fragment.popupLayout.setVisibility(View.GONE);
            }
        }
    }

    public HideViewsClickListener(StudentCreditOtherDocumentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
