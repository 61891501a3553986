/*
 * Handles clicks for the employment proof screen, with the click type fixed when the listener is
 * built. Type 0 either opens the proof menu at once or shows a confirmation dialog whose OK button
 * goes to DialogClickHandler with code 3. Any other type hides the keyboard and checks salary,
 * designation, joining date, proof type and file count in that order. When every check passes, it
 * submits the step-2 employer data and observes the result; on success it uploads the adapter's
 * file paths as proof documents. All state is read from and written to the fragment passed in, and
 * analytics events are sent right after the submit starts.
 */
package app.salaried.employment

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import app.analytics2.trackPageVisited
import app.core.resource.ResultState
import app.dialog.DialogClickHandler
import app.employment2.EmployerStep2DataRequest
import app.employment2.EmploymentDocsProof
import app.utils.KeyboardUtils
import app.utils.ValidationUtils2
import app.utils.isNumeric
import app.utils.isNumericText
import app.utils.showFragmentError
import com.google.android.material.snackbar.Snackbar
import com.nordavex.app.R
import java.util.Locale

/** Click handling for the employment proof screen: type 0 opens the proof menu (after a confirmation dialog when proofs are already uploaded), any other type validates the form and submits it. */
class EmploymentClickListener(
    private val employmentInfoFragment: AlveLinFragment,
    private val clickType: Int,
) : View.OnClickListener {

    /**
     * The click type comes from the constructor, not from the view, so one listener instance
     * always takes the same branch.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            PROOF_CLICK -> {
                // The dialog is built on every proof click, even when the menu opens directly;
                // because tapping outside does not dismiss it, the user has to use the OK button.
                val adb = AlertDialog.Builder(employmentInfoFragment.activity)
                    .setMessage(employmentInfoFragment.getString(R.string.documents_belongs_to_you))
                    .setPositiveButton(
                    employmentInfoFragment.getString(R.string.okay),
                            DialogClickHandler(
                                employmentInfoFragment,
                                3
                            )
                        )
                    .create()
                adb.setCanceledOnTouchOutside(false)
                // The menu opens straight away when proofFlag is set, when no proof type is
                // selected, or when the adapter is empty; otherwise the user confirms first. The
                // adapter is force-unwrapped here, so a null adapter throws.
                if (employmentInfoFragment.proofFlag || employmentInfoFragment.selectedProofId == null || employmentInfoFragment.adapter!!.itemCount == 0) {
                    employmentInfoFragment.proofMenu?.show()
                } else {
                    adb.show()
                }
            }

            else -> {
                KeyboardUtils.hideKeyboard(employmentInfoFragment.activity)
                // The checks below form an else-if chain, so each click shows at most one error,
                // and flag becomes true only when every check passes.
                var flag = false
                // Salary is checked in three steps: empty, not numeric, then
                // ValidationUtils2.isHighValue on the trimmed text parsed as Int. Text that does
                // not fit in an Int parses to null, and that null is what isHighValue receives.
                if (TextUtils.isEmpty(employmentInfoFragment.binding?.salaryEdit?.getText())) {
                    // apply returns the same layout, so the error text is set on the layout that
                    // just had errors enabled; when binding is null, no error is shown and flag
                    // stays false.
                    employmentInfoFragment.binding?.salaryLayout?.apply {
                        isErrorEnabled = true
                    }
                        ?.error = employmentInfoFragment.getString(R.string.enter_monthly_salary)
                } else if (!employmentInfoFragment.binding?.salaryEdit?.getText().toString()
                        .isNumeric()
                ) {
                    employmentInfoFragment.binding?.salaryLayout?.apply {
                        isErrorEnabled = true
                    }?.error = employmentInfoFragment.getString(R.string.enter_monthly_salary_in_numbers)
                } else if (!ValidationUtils2.isHighValue(
                        employmentInfoFragment.binding?.salaryEdit?.text?.toString()
                            ?.trim { it <= ' ' }?.toIntOrNull()
                    )
                ) {
                    employmentInfoFragment.binding?.salaryLayout?.apply {
                        isErrorEnabled = true
                    }?.error = employmentInfoFragment.getString(R.string.min_salary_9000)
                } else if (TextUtils.isEmpty(employmentInfoFragment.binding?.designationEdit?.getText())) {
                    employmentInfoFragment.binding?.designationLayout?.apply {
                        isErrorEnabled = true
                    }?.error = employmentInfoFragment.getString(R.string.enter_designation)
                } else if (employmentInfoFragment.binding?.designationEdit?.let { it.isNumericText() } == true) {
                    employmentInfoFragment.binding?.designationLayout?.apply {
                        isErrorEnabled = true
                    }?.error = employmentInfoFragment.getString(R.string.enter_valid_designation)
                } else if (TextUtils.isEmpty(employmentInfoFragment.binding?.joiningDateEdit?.getText())) {
                    employmentInfoFragment.binding?.joiningDateLayout?.apply {
                        isErrorEnabled = true
                    }?.error = employmentInfoFragment.getString(R.string.select_joining_date)
                } else if (TextUtils.isEmpty(employmentInfoFragment.binding?.proofEdit?.getText())) {
                    employmentInfoFragment.binding?.proofLayout?.apply {
                        isErrorEnabled = true
                    }?.error =
                        employmentInfoFragment.getString(R.string.select_payment_proof)
                } else if (employmentInfoFragment.adapter!!.itemCount < 2) {
                    // Reached when the adapter holds fewer than two items. The message uses the
                    // chosen proof type in lower case; for example, proof text "Salary Slip" gives
                    // "Upload Your salary slip".
                    Snackbar.make(
                        employmentInfoFragment.requireView(),
                            "Upload Your " + employmentInfoFragment.binding?.proofEdit?.text.toString()
                                .lowercase(Locale.ROOT),
                            Snackbar.LENGTH_SHORT
                        ).show()
                } else {
                    flag = true
                }
                if (flag) {
                    employmentInfoFragment.loadingDialog?.show()
                    // The request carries the session user id, the raw designation and salary text
                    // (salary is not trimmed here), and the joining date. The date is formatted
                    // with dateFormat from calendar, or null when calendar is unset.
                    employmentInfoFragment.viewModel?.uploadEmployerStep2Data(
                        EmployerStep2DataRequest(
                            employmentInfoFragment.session?.userId,
                            employmentInfoFragment.binding?.designationEdit?.getText()
                                .toString(),
                            if (employmentInfoFragment.calendar != null) employmentInfoFragment.dateFormat.format(
                                employmentInfoFragment.calendar!!.time
                            ) else null,
                            employmentInfoFragment.binding?.salaryEdit?.getText()
                                .toString()
                        )
                    )
                    // Earlier observers are removed first; otherwise repeated Next clicks would
                    // stack observers, and a single success would start several document uploads.
                    employmentInfoFragment.viewModel?.employerStep2Result?.removeObservers(employmentInfoFragment)
                    employmentInfoFragment.viewModel?.employerStep2Result?.observe(
                        employmentInfoFragment
                    ) { response ->
                            when (response.status) {
                                ResultState.SUCCESS -> {
                                    // On success the loading dialog is left open. The second
                                    // upload sends every non-null actualPath from the adapter, the
                                    // selected proof id and the login data's user id.
                                    if (response.data != null) {
                                        if (employmentInfoFragment.adapter != null) {
                                            employmentInfoFragment.viewModel
                                                ?.uploadEmploymentDocsProof2(EmploymentDocsProof(
                                                    employmentInfoFragment.adapter!!.dataList.mapNotNull { it.actualPath },
                                                    employmentInfoFragment.selectedProofId,
                                                    employmentInfoFragment.session?.loginData?.userId
                                                ))
                                        }
                                    }
                                }

                                ResultState.ERROR -> {
                                    employmentInfoFragment.loadingDialog?.dismiss()
                                    // When both message and error_message are present, both are
                                    // shown, one after the other.
                                    if (response.data?.message != null) {
                                        employmentInfoFragment.showFragmentError(
                                            response.errorCode,
                                            response.data!!.message ?: ""
                                        )
                                    }
                                    if (response.data?.error_message != null) {
                                        employmentInfoFragment.showFragmentError(
                                            response.errorCode,
                                            response.data!!.error_message ?: ""
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }

                    // These events fire as soon as the submit is started, before its result
                    // arrives, so they are also recorded for requests that later fail.
                    employmentInfoFragment.activity?.let {
                        it.trackPageVisited(
                            "Employment Info Section 2",
                            employmentInfoFragment.professionTypeId
                        )
                    }
                    if (employmentInfoFragment.uploadHelper != null) {
                        employmentInfoFragment.uploadHelper?.trackEvent(
                            "eft_empinfo2_click_next"
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val PROOF_CLICK = 0
    }
}
