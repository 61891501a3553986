/*
 * One touch handler serves several screens, choosing its behaviour by the type given at
 * construction and casting target to the matching class. Type 0 dismisses a BasePopupWindow on an
 * outside touch, 1 defers to FaqVideoDialog.onVideoTouch, 2 and 4 hide the keyboard for a
 * fragment's startMonthInput, 3 hides two popup layouts, and any other type hides the keyboard of
 * an Activity target.
 */
package app.popup;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.credit.CreditCheckFragment;

import app.listeners2.PersonalInfoFragment;

import app.utils.KeyboardUtils;

import app.student.form.AddressFragment;

import app.faq2.FaqVideoDialog;

public final class TouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A target whose class does not match its type throws ClassCastException on the first
        // touch.
        switch (this.type) {
            case 0:
                BasePopupWindow basePopupWindow = (BasePopupWindow) this.target;
                // ACTION_OUTSIDE closes the popup
                if (motionEvent.getAction() != MotionEvent.ACTION_OUTSIDE) {
                    // Other events return false so the popup's views still receive them; only the
                    // outside touch is consumed.
                    return false;
                }
                basePopupWindow.popupWindow.dismiss();
                return true;
            case 1:
                return FaqVideoDialog.onVideoTouch((FaqVideoDialog) this.target, view, motionEvent);
            case 2:
                CreditCheckFragment detailsFragment = (CreditCheckFragment) this.target;
                KeyboardUtils.hideKeyboardFor(detailsFragment.startMonthInput, detailsFragment.getActivity());
                // Types 2 to 4 and the default return false, so the touched view still handles the
                // event after the side effect.
                return false;
            case 3:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                // Both popups leave the layout rather than merely turning
                // invisible.
                personalInfoFragment.popupLayout.setVisibility(View.GONE);
                personalInfoFragment.genderPopupLayout.setVisibility(View.GONE);
                return false;
            case 4:
                AddressFragment settingsFragment2 = (AddressFragment) this.target;
                KeyboardUtils.hideKeyboardFor(settingsFragment2.startMonthInput, settingsFragment2.getActivity());
                return false;
            default:
                KeyboardUtils.hideKeyboard((Activity) this.target);
                return false;
        }
    }
}
