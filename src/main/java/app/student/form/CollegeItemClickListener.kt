/*
 * Handles taps on two suggestion lists of the college form in StudentCollegeFragment: mode 0
 * serves the pin code list, and every other mode serves the college list. The tapped position i
 * indexes straight into the matching response list held by the fragment, so the adapter must list
 * rows in the same order as that response. Each branch writes the pick back into fragment fields
 * and inputs, hides the list, and reports an analytics event. That event carries a profession
 * label derived from the profession type id and the session's cash mode.
 */
package app.student.form

import analytics.CommonUtils
import android.view.View
import android.widget.AdapterView
import app.callbacks.ListenerDispatcher
import college.College
import app.dialog2.PopupHelper
import app.landing.CoreProperties
import app.pincode.PinCodeDetail
import app.util.AppUtils
import app.utils.KeyboardUtils
import app.util2.ToStringAppender
import com.nordavex.app.R
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

/**
 * One instance is bound to one list; mode picks the branch in onItemClick, 0 for pin codes and any
 * other value for colleges.
 */
class CollegeItemClickListener(
    val fragment: StudentCollegeFragment,
    val mode: Int
) : AdapterView.OnItemClickListener {
    /**
     * i is the tapped row position and is used as an index into the fragment's response lists; j
     * is not read.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        when (mode) {
            0 -> {
                KeyboardUtils.hideKeyboard(fragment.activity)
                // The pin code is marked as loaded before any check, so the flag is set even when
                // the response holds no details.
                fragment.pincodeLoaded = true
                val pinCodeResponse = fragment.pincodeResponse
                // pinCodeValue is only overwritten when the response and its detail list exist and
                // are non-empty; otherwise the earlier value stays.
                if (pinCodeResponse != null && pinCodeResponse.getRaws().getDataset().getDetails() != null
                    && fragment.pincodeResponse!!.getRaws().getDataset().getDetails().size > 0
                ) {
                    fragment.pinCodeValue =
                        (fragment.pincodeResponse!!.getRaws().getDataset().getDetails().get(i) as PinCodeDetail).getPinCode()
                }
                fragment.pincodeList!!.visibility = View.GONE
                // Stores the full detail for the tapped row; with an empty list,
                // selectedPinCodeDetail keeps whatever it held before this tap.
                if (fragment.pincodeResponse!!.getRaws().getDataset().getDetails().size > 0) {
                    val currentResponse = fragment.pincodeResponse
                    if (currentResponse != null && currentResponse.getRaws().getDataset().getDetails() != null) {
                        fragment.selectedPinCodeDetail =
                            fragment.pincodeResponse!!.getRaws().getDataset().getDetails().get(i) as PinCodeDetail
                    }
                }
                // If no detail was ever chosen, selectedPincode becomes null and the text
                // fields and event are skipped. The field is still marked valid below.
                val pinCodeDetail = fragment.selectedPinCodeDetail
                fragment.selectedPincode = pinCodeDetail
                if (pinCodeDetail != null) {
                    fragment.pincodeInput!!.setText(pinCodeDetail.getPinCode())
                    fragment.cityInput!!.setText(fragment.selectedPinCodeDetail!!.getCityName())
                    fragment.stateInput!!.setText(fragment.selectedPinCodeDetail!!.getStateName())
                    val context = fragment.fragmentContext
                    val pinCode = fragment.selectedPinCodeDetail!!.getPinCode()
                    val cityName = fragment.selectedPinCodeDetail!!.getCityName()
                    val stateName = fragment.selectedPinCodeDetail!!.getStateName()
                    val professionType = fragment.professionTypeId
                    val properties = CoreProperties()
                    properties.setAttribute("Pin Code", pinCode)
                    properties.setAttribute("City", cityName)
                    properties.setAttribute("State", stateName)
                    properties.setAttribute("Status", true)
                    val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                    // The label follows one fixed mapping. "1" gives Student, "2" with cash mode
                    // "0" gives Salaried, and "2" with "1" gives Salaried_Cash. Any other mix,
                    // such as "2" with a null cash mode, gives Invalid.
                    CommonUtils.addEventParams(
                        properties, "Profession Type",
                        if (professionType == "1") "Student"
                        else if (professionType == "2" && cashMode == "0") "Salaried"
                        else if (professionType == "2" && cashMode == "1") "Salaried_Cash" else "Invalid",
                        context, "context", "college_address_filled", "eventName", properties, "properties"
                    )
                    // The event is only sent when an analytics SDK instance exists; otherwise the
                    // built properties are dropped.
                    AnalyticsHolder.sdkInstance?.let { sdk ->
                        AnalyticsTracker.getController(sdk).trackEvent(context, "college_address_filled", properties)
                    }
                }
                ToStringAppender.placeCursor(fragment.pincodeInput)
                fragment.pincodeError!!.visibility = View.GONE
                fragment.pincodeLayout!!.background =
                    fragment.resources.getDrawable(R.drawable.edittext_border_deselect)
                fragment.pinCodeDoneIcon!!.visibility = View.VISIBLE
                fragment.pinCodeValid = true
                // onPinCodeEntered receives whatever text the pin code input holds now, which is
                // the chosen pin code when a detail was set above.
                fragment.onPinCodeEntered(fragment.pincodeInput!!.text.toString())
                // The Next button is only ever enabled here, never disabled; the fragment's
                // isFormComplete decides, and the activity is cast to StudentsInfoActivity.
                if (fragment.isFormComplete()) {
                    (fragment.activity as StudentsInfoActivity).setNextButtonState(true)
                }
            }

            else -> {
                // Taps are ignored unless a college is already selected, so the first selection
                // has to be set elsewhere in the fragment; the tapped row then replaces it.
                if (fragment.selectedCollege != null) {
                    fragment.selectedCollege =
                        fragment.collegeResponse!!.getRaws().getData().getCollegeList().get(i) as College
                    fragment.collegeError!!.visibility = View.GONE
                    // A row named "ADD NEW" in any letter case opens the add-college popup instead
                    // of filling the name field.
                    if ("ADD NEW".equals(fragment.selectedCollege!!.getCollegeName(), ignoreCase = true)) {
                        fragment.collegeList!!.visibility = View.GONE
                        PopupHelper().showCollegePopup(fragment.activity, ListenerDispatcher(fragment, 15))
                    } else {
                        // Hiding the list and setting the text are wrapped so that a failure only
                        // prints a stack trace and the analytics event below still fires.
                        try {
                            fragment.collegeList!!.visibility = View.GONE
                            fragment.collegeNameInput!!.setText(fragment.selectedCollege!!.getCollegeName())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The name_of_college_filled event is sent for both the popup case and a plain
                    // pick, with Status always true.
                    val context = fragment.fragmentContext
                    val professionType = fragment.professionTypeId
                    val properties = AppUtils.newDefaultInstance(context, "context", professionType, "professionType")
                    properties.setAttribute("Status", true)
                    val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                    CommonUtils.addEventParams(
                        properties, "Profession Type",
                        if (professionType == "1") "Student"
                        else if (professionType == "2" && cashMode == "0") "Salaried"
                        else if (professionType == "2" && cashMode == "1") "Salaried_Cash" else "Invalid",
                        context, "context", "name_of_college_filled", "eventName", properties, "properties"
                    )
                    AnalyticsHolder.sdkInstance?.let { sdk ->
                        AnalyticsTracker.getController(sdk).trackEvent(context, "name_of_college_filled", properties)
                    }
                }
            }
        }
    }
}
