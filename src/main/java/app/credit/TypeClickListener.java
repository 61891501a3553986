/*
 * Merges three tap behaviours for a DegreeTypeFragment under one action code. Action 0 and every
 * code other than 1 both hide the keyboard and close the attendance popup, else the degree-type
 * popup, when one is open. With both closed, action 0 shows the degree list or loads degrees,
 * while the default branch shows the degree-type list or loads degree types. Action 1 hides the
 * keyboard and closes both popups without opening anything.
 */
package app.credit;

import android.view.View;

import app.utils.KeyboardUtils;

public final class TypeClickListener implements View.OnClickListener {
    public final int action;
    public final DegreeTypeFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:

                KeyboardUtils.hideKeyboard(owner.getActivity());
                // The early returns mean a tap that closes a popup never also opens a list.
                if (owner.attendancePopup.getVisibility() == View.VISIBLE) {
                    owner.attendancePopup.setVisibility(View.GONE);
                    return;
                } else if (owner.degreeTypePopup.getVisibility() == View.VISIBLE) {
                    owner.degreeTypePopup.setVisibility(View.GONE);
                    return;
                } else {
                    // Any exception while reading the cached degree response, like an empty list,
                    // leads to loadAttendance(true).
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
            // Closes both popups unconditionally, even when neither is open.
            case 1:

                DegreeTypeFragment aboutFragment = owner;
                KeyboardUtils.hideKeyboard(aboutFragment.getActivity());
                aboutFragment.attendancePopup.setVisibility(View.GONE);
                aboutFragment.degreeTypePopup.setVisibility(View.GONE);
                return;
            default:

                KeyboardUtils.hideKeyboard(owner.getActivity());
                if (owner.attendancePopup.getVisibility() == View.VISIBLE) {
                    owner.attendancePopup.setVisibility(View.GONE);
                    return;
                } else if (owner.degreeTypePopup.getVisibility() == View.VISIBLE) {
                    owner.degreeTypePopup.setVisibility(View.GONE);
                    return;
                } else {
                    // Any exception while reading the cached degree-type response, like an empty
                    // list, leads to loadDegreeTypes(true).
                    try {
                        if (owner.degreeTypesResponse.getRaws().getDataset().getDegreetypesStatus().size() > 0) {
                            owner.showDegreeTypeList();
                        } else {
                            owner.loadDegreeTypes(true);
                        }
                        return;
                    } catch (Exception e2) {
                        owner.loadDegreeTypes(true);
                        return;
                    }
                }
        }
    }

    public TypeClickListener(DegreeTypeFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }
}
