/*
 * Handles two kinds of tap on DegreeTypeFragment, chosen by the type given at construction. Type 0
 * closes whichever popup is open or, when none is open, launches the degree name search for a
 * result; every other type closes both popups. Both paths hide the soft keyboard first.
 */
package app.credit;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity;

import app.utils.KeyboardUtils;

public final class DegreeSearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 gives the search behaviour, any other value gives the
     * dismiss behaviour.
     */
    public final int type;
    public final DegreeTypeFragment fragment;

    public DegreeSearchClickListener(DegreeTypeFragment degreeTypeFragment, int type) {
        this.type = type;
        this.fragment = degreeTypeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DegreeTypeFragment degreeTypeFragment = this.fragment;
                int defaultValue = DegreeTypeFragment.DEFAULT_VALUE;
                KeyboardUtils.hideKeyboard(degreeTypeFragment.getActivity());
                // A tap first closes whichever popup is
                // open, attendance before degree type. The search opens only when neither is
                // showing.
                if (degreeTypeFragment.attendancePopup.getVisibility() != 0) {
                    // A visibility of 0 is View.VISIBLE, here and in the attendance check above.
                    if (degreeTypeFragment.degreeTypePopup.getVisibility() == 0) {
                        degreeTypeFragment.degreeTypePopup.setVisibility(View.GONE);
                        return;
                    } else {
                        // Request code 10 identifies this search's result when it returns to the
                        // fragment's onActivityResult.
                        degreeTypeFragment.startActivityForResult(new Intent(degreeTypeFragment.getActivity(), StudentInfoSeachDegreeNameActivity.class), 10);
                        return;
                    }
                }
                degreeTypeFragment.attendancePopup.setVisibility(View.GONE);
                return;
            }
            default: {
                DegreeTypeFragment degreeTypeFragment = this.fragment;
                int defaultValue = DegreeTypeFragment.DEFAULT_VALUE;
                KeyboardUtils.hideKeyboard(degreeTypeFragment.getActivity());
                // Hiding a popup that is already gone has no effect, so both are set without
                // checking.
                degreeTypeFragment.attendancePopup.setVisibility(View.GONE);
                degreeTypeFragment.degreeTypePopup.setVisibility(View.GONE);
                return;
            }
        }
    }
}
