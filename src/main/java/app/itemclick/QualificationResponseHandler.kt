/*
 * Handles the qualification list request, which also fills the basic-info form. On success it
 * stores the list and builds a popup menu of qualifications anchored on the qualification field.
 * It then prefills the form from the session's full name when no saved salaried data exists.
 * Otherwise it uses the saved data: names and their lock state, gender, date of birth, marital
 * status, parents' names and the chosen qualification. Errors dismiss the progress dialog, log and
 * show the message, and close the activity unless the code is 403. Loading shows the dialog if it
 * is hidden.
 */
package app.itemclick

import android.util.Log
import app.analytics2.logMessage
import android.widget.PopupMenu
import app.kyc2.QualificationListResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import ralribex.PopupMenuClickListener
import session.SessionPrefs
import analytics.CommonUtils
import userinfo.Gender
import userprofile.MaritalStatus
import app.utils.DateFormats
import app.utils.showFragmentError
import java.util.Date
import java.util.Locale

class QualificationResponseHandler(private val fragment: SalariedBasicInfoFragment) :
    Function1<Resource<QualificationListResponse>, Unit> {
    override fun invoke(resource: Resource<QualificationListResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                SalariedBasicInfoFragment.dismissProgress(fragment)
                val binding = fragment.binding
                val data = resource.data ?: return
                fragment.qualificationList = data.qualification
                fragment.popupMenu = PopupMenu(fragment.appContext, binding?.etQualification)
                val list = fragment.qualificationList
                val n = list?.size ?: 0
                // Each menu item's id is the qualification id after toInt(), and entries with a
                // null id are skipped.
                for (i in 0 until n) {
                    val item = list!![i]
                    val id = item.id?.toInt() ?: continue
                    fragment.popupMenu?.menu?.add(0, id, 0, item.name)
                }
                fragment.popupMenu?.setOnMenuItemClickListener(
                    PopupMenuClickListener(
                        fragment,
                        1
                    )
                )
                val salariedData = fragment.salariedData
                if (salariedData == null) {
                    // No saved data yet: prefill first and last name from the session's full name
                    try {
                        val userXName = SessionPrefs.getInstance(fragment.appContext).fullName
                        // The name is split on single spaces. "A B" fills both fields, and for "A
                        // B C" the last name gets B. A one-word name sets the first name, then
                        // throws on index 1, and the catch lets the screen carry on.
                        val nameParts = userXName.split(" ".toRegex()).toTypedArray()
                        binding?.etFirstName?.setText(nameParts[0])
                        binding?.etLastName?.setText(nameParts[1])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning here also skips the screen-end timer log at the bottom of this
                    // branch.
                    return
                }
                binding?.etFirstName?.setText(salariedData.fName)
                binding?.etLastName?.setText(salariedData.lName)
                binding?.etMiddleName?.setText(salariedData.mName)
                // The saved isNameChangeEnabled flag enables or disables all three name inputs
                // together.
                val checkNameValidated = salariedData.isNameChangeEnabled
                Log.v("checkNameValidated", "checkNameValidated $checkNameValidated")
                binding?.tilFirstName?.setEnabled(checkNameValidated)
                binding?.tilLastName?.setEnabled(checkNameValidated)
                binding?.tilMiddleName?.setEnabled(checkNameValidated)
                salariedData.userGender?.apply {
                    // The saved value is upper-cased with the default locale before it is compared
                    // with the enum values. A value that matches none leaves every radio as it
                    // was.
                    when (uppercase(Locale.getDefault())) {
                        Gender.MALE.value -> {
                            binding?.maleRadio?.isChecked = true
                        }
                        Gender.FEMALE.value -> {
                            binding?.femaleRadio?.isChecked = true
                        }
                        Gender.OTHER.value -> {
                            binding?.otherRadio?.isChecked = true
                        }
                    }
                }

                val dob: Date? = salariedData.dateOfBirth
                if (dob != null) {
                    // Both the calendar and the text field take the date, the same pair the date
                    // picker listener updates.
                    fragment.dobCalendar?.time = dob
                    binding?.etDob?.setText(DateFormats.formatDate(dob, "dd-MMM-yyyy"))
                }
                salariedData.userMaritalStatus?.apply {
                    when (uppercase(Locale.getDefault())) {
                        MaritalStatus.MARRIED.value -> {
                            binding?.marriedRadio?.isChecked = true
                        }
                        MaritalStatus.UNMARRIED.value -> {
                            binding?.unmarriedRadio?.isChecked = true
                        }
                    }
                }
                binding?.etFatherName?.setText(salariedData.fathersName)
                binding?.etMotherName?.setText(salariedData.mothersName)
                if (salariedData.highestQualification != null) {
                    salariedData.highestQualification?.toInt()
                    // The id is stored even when no list entry matches; in that case the field
                    // stays empty. If several entries match, each overwrites the text, so the last
                    // one wins.
                    fragment.selectedQualificationId = salariedData.highestQualification?.toInt()
                    if (list != null && fragment.selectedQualificationId != null) {
                        for (qualification in list) {
                            if (qualification.id == fragment.selectedQualificationId) {
                                binding?.etQualification?.setText(qualification.name)
                            }
                        }
                    }
                }
                CommonUtils.logAndEndTimer(
                    "Salaried_Basic_User_Info_Screen",
                    "source",
                    "TordaZaEventHelper",
                    "endTimer:  Salaried_Basic_User_Info_Screen",
                    "Salaried_Basic_User_Info_Screen"
                )
            }

            ResultState.ERROR -> {
                SalariedBasicInfoFragment.dismissProgress(fragment)
                val errorResp = resource.data
                val message = errorResp?.error
                if (message != null) {
                    logMessage("Salaried_Basic_User_Info_Screen", message)
                }
                showFragmentError(fragment, resource.errorCode, errorResp?.error_message)

                // A 403 keeps the activity open. Any other code logs the error text a second time
                // and finishes the activity.
                if (resource.errorCode != 403) {
                    val error = resource.data?.error
                    if (error != null) {
                        logMessage("Salaried_Basic_User_Info_Screen", error)
                    }
                    fragment.activity?.finish()
                }
            }

            ResultState.LOADING -> {
                val dialog = fragment.progressDialog
                if (dialog != null && !dialog.isShowing) {
                    dialog.show()
                }
            }
        }
    }
}
