/*
 * Handles a tap on a dropdown or popup list row for ten different screens through one listener
 * class. The integer kind decides how target is cast and which branch runs. Each branch reads the
 * tapped row by position from the list the screen has already loaded, writes it into that screen's
 * input fields, and hides the popup. Several branches also store a position or id in the shared
 * CityListState or ListState objects, or send an analytics event. That screen's list must already
 * be loaded and still match the rows shown, because position indexes straight into it.
 */
package app.itemclick

import android.app.Activity
import core.compliance.AnalyticsTracker
import core.compliance.AnalyticsHolder
import android.content.Intent
import android.widget.AdapterView
import com.nordavex.app.R
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import java.util.Objects
import attendance.AttendanceTypeModel
import app.analytics2.CommonUtils
import app.analytics2.trackJoiningDateSelected
import app.analytics2.trackMaritalStatusSelected
import app.credit.StudentCreditCollegeFragment
import app.credit.CreditCheckFragment
import app.credit.StudentCreditDifferentDegreeFragment
import degreename.DegreeNameModel
import degreetype.DegreeTypeModel
import app.landing.CoreProperties
import app.student.form.DegreeDetailsFragment
import app.student.form.AddressFragment
import app.utils.KeyboardUtils
import marital.MaritalStatusItem
import app.listeners2.PermanentAddressFragment
import app.listeners2.PersonalAddressFragment
import app.listeners2.PersonalInfoFragment
import app.pincode.PinCodeDetail
import kycresponse.Residence
import app.jaltevio.CityListState
import app.jaltevio.ListState
import session.SessionPrefs
import app.util.AppUtils

// Shared dropdown item click handler; kind selects which screen the target belongs to.
class ItemClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : AdapterView.OnItemClickListener {

