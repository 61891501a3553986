/*
 * Keeps the college form consistent while the watched text is edited. Each change clears the
 * college name, city and state, and hides the college popup and pin code errors. When the pin code
 * input is shorter than 4 characters, it also empties the cached college list. After a change,
 * text of 4 to 6 characters posts a TaggedRunnable, and any other length hides the pin code popup.
 * The fragment's isPrefilled flag makes the first change after a prefill skip the afterTextChanged
 * work and only reset the flag.
 */
package app.credit;

import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import analytics.CommonUtils;
import app.inapp.messaging.TaggedRunnable;
import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import java.util.Objects;

public final class CollegeSearchTextWatcher implements TextWatcher {


    public final StudentCreditCollegeFragment fragment;

    public CollegeSearchTextWatcher(StudentCreditCollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        fragment.collegeError.setVisibility(View.GONE);
        fragment.collegePopup.setVisibility(View.GONE);
        fragment.collegeNameInput.setText("");
        // The comparison ignores case, and isLoaded is cleared only when the text differs from
        // selectedText, so the next reply may rebuild the list.
        if (!fragment.selectedText.equalsIgnoreCase(charSequence.toString())){
            fragment.isLoaded=false;
        }

        if (CommonUtils.getTextLength(fragment.pinCodeInput) < 4) {
            if (fragment.collegeResponse != null) {

                if (fragment.collegeResponse.getRaws().getData().getCollegeList() != null)
                    fragment.collegeResponse.getRaws().getData().getCollegeList().clear();
            }
            fragment.pinCodePopup.setVisibility(View.GONE);
        }
        fragment.pinCodeError.setVisibility(View.GONE);
        fragment.stateCityLayout.setVisibility(View.GONE);
        fragment.cityInput.setText("");
        fragment.stateInput.setText("");
        fragment.pinCodeLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
        fragment.pinCodeError.setVisibility(View.GONE);


    }

    @Override
    @SuppressWarnings("Deprecation")
    public void afterTextChanged(Editable editable) {
        if (!fragment.isPrefilled) {
            fragment.pinCodeLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
            fragment.pinCodeError.setVisibility(View.GONE);
            fragment.stateCityLayout.setVisibility(View.GONE);
            // Editing drops a chosen pin code and disables Next until a new one is picked; the
            // cast needs the host to be StudentsCreditCheckDifferentCollegeActivity.
            if (!Objects.equals(fragment.selectedPinCode, null)) {

                fragment.selectedPinCode = null;
                ((StudentsCreditCheckDifferentCollegeActivity) fragment.getActivity()).setNextEnabled(false);

            }

            int[] location = new int[2];

            fragment.pinCodeLayout.getLocationOnScreen(location);
            new Rect(location[0], location[1], location[0] + fragment.pinCodeLayout.getWidth(),
                    location[1] + fragment.pinCodeLayout.getHeight());
            // For example, "5600" or "560001" posts the task, while "560" or "5600011" hides the
            // popup instead.
            if (editable.toString().length() > 3 && editable.toString().length() <= 6) {
                // A Handler built this way uses the current thread's looper, so even with zero
                // delay the task runs after this callback returns.
                Handler handler = new Handler();
                handler.postDelayed(new TaggedRunnable(CollegeSearchTextWatcher.this, editable, 7), 0);
            } else {
                fragment.pinCodePopup.setVisibility(View.GONE);
            }

        } else {
            fragment.isPrefilled = false;
        }
    }
}
