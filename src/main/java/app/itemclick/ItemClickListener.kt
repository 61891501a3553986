/*
 * Routes one AdapterView item click to one of several screens, choosing the screen by the integer
 * kind and casting owner to that screen's type, so a kind that doesn't match the owner's class
 * throws ClassCastException. Most branches use the clicked position to index the screen's adapter
 * or list, store the choice in the screen's fields or view model, then hide popups, set texts and
 * helper texts, or enable a Next button. Kinds 3 and 5 ignore the position and instead match banks
 * against the search field's text. Any kind other than 0 to 10 is treated as the degree-details
 * screen.
 */
package app.itemclick

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.nordavex.app.R
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import com.nordavex.app.student.activity.StudentInfoSeachCollegeNameActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import app.credit.CollegeFormFragment
import app.credit.StudentCreditCollegeFragment
import app.credit.CreditListFragment
import app.credit.DegreeTypeFragment
import app.fragment.BankStatementFragment
import app.fragments.SalariedInBankEmploymentFragment
import app.employment.SalariedBankFragment
import app.salaried.employment.ObreRiaYesFragment
import app.analytics2.FirebaseEventLogger
import app.utils.RemoteConfig
import app.utils.KeyboardUtils
import app.util.AppUtils
import app.jaltevio.ListState
import app.baa.SearchBankResponse
import degreetype.DegreeTypeModel
import app.student.form.DegreeDetailsFragment
import repayment.ui.DelegatingCallback
import app.dialog2.PopupHelper
import session.SessionPrefs
import app.landing.CoreProperties
import analytics.CommonUtils
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

/**
 * Shared item click listener; [kind] selects which owning screen handles the click.
 */
