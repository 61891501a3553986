/*
 * Routes taps in a DegreeTypeFragment by the action code set at construction. Action 0 hides the
 * keyboard and closes an open attendance popup, else an open degree-type popup; with both closed
 * it shows the degree-type list, or loads degree types when the cached status list is empty. Any
 * other action hides the keyboard and closes both popups.
 */
package app.credit;

import android.view.View;

import app.utils.KeyboardUtils;

public final class DegreeClickListener implements View.OnClickListener {
    public final int action;
    public final DegreeTypeFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = DegreeTypeFragment.DEFAULT_VALUE;
                KeyboardUtils.hideKeyboard(owner.getActivity());
                // The early returns make one tap either close a popup or open the list, never
                // both.
                if (owner.attendancePopup.getVisibility() == View.VISIBLE) {
                    owner.attendancePopup.setVisibility(View.GONE);
                    return;
                } else if (owner.degreeTypePopup.getVisibility() == View.VISIBLE) {
                    owner.degreeTypePopup.setVisibility(View.GONE);
                    return;
                } else {
                    // Any exception while reading the cached response leads to
                    // loadDegreeTypes(true), just as an empty list does.
                    try {
                        if (owner.degreeTypesResponse.getRaws().getDataset().getDegreetypesStatus().size() > 0) {
                            owner.showDegreeTypeList();
                        } else {
                            owner.loadDegreeTypes(true);
                        }
                        return;
                    } catch (Exception e) {
                        owner.loadDegreeTypes(true);
                        return;
                    }
                }
            default:
                int i2 = DegreeTypeFragment.DEFAULT_VALUE;
                KeyboardUtils.hideKeyboard(owner.getActivity());
                owner.attendancePopup.setVisibility(View.GONE);
                owner.degreeTypePopup.setVisibility(View.GONE);
                return;
        }
    }

    public DegreeClickListener(DegreeTypeFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }
}
