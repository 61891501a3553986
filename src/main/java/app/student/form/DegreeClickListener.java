package app.student.form;

import android.view.View;

import app.utils.KeyboardUtils;

/**
 * Action 0 toggles the attendance list; any other value hides both popups.
 */
public final class DegreeClickListener implements View.OnClickListener {
    /**
     * 0 selects the toggle behaviour, and any other value selects hide-all.
     */
    public final int action;

    public final DegreeDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DegreeDetailsFragment fragment = this.fragment;
                KeyboardUtils.hideKeyboard(fragment.getActivity());
                // Close takes priority: the attendance popup is closed first, then the degree-type
                // popup. The list opens only when neither popup is showing, so if a popup was open
                // it takes a second click to open the list.
                if (fragment.getAttendancePopup().getVisibility() == View.VISIBLE) {
                    fragment.getAttendancePopup().setVisibility(View.GONE);
                } else if (fragment.getDegreeTypePopup().getVisibility() == View.VISIBLE) {
                    fragment.getDegreeTypePopup().setVisibility(View.GONE);
                } else {
                    try {
                        // Opens the cached list when it has entries. When it is empty, or any link
                        // in the chain throws, it fetches again with true.
                        if (fragment.getDegreeResponse().getRaws().getDataset().getDegree().size() > 0) {
                            fragment.showAttendanceList();
                        } else {
                            fragment.fetchDegreeAttendance(true);
                        }
                    } catch (Exception e1) {
                        fragment.fetchDegreeAttendance(true);
                    }
                }
                break;
            default:
                DegreeDetailsFragment fragment2 = this.fragment;
                KeyboardUtils.hideKeyboard(fragment2.getActivity());
                fragment2.getAttendancePopup().setVisibility(View.GONE);
                fragment2.getDegreeTypePopup().setVisibility(View.GONE);
                break;
        }
    }

    public DegreeClickListener(DegreeDetailsFragment degreeDetailsFragment, int action) {
        this.action = action;
        this.fragment = degreeDetailsFragment;
    }
}
