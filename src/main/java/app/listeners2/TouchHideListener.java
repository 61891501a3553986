/*
 * Hides both the popup and the picker of PersonalInfoFragment whenever a touch reaches the view
 * this listener is attached to.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHideListener implements View.OnTouchListener {
    public final int action;
    public final PersonalInfoFragment fragment;

    public TouchHideListener(PersonalInfoFragment personalInfoFragment, int action) {
        this.action = action;
        this.fragment = personalInfoFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every action value, 0 or any other, hides the same two layouts with the same result.
        switch (this.action) {
            case 0:
                this.fragment.popupLayout.setVisibility(View.GONE);
                this.fragment.pickerLayout.setVisibility(View.GONE);
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it as usual.
                return false;
            default:
                this.fragment.popupLayout.setVisibility(View.GONE);
                this.fragment.pickerLayout.setVisibility(View.GONE);
                return false;
        }
    }
}
