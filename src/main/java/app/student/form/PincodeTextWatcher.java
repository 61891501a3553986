/*
 * Drives the pincode lookup in StudentCollegeFragment. Android calls onTextChanged before
 * afterTextChanged. onTextChanged clears the college name, city, state and errors, and drops the
 * cached college list when fewer than four characters remain. afterTextChanged then either skips
 * one edit when pincodeLoaded is set, clearing the flag, or clears any selected pincode and starts
 * a lookup for 4 to 6 characters. Its reply goes to PincodeResponseListener, which updates the
 * fragment's pincode response and list.
 */
package app.student.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.CommonUtils;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import com.nordavex.app.R;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public final class PincodeTextWatcher implements TextWatcher {

    public final StudentCollegeFragment fragment;

    public PincodeTextWatcher(StudentCollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // pincodeLoaded suppresses exactly one edit. That edit skips all lookup work, and the flag
        // is reset for the next one.
        if (!fragment.pincodeLoaded) {
            fragment.pincodeList.requestLayout();
            fragment.pincodeLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
            fragment.pincodeError.setVisibility(View.GONE);
            fragment.cityStateLayout.setVisibility(View.GONE);
            // Next is disabled only when a pincode had actually been selected, so a single edit
            // turns it off once.
            if (fragment.selectedPincode != null) {
                fragment.selectedPincode = null;
                ((StudentsInfoActivity) fragment.getActivity()).setNextButtonState(false);
            }

            fragment.pincodeLayout.getLocationOnScreen(new int[2]);
            // Length is measured before trimming. For example, "5600" sends a request, "560" hides
            // the popup and a seven-character text also hides it.
            if (s.toString().length() > 3 && s.toString().length() <= 6) {
                // The trimmed value is used in both the URL and the body, so " 5600" (five
                // characters) sends "5600".
                String pincode = s.toString().trim();
                HashMap map = ImageCaptureUtils.newMapWithEntry("pincode", pincode);
                JSONObject object = new JsonRequestBuilder().build(map);
                // The URL is BASE_URL followed by "profile/getPincodes/" and the pincode.
                String url = AppUtils.appendThreeStrings(new StringBuilder(), Constant.BASE_URL, "profile/getPincodes/", pincode);
                FragmentActivity activity = fragment.getActivity();
                // Each new listener takes the next request id, so replies to earlier lookups are
                // ignored when they arrive.
                PincodeResponseListener listener = new PincodeResponseListener(fragment, pincode);
                TimeZone.getDefault().getID();
                // The request is built with the activity, URL, callback, parameter map and JSON
                // body.
                new ApiRequest(activity, url, listener, map, false, object);
            } else
                fragment.pincodePopup.setVisibility(View.GONE);
        } else
            fragment.pincodeLoaded = false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.collegeError.setVisibility(View.GONE);
        fragment.collegeList.setVisibility(View.GONE);
        fragment.collegeNameInput.setText("");
        // Any text that differs, ignoring case, from pendingText clears initialized.
        // PincodeResponseListener refreshes the list only while initialized is false.
        if (!fragment.pendingText.equalsIgnoreCase(s.toString()))
            fragment.initialized = false;

        // Below four characters no lookup applies, so the cached college list is emptied and the
        // popup hidden. The null checks cover having no college response yet.
        if (CommonUtils.getTextLength(fragment.pincodeInput) < 4) {
            if (fragment.collegeResponse!=null && fragment.collegeResponse.getRaws().getData().getCollegeList() != null)
                fragment.collegeResponse.getRaws().getData().getCollegeList().clear();
            fragment.pincodePopup.setVisibility(View.GONE);
        }

        fragment.pincodeError.setVisibility(View.GONE);
        fragment.cityStateLayout.setVisibility(View.GONE);
        // A changed pincode makes the earlier city and state invalid, so both are blanked.
        fragment.cityInput.setText("");
        fragment.stateInput.setText("");
        fragment.pincodeLayout.setBackgroundResource(R.drawable.edittext_border_deselect);
        fragment.pincodeError.setVisibility(View.GONE);
    }
}
