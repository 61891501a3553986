/*
 * Routes taps in a DegreeTypeFragment by the action code fixed at construction. Action 0 hides the
 * keyboard, then closes the attendance popup or, failing that, the degree-type popup; only when
 * neither is open does it show the degree list, loading degrees first when the cached response
 * holds none. Any other action hides the keyboard and closes both popups.
 */
package app.credit;

import android.view.View;

import app.utils.KeyboardUtils;

public final class AltDegreeClickListener implements View.OnClickListener {
    public final int action;
    public final DegreeTypeFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = DegreeTypeFragment.DEFAULT_VALUE;
                KeyboardUtils.hideKeyboard(owner.getActivity());
                // Checking the attendance popup first means one tap closes at most one popup and
                // returns without opening the list.
                if (owner.attendancePopup.getVisibility() == View.VISIBLE) {
                    owner.attendancePopup.setVisibility(View.GONE);
                    return;
                } else if (owner.degreeTypePopup.getVisibility() == View.VISIBLE) {
                    owner.degreeTypePopup.setVisibility(View.GONE);
                    return;
                } else {
                    // An exception anywhere along the cached response chain is handled like an
                    // empty list and triggers the same load.
                    try {
                        if (owner.degreeResponse.getRaws().getDataset().getDegree().size() > 0) {
                            owner.showDegreeList();
                        } else {
                            owner.loadAttendance(true);
                        }
                        return;
                    } catch (Exception e) {
                        owner.loadAttendance(true);
                        return;
                    }
                }
            default:
                int i2 = DegreeTypeFragment.DEFAULT_VALUE;
                KeyboardUtils.hideKeyboard(owner.getActivity());
                owner.degreeTypePopup.setVisibility(View.GONE);
                owner.attendancePopup.setVisibility(View.GONE);
                return;
        }
    }

    public AltDegreeClickListener(DegreeTypeFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }
}
