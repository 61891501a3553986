/*
 * Routes clicks on AddressFragment's start and graduate month or year fields to one of three
 * branches, chosen by the action code fixed at construction. Action 0 opens the graduate-month
 * popup. Action 1 opens the start-month popup, shows the keyboard on the start-month input and
 * closes the start-year popup. Any other value switches from the start-month popup to the
 * start-year popup and hides the keyboard. Every branch works directly on view fields of the
 * fragment, so those views must already be bound when a click arrives.
 */
package app.student.form;

import android.view.View;
import android.widget.EditText;

import analytics.CommonUtils;
import app.dispatch2.DispatchTask;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * Branch selector. Only 0 and 1 have their own cases, and every other value runs the default
     * branch.
     */
    public final int action;

    public final AddressFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AddressFragment fragment = this.fragment;
                fragment.graduateMonthPopup.setVisibility(View.VISIBLE);
                fragment.graduateMonthError.setVisibility(View.INVISIBLE);
                // Opening a picker also clears its error state by resetting the field border to
                // the normal drawable.
                fragment.graduateMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            case 1:
                AddressFragment fragment2 = this.fragment;
                fragment2.startPopup.setVisibility(View.VISIBLE);
                // The error views are shown only when both start fields hold text. For example,
                // month "Mar" with an empty year gives GONE.
                if (CommonUtils.getTextLength(fragment2.startMonthInput) > 0 && CommonUtils.getTextLength(fragment2.startYearInput) > 0) {
                    fragment2.setErrorVisibility(View.VISIBLE);
                } else {
                    fragment2.setErrorVisibility(View.GONE);
                }
                KeyboardUtils.showKeyboard(fragment2.startMonthInput, fragment2.getActivity());
                fragment2.startYearPopup.setVisibility(View.GONE);
                fragment2.startMonthError.setVisibility(View.INVISIBLE);
                fragment2.startMonthLayout.setBackground(fragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            default:
                AddressFragment fragment3 = this.fragment;
                fragment3.startPopup.setVisibility(View.GONE);
                fragment3.startYearPopup.setVisibility(View.VISIBLE);
                fragment3.startYearError.setVisibility(View.INVISIBLE);
                fragment3.startYearLayout.setBackground(fragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                EditText yearInput = fragment3.startYearInput;
                // Queues a DispatchTask for the start-year input on the root view's message queue,
                // so it runs on the UI thread after this click handler returns.
                fragment3.rootView.post(new DispatchTask(fragment3, yearInput, 17));
                KeyboardUtils.hideKeyboard(fragment3.getActivity());
                break;
        }
    }

    public AddressClickListener(AddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
