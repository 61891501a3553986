package app.student.form;

import android.view.View;
import android.widget.EditText;

import analytics.CommonUtils;
import app.dispatch2.DispatchTask;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * One listener for three views, chosen by action: 0 opens the end-month popup, 1 opens the first
 * popup, and any other value opens the year popup.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final int action;

    public final AddressFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AddressFragment fragment = this.fragment;
                fragment.endMonthPopup.setVisibility(View.VISIBLE);
                fragment.endMonthError.setVisibility(View.INVISIBLE);
                fragment.endMonthBox.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            case 1:
                AddressFragment fragment2 = this.fragment;
                fragment2.firstPopup.setVisibility(View.VISIBLE);
                // Next shows only when both the first field and the year field have text.
                if (CommonUtils.getTextLength(fragment2.firstInput) > 0 && CommonUtils.getTextLength(fragment2.yearInput) > 0) {
                    fragment2.setNextVisibility(View.VISIBLE);
                } else {
                    fragment2.setNextVisibility(View.GONE);
                }
                KeyboardUtils.showKeyboard(fragment2.firstFocusView, fragment2.getActivity());
                fragment2.yearPopup.setVisibility(View.GONE);
                fragment2.firstError.setVisibility(View.INVISIBLE);
                fragment2.firstBox.setBackground(fragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            default:
                AddressFragment fragment3 = this.fragment;
                fragment3.firstPopup.setVisibility(View.GONE);
                fragment3.yearPopup.setVisibility(View.VISIBLE);
                fragment3.yearInputError.setVisibility(View.INVISIBLE);
                fragment3.yearInputBox.setBackground(fragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                EditText yearInput = fragment3.yearInput;
                // Posted to the content view, so the DispatchTask runs after this click handler
                // returns.
                fragment3.contentView.post(new DispatchTask(fragment3, yearInput, 17));
                KeyboardUtils.hideKeyboard(fragment3.getActivity());
                break;
        }
    }

    public AddressClickListener(AddressFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