class ItemClickListener(
    val owner: Any,
    val kind: Int,
) : AdapterView.OnItemClickListener {

    /**
     * Everything runs on the click callback, and the when block is the only dispatch: each branch
     * uses just the owner fields it needs, so owner must already have those fields filled in, or
     * the non-null accesses and indexing below throw.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val f = owner as AddressInfoFragment
                // A null adapter or a null item at this position makes the whole let block a
                // no-op, so the residence fields and the helper text are left unchanged.
                val pincodes = f.correspondencePinAdapter?.getItem(position)
                pincodes?.let { pincode ->
                    f.binding?.dropdownOne?.setText(pincode.pinCode)
                    // The selection is set to the new text length, which puts the cursor after the
                    // pin code just written, for example at 6 for a six-digit code.
                    f.binding?.dropdownOne?.setSelection(
                        f.binding?.dropdownOne?.text.toString().length
                    )

                    // The state and city are taken from the chosen pincode row, and the same two
                    // values also fill the helper text below.
                    f.residenceState = pincode.stateName
                    f.residenceCity = pincode.districtName

                    // The helper text is built from the district name first and the state name
                    // second, matching the order of the two-argument address_format string.
                    val formatted = AppUtils.formatArgs(
                        arrayOf(pincode.districtName, pincode.stateName),
                        2,
                        f.getString(R.string.address_format),
                        "format(format, *args)"
                    )
                    f.binding?.inputLayoutTwo?.isHelperTextEnabled = true
                    f.binding?.inputLayoutTwo?.helperText = formatted
                }
            }
            1 -> {
                val f = owner as ObreRiaYesFragment
                // The adapter lookup may yield null, and the branch keeps going rather than
                // returning early.
                val pinCode = f.pincodeAdapter?.getItem(position)
                pinCode?.let { code ->
                    f.binding?.stateDropdown?.setText(code.pinCode)
                }

                // Unlike kind 0, these assignments are outside the let block, so a null item sets
                // designation and activityCode to null. designation gets the district name and
                // activityCode gets the state name.
                f.designation = pinCode?.districtName
                f.activityCode = pinCode?.stateName

                val helperText = AppUtils.formatArgs(
                    arrayOf(f.designation, f.activityCode),
                    2,
                    f.getString(R.string.s_s),
                    "format(format, *args)"
                )
                // The helper text is turned on before it is set, the same order kind 0 uses.
                f.binding?.categoryLayout?.isHelperTextEnabled = true
                f.binding?.categoryLayout?.helperText = helperText
            }
            2 -> {
                val f = owner as SalariedInBankEmploymentFragment
                // The clicked position is not used here: the screen clears its industry input and
                // then runs its own company matching.
                f.clearIndustryInput()
                f.findMatchingCompany()
            }
            3 -> {
                val f = owner as SalariedBankFragment
                // The bank is found by comparing names with the search field's current text, not
                // by the clicked position, so the list must hold the same names the dropdown
                // showed.
                val combinedList: List<SearchBankResponse> = f.bankList

                for (bank in combinedList) {
                    // The comparison is exact and case-sensitive, and a null bankName never
                    // matches. If several entries have the same name, each is processed and the
                    // last one's values remain.
                    val matched = bank.bankName?.equals(
                        f.binding.bankSearchField.text.toString()
                    ) == true

                    if (matched) {
                        f.resetSelection()
                        bank.applyBankExperiment()
                        // The online-bank event is logged only when the bank is live and the
                        // fragment is still attached to an activity.
                        if (bank.isLiveOnBa) {
                            f.activity?.let { activity ->
                                FirebaseEventLogger.getInstance(activity).trackEvent("online_bank_selected")
                            }
                        }
                        // isSubmitted is true only when the bank is live and the remote aggregator
                        // flag is on. For example, a live bank with the flag off gives false.
                        f.viewModel.isSubmitted =
                            bank.isLiveOnBa && RemoteConfig.getInstance().accountAggregatorEnabled()

                        f.salariedInCashAnalyticsUseCase.trackBankSelected(bank.bankName.toString(), f.viewModel.isSubmitted)

                        // The view-model fields are filled across from the bank record as written:
                        // bankCode into ifscCode, baBankId into bankBranch, bankName into
                        // branchCode, and bankId into bankAccountType.
                        f.viewModel.ifscCode = bank.bankCode
                        f.viewModel.bankBranch = bank.baBankId
                        f.viewModel.branchCode = bank.bankName
                        f.viewModel.bankAccountType = bank.bankId
                        f.sendAggregatorStatus(f.viewModel.isSubmitted)
                    }
                }

                // This runs after the loop whether or not a bank matched, so with no match the
                // containers follow whatever isSubmitted already held.
                if (f.viewModel.isSubmitted) {
                    f.setMiddleContainerVisible(false)
                    f.setShareBankOnlineVisible(true)
                } else {
                    f.setMiddleContainerVisible(true)
                    f.setShareBankOnlineVisible(false)
                }
            }
            4 -> {
                val f = owner as EmploymentDetailsActivityGotJob
                // The popup list's position indexes housingOptions directly, so the two must share
                // the same order and length. ListState keeps the position for later use.
                f.currentStatusText.text = f.housingOptions[position]
                f.currentStatusPopup.visibility = View.GONE
                ListState.setListPosition(position)
            }
            5 -> {
                val f = owner as BankStatementFragment
                val combinedList: List<SearchBankResponse> = f.bankList

                // This is the same name-matching flow as kind 3, with this fragment's own search
                // field, reset method and tracking call, and without calling applyBankExperiment.
                for (bank in combinedList) {
                    val matched = bank.bankName?.equals(
                        f.binding.etBankSearch.text.toString()
                    ) == true

                    // As in kind 3, every matching entry overwrites the view-model fields, so the
                    // last match wins.
                    if (matched) {
                        f.resetBankSelection()
                        if (bank.isLiveOnBa) {
                            f.activity?.let { activity ->
                                FirebaseEventLogger.getInstance(activity).trackEvent("online_bank_selected")
                            }
                        }
                        f.viewModel.isSubmitted =
                            bank.isLiveOnBa && RemoteConfig.getInstance().accountAggregatorEnabled()

                        f.salariedInCashAnalyticsUseCase.trackBankSelected(bank.bankName.toString(), f.viewModel.isSubmitted)

                        f.viewModel.ifscCode = bank.bankCode
                        f.viewModel.bankBranch = bank.baBankId
                        f.viewModel.branchCode = bank.bankName
                        f.viewModel.bankAccountType = bank.bankId
                        f.trackAccountAggregator(f.viewModel.isSubmitted)
                    }
                }

                // With no match, the visibility follows the isSubmitted value held from before.
                if (f.viewModel.isSubmitted) {
                    f.setMiddleContainerVisible(false)
                    f.setShareOnlineVisible(true)
                } else {
                    f.setMiddleContainerVisible(true)
                    f.setShareOnlineVisible(false)
                }
            }
            6 -> {
                val f = owner as StudentInfoSeachCollegeNameActivity
                // The keyboard is hidden before the activity finishes, while the activity is still
                // alive.
                KeyboardUtils.hideKeyboard(f)
                // The selected college comes from the loaded response at the clicked position and
                // goes back to the caller under the "collegeList" extra with RESULT_OK.
                val selected = f.collegeData.raws.data.collegeList[position]
                val resultIntent = Intent()
                resultIntent.putExtra("collegeList", selected)
                f.setResult(Activity.RESULT_OK, resultIntent)
                f.finish()
            }
            7 -> {
                val f = owner as CollegeFormFragment
                // monthNames and monthNumbers are indexed by the same position, so they must stay
                // aligned.
                f.startMonthInput.setText(f.monthNames[position])
                f.startPopup.visibility = View.GONE
                // Showing the year layout only after a month is chosen sets up the month-then-year
                // order.
                f.startYearLayout.visibility = View.VISIBLE
                val collegeId = f.monthNumbers[position]
                f.startMonthInput.text.toString()
            }
            8 -> {
                val f = owner as StudentCreditCollegeFragment
                // The click is stored even while selectedCollege is null; an existing selection
                // is replaced.
                f.selectedCollege.let {
                    f.selectedCollege = f.collegeResponse.raws.data.collegeList[position]

                    // The "ADD NEW" row is compared ignoring case. It opens the add-college popup
                    // through a callback wrapping this fragment instead of filling the name field.
                    if ("ADD NEW".equals(f.selectedCollege?.collegeName, ignoreCase = true)) {
                        f.isSearching = false
                        f.collegePopup.visibility = View.GONE
                        val sdkHelper = PopupHelper()
                        sdkHelper.showCollegePopup(
                            f.activity,
                            DelegatingCallback(f)
                        )
                    } else {
                        // Exceptions while closing the popup or setting the name are caught and
                        // printed, so the click never crashes here.
                        try {
                            f.isSearching = false
                            f.collegePopup.visibility = View.GONE
                            f.collegeNameInput.setText(f.selectedCollege?.collegeName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            9 -> {
                val f = owner as DegreeTypeFragment
                f.attendancePopup.visibility = View.GONE
                // The chosen degree becomes attendanceType, and its degreeType string is what the
                // input shows.
                f.attendanceType = f.degreeResponse.raws.dataset.degree[position]
                f.attendanceTypeInput.setText(f.attendanceType.degreeType)
                // The field border is reset and the error hidden, which clears any earlier
                // validation state once a value is picked.
                f.attendanceContainer.background =
                    f.resources.getDrawable(R.drawable.edittext_border_deselect)
                f.attendanceError.visibility = View.GONE
                // Next is only ever enabled here, never disabled. The cast requires the fragment
                // to be hosted by StudentsCreditCheckDifferentCollegeActivity.
                if (f.allFieldsFilled()) {
                    (f.activity as StudentsCreditCheckDifferentCollegeActivity).setNextEnabled(true)
                }
            }
            10 -> {
                val f = owner as CreditListFragment
                f.graduateYearPopup.visibility = View.GONE
                f.graduateYearInput.setText(f.yearOptions[position])
                AppUtils.moveCursorToEnd(f.graduateYearInput)
                f.graduateYearError.visibility = View.GONE
                // The input is made non-focusable so the year can only be changed through the
                // popup.
                f.graduateYearInput.isFocusable = false
                // Unlike kind 9, Next is disabled again when the form is not valid.
                if (f.isFormValid()) {
                    (f.activity as StudentsCreditCheckActivitySameCollegeDifferentDegree)
                        .setNextEnabled(true)
                } else {
                    (f.activity as StudentsCreditCheckActivitySameCollegeDifferentDegree)
                        .setNextEnabled(false)
                }
            }
            else -> {
                val f = owner as DegreeDetailsFragment
                // Every view and the response are force-unwrapped, so this branch throws if the
                // fragment's views or degreeTypeResponse are not yet set.
                f.degreeTypePopup!!.visibility = View.GONE

                // An existing selection object is reused and only its id, degreeType and isNew are
                // overwritten.
                if (f.selectedDegreeType == null) {
                    f.selectedDegreeType = DegreeTypeModel()
                }

                f.selectedDegreeType!!.id = f.degreeTypeResponse!!.raws.dataset.degreetypesStatus[position].id
                f.selectedDegreeType!!.degreeType =
                    f.degreeTypeResponse!!.raws.dataset.degreetypesStatus[position].degreeType
                f.selectedDegreeType!!.isNew =
                    f.degreeTypeResponse!!.raws.dataset.degreetypesStatus[position].isNew

                f.degreeTypeEditText!!.setText(f.selectedDegreeType?.degreeType)
                f.degreeTypeError!!.visibility = View.GONE
                f.degreeTypeLayout!!.background =
                    f.resources.getDrawable(R.drawable.edittext_border_deselect)

                // As in kind 9, Next is only enabled and never disabled, and the host must be
                // StudentsInfoActivity.
                if (f.isFormComplete) {
                    (f.activity as StudentsInfoActivity).setNextButtonState(true)
                }

                val ctx = f.attachedContext
                // The event's degree value is read back from the edit text, so it matches what the
                // user now sees.
                val degreeType = f.degreeTypeEditText!!.text.toString()
                val profession = f.professionTypeId

                val coreProperties = CoreProperties()
                coreProperties.setAttribute("Degree Type", degreeType)

                val sessionPrefs = SessionPrefs.getInstance(ctx)
                val isCashMode = sessionPrefs.getLoginData().isCashMode

                // The profession label comes from the profession id and the login cash mode. For
                // example, "2" with mode "1" gives Salaried_Cash, "2" with any mode other than "0"
                // or "1" gives Invalid, and "1" gives Student whatever the mode.
                val professionValue = when {
                    profession == "1" -> "Student"
                    profession == "2" && isCashMode == "0" -> "Salaried"
                    profession == "2" && isCashMode == "1" -> "Salaried_Cash"
                    else -> "Invalid"
                }

                CommonUtils.addEventParams(
                    coreProperties,
                    "Profession Type",
                    professionValue,
                    ctx,
                    "context",
                    "type_of_degree_selected",
                    "eventName",
                    coreProperties,
                    "properties"
                )

                // The tracker event is sent only when an analytics SDK instance exists. ctx is
                // force-unwrapped there, so a null attached context throws at that point.
                val instance = AnalyticsHolder.sdkInstance
                if (instance != null) {
                    AnalyticsTracker.getController(instance).trackEvent(
                        ctx!!,
                        "type_of_degree_selected",
                        coreProperties
                    )
                }
            }
        }
    }
}
