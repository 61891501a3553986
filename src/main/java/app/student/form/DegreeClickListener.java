package app.student.form;

import android.view.View;

import app.utils.KeyboardUtils;

/**
 * Action 0 toggles the degree list; any other value hides both popups.
 */
public final class DegreeClickListener implements View.OnClickListener {
    public final int action;

    public final DegreeDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DegreeDetailsFragment fragment = this.fragment;
                KeyboardUtils.hideKeyboard(fragment.getActivity());
                // A tap closes whichever popup is open. Only when both are closed is the list
                // shown or fetched.
                if (fragment.degreePopup.getVisibility() == View.VISIBLE) {
                    fragment.degreePopup.setVisibility(View.GONE);
                } else if (fragment.degreeTypePopup.getVisibility() == View.VISIBLE) {
                    fragment.degreeTypePopup.setVisibility(View.GONE);
                } else {
                    // A missing response or null data throws, which falls through to a fresh
                    // fetch.
                    try {
                        if (fragment.degreeResponse.getRaws().getDataset().getDegree().size() > 0) {
                            fragment.showDegreeList();
                        } else {
                            fragment.fetchDegrees(true);
                        }
                    } catch (Exception e1) {
                        fragment.fetchDegrees(true);
                    }
                }
                break;
            default:
                DegreeDetailsFragment fragment2 = this.fragment;
                KeyboardUtils.hideKeyboard(fragment2.getActivity());
                fragment2.degreePopup.setVisibility(View.GONE);
                fragment2.degreeTypePopup.setVisibility(View.GONE);
                break;
        }
    }

    public DegreeClickListener(DegreeDetailsFragment degreeDetailsFragment, int i) {
        this.action = i;
        this.fragment = degreeDetailsFragment;
    }
}