    /**
     * kind picks the branch and fixes what target must be: 0 AddressInfoFragment, 1
     * WorkingFullTimeActivity, through 9 AddressFragment. Any other value falls to
     * DegreeDetailsFragment. A target of another type throws ClassCastException at the cast.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        // Each branch indexes its own list with the same position, so the row order in the popup
        // must match the order of that list.
        when (kind) {
            0 -> {
                val f = target as AddressInfoFragment
                // The row comes from the adapter, not a response list. If the adapter or the row
                // is null, the fields are left as they were, but the checkbox copy below still
                // runs.
                val detail = f.permanentPinAdapter?.getItem(position)
                val b = f.binding
                if (detail != null) {
                    b?.dropdownTwo?.setText(detail.pinCode)
                    // Setting the selection to the length of the text just written puts the cursor
                    // at the end.
                    b?.dropdownTwo?.setSelection(b.dropdownTwo.text.toString().length)
                    f.permanentCity = detail.districtName
                    f.permanentState = detail.stateName
                    // Builds the helper text from the district and state using the address_format
                    // string resource.
                    val helperText = AppUtils.formatArgs(arrayOf<Any?>(detail.districtName, detail.stateName), 2, f.getString(R.string.address_format), "format(format, *args)")
                    b?.inputLayoutFour?.isHelperTextEnabled = true
                    b?.inputLayoutFour?.helperText = helperText
                }
                // Runs last, so permanentCity and permanentState already hold this pick when the
                // copy is made.
                if (b?.checkBox != null && b.checkBox.isChecked) f.copyPermanentAddress()
            }
            1 -> {
                val f = target as WorkingFullTimeActivity
                f.isLoaded = true
                // The same details entry is cast to PinCodeDetail several times. formHelper keeps
                // the whole object, and pincodeId is taken from it.
                f.pincodeText = (f.listPicker.raws.dataset.details[position] as PinCodeDetail).pinCode
                f.pincodeInput.setText((f.listPicker.raws.dataset.details[position] as PinCodeDetail).pinCode)
                AppUtils.moveCursorToEnd(f.pincodeInput)
                f.formHelper = f.listPicker.raws.dataset.details[position] as PinCodeDetail
                f.pincodeId = f.formHelper?.id
                // Stores the pin code's own id, parsed as an int, rather than the row position. An
                // id that is not numeric throws NumberFormatException here, before the popup is
                // hidden.
                CityListState.setListPosition(Integer.parseInt((f.listPicker.raws.dataset.details[position] as PinCodeDetail).id))
                f.pincodePopup.visibility = android.view.View.GONE
                // isPincodeShown is set only after the popup is hidden. isLoaded was set before
                // the text change on the input.
                f.isPincodeShown = true
            }
            2 -> {
                // Used as a picker screen: the chosen degree goes back to the caller as a result
                // rather than being written into a field.
                val activity = target as StudentInfoSeachDegreeNameActivity
                KeyboardUtils.hideKeyboard(activity)
                val item = activity.degreeData.raws.dataset.degree[position] as DegreeNameModel
                val resultIntent = Intent()
                // Stored under the key "degree". DegreeNameModel must be Parcelable or
                // Serializable for this putExtra overload to accept it.
                resultIntent.putExtra("degree", item)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                // Ends the branch right after finish, so nothing else touches the finishing
                // activity.
                return
            }
            3 -> {
                val f = target as StudentCreditCollegeFragment
                f.collegePopup.visibility = android.view.View.GONE
                f.collegeNameInput.setText(f.collegeResponse.raws.data.collegeList[position].collegeName)
                AppUtils.moveCursorToEnd(f.collegeNameInput)
                f.collegeError.visibility = android.view.View.GONE
                // Once a college is picked, the field can no longer take focus, so it cannot be
                // typed into directly.
                f.collegeNameInput.isFocusable = false
                // The next button mirrors whether a college is selected on every pick, so it can
                // be turned off as well as on.
                if (f.selectedCollege != null) (f.activity as StudentsCreditCheckActivitySameCollege).setNextButtonEnabled(true)
                else (f.activity as StudentsCreditCheckActivitySameCollege).setNextButtonEnabled(false)
            }
            4 -> {
                val f = target as CreditCheckFragment
                // months and monthValue are parallel arrays read with the same position.
                f.startMonthInput.setText(f.months[position])
                f.startMonthPopup.visibility = android.view.View.GONE
                // The year field appears only after a month is picked, so the month is always
                // chosen first.
                f.startYearLayout.visibility = android.view.View.VISIBLE
                val selectedValue = f.monthValue[position]
                Objects.requireNonNull(f.startMonthInput.text.toString())
            }
            5 -> {
                val f = target as StudentCreditDifferentDegreeFragment
                f.degreeTypePopup.visibility = android.view.View.GONE
                // The model is created on first use. Its id, degreeType and isNew fields are then
                // copied from the list entry instead of assigning the entry itself.
                if (f.degreeType == null) f.degreeType = DegreeTypeModel()
                f.degreeType!!.id = (f.degreesTypesResponse.raws.dataset.degreetypesStatus[position] as DegreeTypeModel).id
                f.degreeType!!.degreeType = (f.degreesTypesResponse.raws.dataset.degreetypesStatus[position] as DegreeTypeModel).degreeType
                f.degreeType!!.isNew = (f.degreesTypesResponse.raws.dataset.degreetypesStatus[position] as DegreeTypeModel).isNew
                f.degreeTypeInput.setText(f.degreeType?.degreeType)
                f.errorDegreeType.visibility = android.view.View.GONE
                f.degreeTypeContainer.background = f.resources.getDrawable(R.drawable.edittext_border_deselect)
                // This branch can only turn the next button on, never off.
                if (f.allFieldsFilled()) (f.activity as StudentsCreditCheckActivitySameCollegeDifferentDegree).setNextEnabled(true)
            }
            6 -> {
                val f = target as PersonalAddressFragment
                KeyboardUtils.hideKeyboard(f.activity)
                // With an empty residence list the tap does nothing at all, and no analytics event
                // is sent.
                if (!f.addressRepository.raws.dataset.recidenceStatus.isEmpty()) {
                    f.residenceOptionInput.setText((f.addressRepository.raws.dataset.recidenceStatus[position] as Residence).residenceStatus)
                    f.residenceStatusId = (f.addressRepository.raws.dataset.recidenceStatus[position] as Residence).id
                    // INVISIBLE hides the popup but keeps its space in the layout, unlike the GONE
                    // used in the other branches.
                    f.popupLayout.visibility = android.view.View.INVISIBLE
                    // Stores the row position, whereas kinds 1 and 7 store the pin code's parsed
                    // id.
                    ListState.setListPosition(position)
                    // Status ids 2 to 6 each show the extra address block with their own label;
                    // for example id "3" shows "Enter your rental address". Id "1" hides the
                    // block, and any other id leaves it as it was.
                    if (f.residenceStatusId.equals("5", ignoreCase = true)) {
                        f.rentalAddressText.text = "Enter your hostel address"
                        f.rentalAddressLayout.visibility = android.view.View.VISIBLE
                    }
                    if (f.residenceStatusId.equals("3", ignoreCase = true)) {
                        f.rentalAddressText.text = "Enter your rental address"
                        f.rentalAddressLayout.visibility = android.view.View.VISIBLE
                    }
                    if (f.residenceStatusId.equals("4", ignoreCase = true)) {
                        f.rentalAddressText.text = "Enter your PG address"
                        f.rentalAddressLayout.visibility = android.view.View.VISIBLE
                    }
                    if (f.residenceStatusId.equals("2", ignoreCase = true)) {
                        f.rentalAddressText.text = "Enter your Self Owned address"
                        f.rentalAddressLayout.visibility = android.view.View.VISIBLE
                    }
                    if (f.residenceStatusId.equals("6", ignoreCase = true)) {
                        f.rentalAddressText.text = "Enter your relatives' address"
                        f.rentalAddressLayout.visibility = android.view.View.VISIBLE
                    } else if (f.residenceStatusId.equals("1", ignoreCase = true)) {
                        f.rentalAddressLayout.visibility = android.view.View.GONE
                    }
                    // Report the selected residence type together with the profession type
                    val context = f.appContext
                    val residenceType = (f.addressRepository.raws.dataset.recidenceStatus[position] as Residence).residenceStatus
                    val professionType = f.professionTypeId
                    val properties = CoreProperties()
                    properties.setAttribute("Residence Type", residenceType)
                    val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                    // String == is null-safe in Kotlin. A professionType of "2" with a cashMode
                    // other than "0" or "1", including null, gives "Invalid".
                    val professionLabel = if (professionType == "1") {
                        "Student"
                    } else if (professionType == "2" && cashMode == "0") {
                        "Salaried"
                    } else if (professionType == "2" && cashMode == "1") {
                        "Salaried_Cash"
                    } else {
                        "Invalid"
                    }
                    // Adds the profession label to the same properties object that already holds
                    // the residence type.
                    analytics.CommonUtils.addEventParams(properties, "Profession Type", professionLabel, context, "context", "residence_type_selected", "eventName", properties, "properties")
                    // With no analytics SDK instance, the properties are built but never sent.
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    if (sdkInstance != null) {
                        AnalyticsTracker.getController(sdkInstance).trackEvent(context, "residence_type_selected", properties)
                    }
                }
            }
            7 -> {
                val f = target as PermanentAddressFragment
                // Set before the try block, so it stays true even if a later step throws.
                f.addressLoaded = true
                // Any exception, such as a null field hit by !!, a bad index or a non-numeric id,
                // stops the remaining steps without any sign. Steps already done stay applied.
                try {
                    f.query = (f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail).pinCode
                    f.pincodeField!!.setText((f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail).pinCode)
                    f.pincodeField!!.setSelection(f.pincodeField!!.text.length)
                    f.pincodeListener = f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail
                    CityListState.setListPosition(Integer.parseInt((f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail).id))
                    f.pincodePopup!!.visibility = android.view.View.GONE
                    // The field was just set to the pin code, so this checks whether that pin code
                    // is empty. An empty pin code hides the city and state rows.
                    if (!f.pincodeField!!.text.toString().equals("", ignoreCase = true)) {
                        f.cityField!!.setText((f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail).cityName)
                        f.stateField!!.setText((f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail).stateName)
                        CityListState.setmListCityName((f.pincodeResponse!!.raws.dataset.details[position] as PinCodeDetail).cityName)
                        f.llCity!!.visibility = android.view.View.VISIBLE
                        f.llState!!.visibility = android.view.View.VISIBLE
                        KeyboardUtils.hideKeyboard(f.activity)
                        // Focus moves to the state field after the keyboard is hidden.
                        f.stateField!!.setFocusable(true)
                        f.stateField!!.requestFocus()
                    } else {
                        f.llCity!!.visibility = android.view.View.GONE
                        f.llState!!.visibility = android.view.View.GONE
                    }
                    // Reached only when every earlier step in the try block succeeded.
                    f.pincodeChanged = true
                } catch (e: Exception) {
                }
            }
            8 -> {
                val f = target as PersonalInfoFragment
                // The marital status text and its id come from the same list entry, read with the
                // same position.
                f.maritalStatusInput.setText((f.formHelper!!.raws.dataset.matrialStatus[position] as MaritalStatusItem).maritalStatus)
                f.maritalStatusId = (f.formHelper!!.raws.dataset.matrialStatus[position] as MaritalStatusItem).id
                f.popupLayout.visibility = android.view.View.GONE
                // Sends the text read back from the input, which is the status just written into
                // it.
                f.appContext.trackMaritalStatusSelected(f.maritalStatusInput.text.toString(), f.professionTypeId)
            }
            9 -> {
                val f = target as AddressFragment
                // monthNames and monthNumbers are parallel arrays indexed by the same position.
                f.startMonthInput.setText(f.monthNames[position])
                f.startPopup.visibility = android.view.View.GONE
                f.startYearLayout.visibility = android.view.View.VISIBLE
                val selectedValue = f.monthNumbers[position]
                // Fires only when isEmpty returns false for both fields. The value joins them
                // with one space, e.g. "March" and "2020" give "March 2020".
                if (!CommonUtils.isEmpty(f.startMonthInput) && !CommonUtils.isEmpty(f.startYearInput)) {
                    // professionTypeId and attachedContext are force-unwrapped, so the event
                    // throws if either is null at this point.
                    f.attachedContext!!.trackJoiningDateSelected(f.startMonthInput.text.toString() + " " + f.startYearInput.text.toString(), f.professionTypeId!!)
                }
            }
            else -> {
                // Every !! in this branch throws NullPointerException if the popup, response or
                // views are not set up yet.
                val activity = target as DegreeDetailsFragment
                activity.attendancePopup!!.visibility = android.view.View.GONE
                val item = activity.degreeResponse!!.raws.dataset.degree[position] as AttendanceTypeModel
                // The whole AttendanceTypeModel object is kept, while the input shows only its
                // degreeType.
                activity.selectedAttendanceType = item
                activity.attendanceTypeEditText!!.setText(item.degreeType)
                activity.attendanceTypeLayout!!.background = activity.resources.getDrawable(R.drawable.edittext_border_deselect)
                activity.attendanceTypeError!!.visibility = android.view.View.GONE
                // Like kind 5, this only enables the next button, and only when the form reports
                // itself complete.
                if (activity.isFormComplete) (activity.activity as StudentsInfoActivity).setNextButtonState(true)
                // Report the selected attendance type together with the profession type
                val context = activity.attachedContext
                // Read back from the input just filled, so it equals item.degreeType.
                val status = activity.attendanceTypeEditText!!.text.toString()
                val professionType = activity.professionTypeId
                val properties = CoreProperties()
                properties.setAttribute("Status", status)
                val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                // Uses the same label mapping as kind 6: "1" gives Student, "2" with cash mode "0"
                // gives Salaried, "2" with "1" gives Salaried_Cash, and anything else gives
                // Invalid.
                val professionLabel = if (professionType == "1") {
                    "Student"
                } else if (professionType == "2" && cashMode == "0") {
                    "Salaried"
                } else if (professionType == "2" && cashMode == "1") {
                    "Salaried_Cash"
                } else {
                    "Invalid"
                }
                analytics.CommonUtils.addEventParams(properties, "Profession Type", professionLabel, context, "context", "type_of_attendance_filled", "eventName", properties, "properties")
                val sdkInstance = AnalyticsHolder.sdkInstance
                if (sdkInstance != null) {
                    // The context is force-unwrapped only here, so a null attachedContext throws
                    // only when an SDK instance exists.
                    AnalyticsTracker.getController(sdkInstance).trackEvent(context!!, "type_of_attendance_filled", properties)
                }
                return
            }
        }
    }
}
