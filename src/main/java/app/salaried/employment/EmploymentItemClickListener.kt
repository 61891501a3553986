/*
 * Handles a row pick in a dropdown or popup list for one of several screens, with selectorIndex
 * choosing both the screen and the cast applied to target. A target of the wrong type for its
 * index throws ClassCastException at the cast. Cases 0, 2 and 3 ignore position and compare the
 * field's current text with a list, while the other cases index a list by position. The chosen
 * value goes into the owner's fields, its view model or the shared ListState and CityListState,
 * and several cases then hide the popup or refresh the next button.
 */
package app.salaried.employment

import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import app.analytics2.FirebaseEventLogger
import app.analytics2.CommonUtils
import app.analytics2.trackCompletionDateSelected
import app.jaltevio.CityListState
import app.jaltevio.ListState
import app.credit.CreditCheckFragment
import app.credit.StudentCreditDifferentDegreeFragment
import app.listeners2.PersonalAddressFragment
import app.student.form.AddressFragment
import app.utils.KeyboardUtils
import app.util.AppUtils
import app.util.ImageCaptureUtils
import app.credit.StudentCreditOtherDocumentFragment
import app.employment.SalariedEmpCashWorkFragment
import app.fragments.SalariedBankStatementFragment
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity

// Shared item click listener — the selector index picks which screen's popup selection is handled.
// Each case captures the calling fragment/activity and handles its specific popup selection.
class EmploymentItemClickListener(
    val target: Any,
    val selectorIndex: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        when (selectorIndex) {
            0 -> {
                // EFT form — company name dropdown selection (ObreRiaYesFragment)
                val owner = target as ObreRiaYesFragment
                owner.isEditMode = false
                val size = owner.items.size
                // Compares the trimmed field text with each company name, ignoring case, and stops
                // at the first match. For example, the typed text "  Blue Ltd " matches an item
                // named "BLUE LTD".
                for (i in 0 until size) {
                    val companyName = owner.items[i].companyName
                    val binding = owner.binding
                    val fieldText = binding?.categoryDropdown?.text.toString().trim { it <= ' ' }
                    if (companyName.equals(fieldText, ignoreCase = true)) {
                        owner.selectedActivity = owner.items!![i]
                        owner.isEditMode = true
                        break
                    }
                }
                // isEditMode is cleared before the loop, so when no company matches this reset
                // runs.
                if (!owner.isEditMode) {
                    owner.selectedActivity = null
                    owner.isEditMode = false
                }
            }
            1 -> {
                // EFT form — employment details fragment
                val owner = target as ObreRiaDetailsFragment
                // This case uses nothing from the click itself and hands the work to the
                // fragment's two methods, in this order.
                owner.resetForm()
                owner.findMatchingCompany()
            }
            2 -> {
                // EFT form — bank selection
                val owner = target as SalariedBankStatementFragment
                // Every bank whose name equals the search text exactly, with case kept and no
                // trimming, is applied. There is no break, so when two banks share a name, the
                // later bank's codes are the ones left in the view model.
                for (bank in owner.bankList!!) {
                    if (bank.bankName?.equals(owner.binding.bankSearchField.text.toString()) == true) {
                        owner.resetBankSelection()
                        bank.applyBankExperiment()
                        if (bank.isLiveOnBa) {
                            owner.activity?.let { FirebaseEventLogger.getInstance(it).trackEvent("online_bank_selected") }
                        }
                        // isSubmitted is true only when isLiveOnBa is true and remote config
                        // enables the account aggregator. A live bank with the aggregator disabled
                        // still logs online_bank_selected but leaves isSubmitted false.
                        owner.viewModel.isSubmitted =
                            bank.isLiveOnBa && RemoteConfig.getInstance().accountAggregatorEnabled()
                        owner.salariedInBankAnalyticsUseCase.trackBankSelected(bank.bankName.toString(), owner.viewModel.isSubmitted)
                        owner.viewModel.ifscCode = bank.bankCode
                        owner.viewModel.bankBranch = bank.baBankId
                        owner.viewModel.branchCode = bank.bankName
                        owner.viewModel.bankAccountType = bank.bankId
                        owner.trackSalaryBankSelected(owner.viewModel.isSubmitted)
                    }
                }
                // If no bank matched, isSubmitted keeps its earlier value and the sections follow
                // that value. The two sections are always toggled with opposite flags.
                if (owner.viewModel.isSubmitted) {
                    owner.toggleMiddleSection(false)
                    owner.toggleOnlineSection(true)
                } else {
                    owner.toggleMiddleSection(true)
                    owner.toggleOnlineSection(false)
                }
            }
            3 -> {
                // cash work industry selection
                val owner = target as SalariedEmpCashWorkFragment
                // The industry list comes from the loaded response. The first case-insensitive
                // match on the trimmed text sets industryId and returns. With no match, industryId
                // keeps its previous value.
                val industries = owner.viewModel?.industryTypes?.value?.data?.data!!
                val size = industries.size
                for (i in 0 until size) {
                    val occupationName = industries[i]?.industryName
                    val binding = owner.binding
                    val fieldText = binding?.countryInput?.text.toString().trim { it <= ' ' }
                    if (occupationName.equals(fieldText, ignoreCase = true)) {
                        owner.industryId = industries[i]?.id
                        return
                    }
                }
            }
            4 -> {
                // working full time — employee count dropdown selection
                val owner = target as WorkingFullTimeActivity
                // position indexes salaryRanges directly, so the adapter's rows must be in the
                // same order as that list.
                owner.noEmployeesInput.setText(owner.salaryRanges!![position])
                owner.employeePopup.visibility = View.GONE
                // The position is stored before notifyDataSetChanged, so any redraw that reads
                // ListState sees the new value.
                ListState.setListPosition(position)
                (parent?.adapter as? BaseAdapter)?.notifyDataSetChanged()
            }
            5 -> {
                // Student credit other document — upload option selection
                val owner = target as StudentCreditOtherDocumentFragment
                owner.optionEditText.setText(owner.uploadOptions!![position])
                owner.popupLayout.visibility = View.GONE
                owner.errorText.visibility = View.GONE
                // uploadOptions supplies the shown label and optionValues the stored code at the
                // same position, so the two lists must line up. Code "1" shows the ID scroll view
                // and fetches KYC data, and code "2" shows the document layout and fetches
                // education documents. Any other code is stored but changes no section.
                owner.selectedOption = owner.optionValues!![position]
                if (owner.selectedOption.equals("1", ignoreCase = true)) {
                    owner.idScrollView.visibility = View.VISIBLE
                    owner.documentLayout.visibility = View.GONE
                    owner.fetchStudentKyc()
                } else if (owner.selectedOption.equals("2", ignoreCase = true)) {
                    owner.selectedOption = "2"
                    owner.fetchEducationDocuments()
                    owner.idScrollView.visibility = View.GONE
                    owner.documentLayout.visibility = View.VISIBLE
                }
            }
            6 -> {
                // CreditCheckFragment — graduation year selection
                val owner = target as CreditCheckFragment
                owner.graduateYearPopup.visibility = View.GONE
                owner.graduateYearInput.setText(owner.firstIteamScroll[position])
                AppUtils.moveCursorToEnd(owner.graduateYearInput)
                owner.errorGraduateYearText.visibility = View.GONE
                // The field is made non-focusable after a pick. The next button then follows
                // isFormValid() on every pick.
                owner.graduateYearInput.isFocusable = false
                // The casts require the host to be StudentsCreditCheckDifferentCollegeActivity.
                // Any other host throws ClassCastException.
                if (owner.isFormValid()) {
                    (owner.activity as StudentsCreditCheckDifferentCollegeActivity)!!.setNextEnabled(true)
                } else {
                    (owner.activity as StudentsCreditCheckDifferentCollegeActivity)!!.setNextEnabled(false)
                }
            }
            7 -> {
                // StudentCreditDifferentDegree — attendance type selection
                val owner = target as StudentCreditDifferentDegreeFragment
                owner.attendancePopup.visibility = View.GONE
                // The whole degree object is kept in attendanceType and only its degreeType is
                // shown. The border is set back to the deselected drawable and the error is
                // hidden.
                owner.attendanceType = owner.degreeResponse!!.raws!!.dataset!!.degree!![position]
                owner.attendanceTypeInput.setText(owner.attendanceType.degreeType)
                owner.attendanceContainer.background =
                    owner.getResources().getDrawable(R.drawable.edittext_border_deselect)
                owner.errorAttendanceType.visibility = View.GONE
                // Unlike cases 6 and 9, this case only enables next. When allFieldsFilled is
                // false, the button keeps its current state.
                if (owner.allFieldsFilled()) {
                    (owner.activity as StudentsCreditCheckActivitySameCollegeDifferentDegree)!!.setNextEnabled(true)
                }
            }
            8 -> {
                // PersonalAddressFragment — pincode popup item selection
                val owner = target as PersonalAddressFragment
                owner.popupWasHidden = true
                val envelope = owner.cityAdapter
                // Text is written only when the adapter holds at least one detail row. Later lines
                // use the same position to read that details list for the id, city, state and
                // optionAdapter.
                if (envelope != null && envelope.raws.dataset!!.details!!.size > 0) {
                    owner.unusedText = envelope.raws.dataset.details!![position].pinCode
                    owner.pinCodeInput.setText(envelope.raws.dataset.details!![position].pinCode)
                }
                AppUtils.moveCursorToEnd(owner.pinCodeInput)
                owner.pinCodeInput.isFocusable = true
                owner.pinCodePopupLayout.setVisibility(View.GONE)
                KeyboardUtils.hideKeyboard(owner.activity)
                if (!AppUtils.textEqualsIgnoreCase(owner.pinCodeInput, "")) {
                    owner.currentPincodeId = envelope.raws.dataset.details!![position].id
                }
                // City and state are filled and shown, and focus moves to the state input, only
                // when the ImageCaptureUtils check finds the pincode input non-empty. Otherwise
                // both layouts are hidden.
                if (!ImageCaptureUtils.textMatchesIgnoreCase(owner.pinCodeInput, "")) {
                    owner.cityInput!!.setText(envelope.raws.dataset.details!![position].cityName)
                    owner.stateInput!!.setText(envelope.raws.dataset.details!![position].stateName)
                    CityListState.setmListCityName(envelope.raws.dataset.details!![position].cityName)
                    owner.cityLayout.visibility = View.VISIBLE
                    owner.stateLayout.visibility = View.VISIBLE
                    KeyboardUtils.hideKeyboard(owner.activity)
                    owner.stateInput!!.isFocusable = true
                    owner.stateInput!!.requestFocus()
                } else {
                    owner.cityLayout.visibility = View.GONE
                    owner.stateLayout.visibility = View.GONE
                }
                owner.optionAdapter = envelope.raws.dataset.details!![position]
                owner.unusedFlag = true
            }
            9 -> {
                // AddressFragment — graduation year selection
                val owner = target as AddressFragment
                owner.graduateYearInput.setText(owner.placeholders[position])
                AppUtils.moveCursorToEnd(owner.graduateYearInput)
                owner.graduateYearPopup.visibility = View.GONE
                owner.graduateYearInput.setFocusable(false)
                // requireActivity throws if the fragment is detached, and the cast requires a
                // StudentsInfoActivity host.
                if (owner.isFormValid()) {
                    (owner.requireActivity() as StudentsInfoActivity).setNextButtonState(true)
                } else {
                    (owner.requireActivity() as StudentsInfoActivity).setNextButtonState(false)
                }
                // The event is sent only when isEmpty returns false for both date fields. The
                // value joins them with one space, so "A" and "B" give "A B".
                if (!CommonUtils.isEmpty(owner.graduateMonthInput) &&
                    !CommonUtils.isEmpty(owner.graduateYearInput)) {
                    // When both date fields are filled, attachedContext and professionTypeId must
                    // be non-null, or the !! assertions throw.
                    owner.attachedContext!!.trackCompletionDateSelected(
                        owner.graduateMonthInput.text.toString() + " "
                                + owner.graduateYearInput.text.toString(), owner.professionTypeId!!
                    )
                }
            }
            else -> {
                // EmploymentDetailsActivity — current status selection
                val owner = target as EmploymentDetailsActivity
                // Every selectorIndex above 9, and any negative one, lands here. statusOptions is
                // indexed by position, and the position is stored in the shared ListState as in
                // case 4.
                owner.currentStatusText.setText(owner.statusOptions!![position])
                owner.currentStatusPopup.visibility = View.GONE
                ListState.setListPosition(position)
            }
        }
    }
}
