/*
 * Routes clicks from many unrelated screens through one listener. The integer fixed at
 * construction picks a branch in onClick, which casts the stored target to the type that branch
 * expects and works directly on its public fields and methods. The router keeps no state of its
 * own: each branch reads and changes the target's views, adapters, view models or session values,
 * then shows a toast, sends a broadcast limited to this app's package, starts an activity,
 * navigates, or invokes a callback. Several credit-check activities keep a step counter that the
 * router reads to choose which broadcast action to send, so that counter must be current before
 * the click arrives.
 */
package app.scholarship.share

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.navigation.findNavController
import app.adapter2.AdsAdapter
import app.analytics2.AnalyticsEventTracker
import app.callbacks5.ConsentBottomSheet
import app.credit.CreditListFragment
import app.credit.StudentCreditAboutGradeFragment
import app.credit.StudentCreditCollegeFragment
import app.credit.StudentCreditIdFragment
import app.credit.StudentMarksheetFragment
import app.credit.StudentCreditCheckMarksheetFragment
import app.fragment.BankStatementFragment
import app.profession.ProfessionText
import app.student.form.StudentCollegeFragment
import app.utils.KeyboardUtils
import app.utils.showToast
import app.listeners2.PermanentAddressFragment
import app.listeners2.WhatsAppNumberFragment
import career.events.AnalyticsEvents
import com.nordavex.app.R
import com.nordavex.app.salaried.ui.DocumentsApprovedActivity
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentChangeFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity
import com.nordavex.app.student.activity.StudentInfoSeachSpecializationActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.activity.UploadStudyInformationActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.TestDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.WelcomeFragment
import confirmdialog.ConfirmDialog
import app.dialogs.InfoDialog
import dialogs.InterviewDetailsDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared click listener; [action] selects which screen's handler runs on [target].
 */
class ClickRouter(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * Each action number fixes the type of target, and the cast is unchecked, so a mismatched pair
     * throws ClassCastException on the first click. Any number outside 0 to 28 falls to the last
     * branch, which needs a ConsentBottomSheet.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Before moving on, this branch checks three gates in order: the upload text view is
            // enabled, the adapter holds at least one item, and the upload text no longer shows
            // its initial label. The first gate that fails shows a toast and stops there.
            0 -> {
                val fragment = target as InstagramShareFragment
                // A disabled upload text means the first gate failed. Each step number in the
                // toasts is one higher when socialData reports a video, so a video post with
                // nothing done yet gets the "Step 2" message and a non-video post gets "Step 1".
                if (!fragment.binding.uploadFbText.isEnabled) {
                    if (fragment.socialData?.isVideo == true) {
                        fragment.context?.let {
                            showToast(it, "Please perform Step 2 to proceed further")
                        }
                    } else {
                        fragment.context?.let {
                            showToast(it, "Please perform Step 1 to proceed further")
                        }
                    }
                } else {
                    // An empty adapter list fails the second gate. Toast numbering again depends
                    // on isVideo: video gives "Step 3", anything else, including a null
                    // socialData, gives "Step 2".
                    if (fragment.adapter.dataList.isEmpty()) {
                        if (fragment.socialData?.isVideo == true) {
                            fragment.context?.let {
                                showToast(it, "Please perform Step 3 to proceed further")
                            }
                        } else {
                            fragment.context?.let {
                                showToast(it, "Please perform Step 2 to proceed further")
                            }
                        }
                    } else {
                        // If the text still equals the R.string.upload_fb label, the upload_error
                        // toast is shown and the page does not advance. A null text skips the
                        // toast and goes on to goToNextPage.
                        if (fragment.binding.uploadFbText.text != null && fragment.binding.uploadFbText.text == fragment.getString(
                                R.string.upload_fb
                            )
                        ) {
                            fragment.context?.let {
                                showToast(
                                    it,
                                    fragment.getString(R.string.upload_error, "instagram")
                                )
                            }
                        } else {
                            // If listener is null, the click has no effect.
                            fragment.listener?.goToNextPage()
                        }
                    }
                }

            }
            1 -> {
                // The keyboard is hidden first in every mode. The flags then select one of three
                // modes: upload-only without reupload, reupload, or the default flow. In each
                // mode, two or more documents in docAdapter send uploadBaaBankStatements with
                // buildStatementRequest.
                val fragment = target as BankStatementFragment
                KeyboardUtils.hideKeyboard(fragment.getActivity())
                // Worked case for upload-only mode: one document calls only
                // kycProgressListener.onLoadStart and uploads nothing, while two documents upload.
                // A null listener makes the one-document click do nothing.
                if (fragment.isUploadOnly && !fragment.isReupload) {
                    if (fragment.docAdapter.getItemCount() >= 2) {
                        fragment.viewModel
                            .uploadBaaBankStatements(fragment.buildStatementRequest())
                    } else {
                        fragment.kycProgressListener?.onLoadStart()
                    }

                } else if (fragment.isReupload) {
                    if (fragment.docAdapter.getItemCount() >= 2) {
                        fragment.viewModel
                            .uploadBaaBankStatements(fragment.buildStatementRequest())
                    } else {
                        // In reupload mode with fewer than two documents, submitBankStatement runs
                        // only after validateBankSelection returns true. A failed validation
                        // leaves the click with no effect.
                        if (fragment.validateBankSelection()) {
                            fragment.submitBankStatement()
                        }
                    }
                } else {
                    // In the default flow, bank selection is validated before any document count
                    // is checked, so a failed validation stops the click even when enough
                    // documents are present.
                    if (!fragment.validateBankSelection()) {
                        return
                    }
                    // When the middle container is visible, two or more documents are uploaded.
                    // With fewer, and in the hidden case, the mobile link dialog opens only if the
                    // bank can share online (viewModel.isSubmitted); otherwise the click does nothing.
                    if (fragment.binding.clMiddleLevelContainer.getVisibility() == View.VISIBLE) {
                        if (fragment.docAdapter.getItemCount() >= 2) {
                            fragment.viewModel
                                .uploadBaaBankStatements(fragment.buildStatementRequest())
                        } else {
                            if (fragment.viewModel.isSubmitted) {
                                fragment.showMobileLinkDialog()
                                return
                            }
                        }
                    } else {
                        if (fragment.viewModel.isSubmitted) {
                            fragment.showMobileLinkDialog()
                            return
                        }
                    }
                }

            }
            2 -> {
                val fragment = target as SelfEmploymentChangeFragment
                // The string argument is passed to handleContinue unchanged. Its meaning is
                // decided inside that method.
                fragment.handleContinue("2")
            }
            3 -> {
                val fragment = target as SelfEmploymentDetailsFragment
                fragment.firstChangeMenu.show()
            }
            4 -> {
                // Actions 4 and 5 share one dialog type. Each runs its callback first and then
                // dismisses the dialog. If the dialog is null, the callback still runs and nothing
                // is dismissed.
                val fragment = target as ConfirmDialog
                fragment.onConfirm.invoke()
                fragment.dialog?.dismiss()
            }
            5 -> {
                // This is the cancel counterpart of action 4, with the same order: callback first,
                // then dismiss.
                val fragment = target as ConfirmDialog
                fragment.onCancel.invoke()
                fragment.dialog?.dismiss()
            }
            6 -> {
                val activity = target as StudentInfoSeachDegreeNameActivity
                // The keyboard is hidden before finish, while the activity is still there to hide
                // it from.
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
            7 -> {
                val activity = target as StudentInfoSeachSpecializationActivity
                // The search layout is hidden before the try block, so it stays hidden even if a
                // later step throws. Any exception in the block is swallowed, and the click then
                // simply ends.
                activity.searchLayout.visibility = View.GONE
                try {
                    // The input is reset and the list redrawn only when the dataset's degree list
                    // is non-null. With a null list, the click only hides the search layout.
                    if (activity.specializationData.getRaws().getDataset().degree != null) {
                        activity.searchInput.setText("")
                        activity.specializationData.getRaws().getDataset().degree.clear()
                        activity.showSpecializations()
                    }
                } catch (e: Exception) {
                }
            }
            8 -> {
                val activity = target as StudentsCreditCheckActivitySameCollege
                // Only stepCount 0 and 1 send a broadcast. Any other value makes the click do
                // nothing.
                when (activity.stepCount) {
                    0 -> {
                        val intent = Intent(
                            "com.nordavex.app.StudentCreditSameCollegeStartFragment"
                        )
                        intent.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.educationModel
                        )
                        // setPackage limits delivery to receivers inside this app, which must
                        // register for the exact action string.
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                        // The next label turns white only at step 0. Step 1 leaves its colour
                        // unchanged.
                        activity.tvNext.setTextColor(activity.resources.getColor(R.color.white))
                    }
                    1 -> {
                        val intent = Intent(
                            "com.nordavex.app.StudentCreditCheckOtherDocument"
                        )
                        intent.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.educationModel
                        )
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    }
                }
            }
            9 -> {
                val activity = target as StudentsCreditCheckActivitySameCollegeDifferentDegree
                // Each stage from 0 to 3 maps to its own action string, and every intent carries
                // studentInfo under the same extra key. Any other stage sends nothing.
                when (activity.stage) {
                    0 -> {
                        val intent = Intent(
                            "com.nordavex.app.StudentCreditDifferentDegreeStartFragment"
                        )
                        intent.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfo
                        )
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    }
                    1 -> {
                        val intent = Intent(
                            "com.nordavex.app.StudentCreditDifferentDegreeTypes"
                        )
                        intent.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfo
                        )
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    }
                    2 -> {
                        val intent = Intent(
                            "com.nordavex.app.StudentCreditDifferentDegreeIdFragment"
                        )
                        intent.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfo
                        )
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    }
                    3 -> {
                        val intent = Intent(
                            "com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment"
                        )
                        intent.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfo
                        )
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    }
                }


            }
            10 -> {
                val activity = target as StudentsCreditCheckDifferentCollegeActivity
                // Steps 0 to 5 each send a different action. Only step 5 also attaches
                // personalInfoData, and only step 0 recolours the next button. Any other stepIndex
                // does nothing.
                when (activity.stepIndex) {
                    0 -> {
                        val i = Intent(
                            "com.nordavex.app.StudentCreditCollegeFragment"
                        )
                        i.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfoModel
                        )
                        i.setPackage(activity.packageName)
                        activity.sendBroadcast(i)
                        activity.nextButton.setTextColor(activity.resources.getColor(R.color.white))
                    }

                    1 -> {
                        val i = Intent(
                            "com.nordavex.app.StudentCreditCollegeStartFragment"
                        )
                        i.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfoModel
                        )
                        i.setPackage(activity.packageName)
                        activity.sendBroadcast(i)
                    }

                    2 -> {
                        val i = Intent(
                            "com.nordavex.app.StudentCreditFragmentDegreeType"
                        )
                        i.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfoModel
                        )
                        i.setPackage(activity.packageName)
                        activity.sendBroadcast(i)
                    }

                    3 -> {
                        val i = Intent(
                            "com.nordavex.app.StudentCreditAboutGradeFragment"
                        )
                        i.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfoModel
                        )
                        i.setPackage(activity.packageName)
                        activity.sendBroadcast(i)
                    }

                    4 -> {
                        val io = Intent(
                            "com.nordavex.app.StudentCreditIdFragment"
                        )
                        io.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfoModel
                        )
                        io.setPackage(activity.packageName)
                        activity.sendBroadcast(io)
                    }

                    5 -> {
                        val ioo = Intent(
                            "com.nordavex.app.StudentCreditMarkSheetFragment"
                        )
                        ioo.putExtra(
                            "studentInfoSerializedDataModel",
                            activity.studentInfoModel
                        )
                        ioo.putExtra(
                            "personalInfoApiData",
                            activity.personalInfoData
                        )
                        ioo.setPackage(activity.packageName)
                        activity.sendBroadcast(ioo)
                    }
                }

            }
            11 -> {
                val activity = target as UploadStudyInformationActivity
                // Debounce: a click less than 1000 ms after the last accepted one is dropped. For
                // example, if the last accepted click was at 5000 ms, a tap at 5600 gives a gap of
                // 600 and is ignored, while a tap at 6000 gives a gap of 1000 and goes through.
                if (SystemClock.elapsedRealtime() - activity.timestamp < 1000) {
                    // Too fast, ignore the click
                    return
                }
                // The timestamp moves only on accepted clicks, so steady tapping cannot keep
                // pushing the window forward.
                activity.timestamp = SystemClock.elapsedRealtime()

                // A status code of "A", in any letter case, goes straight to the
                // approved-documents screen with name and origin extras. Every other code follows
                // the credit-check routing below.
                if ("A".equals(activity.statusCode, ignoreCase = true)) {
                    val intent = Intent(activity, DocumentsApprovedActivity::class.java)
                    intent.putExtra("name", activity.userName)
                    intent.putExtra("come_from", "education_info")
                    activity.startActivity(intent)
                } else {
                    // With results present, only the first result's pop_up_type is read. Each
                    // value is also compared with the session's stored pop type.
                    if (activity.studentCreditResults.size > 0) {
                        val popuptype = activity.studentCreditResults[0].pop_up_type

                        // The three checks are separate ifs, so each one that matches starts its
                        // own activity. For example, pop_up_type "Different_College" with session
                        // type "Same_College_same_degree" starts two activities, and no match
                        // starts none.
                        if (popuptype.equals("Same_College_different_degree", ignoreCase = true)
                            || activity.sessionManager.get_pop_type()
                                .equals("Same_College_different_degree", ignoreCase = true)
                        ) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    StudentsCreditCheckActivitySameCollegeDifferentDegree::class.java
                                )
                            )
                        }

                        if (popuptype.equals("Same_College_same_degree", ignoreCase = true)
                            || activity.sessionManager.get_pop_type()
                                .equals("Same_College_same_degree", ignoreCase = true)
                        ) {
                            val i = Intent(
                                activity,
                                StudentsCreditCheckActivitySameCollege::class.java
                            )
                            activity.startActivity(i)
                        }

                        if (popuptype.equals("Different_College", ignoreCase = true)
                            || activity.sessionManager.get_pop_type()
                                .equals("Different_College", ignoreCase = true)
                        ) {
                            val intent = Intent(
                                activity,
                                StudentsCreditCheckDifferentCollegeActivity::class.java
                            )
                            activity.startActivity(intent)
                        }
                    } else {
                        // With no results, the session's college and course flags decide the
                        // route. Because each comparison calls equals on a literal, a null flag
                        // matches neither "Y" nor "N".
                        if ("Y".equals(activity.sessionManager.getis_same_college(), ignoreCase = true)) {
                            activity.sessionManager.setsame_college("Y")
                            // When the college flag is "Y" but the course flag is neither "Y" nor
                            // "N", only setsame_college runs and no activity starts.
                            if ("Y".equals(
                                    activity.sessionManager.getis_same_course(),
                                    ignoreCase = true
                                )
                            ) {
                                activity.sessionManager.setsame_degree("Y")
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        StudentsCreditCheckActivitySameCollege::class.java
                                    )
                                )
                            } else if ("N".equals(
                                    activity.sessionManager.getis_same_course(),
                                    ignoreCase = true
                                )
                            ) {
                                activity.sessionManager.setsame_degree("N")
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        StudentsCreditCheckActivitySameCollegeDifferentDegree::class.java
                                    )
                                )
                            }
                        } else if ("N".equals(
                                activity.sessionManager.getis_same_college(),
                                ignoreCase = true
                            )
                        ) {
                            // A different college also stores same_degree as "N", so both flags
                            // agree with the route taken.
                            activity.sessionManager.setsame_college("N")
                            activity.sessionManager.setsame_degree("N")
                            activity.startActivity(
                                Intent(
                                    activity,
                                    StudentsCreditCheckDifferentCollegeActivity::class.java
                                )
                            )
                        } else {
                            // A college flag other than "Y" or "N", including null, leads to the
                            // employment details screen.
                            activity.startActivity(
                                Intent(
                                    activity,
                                    EmploymentDetailsActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
            12 -> {
                val fragment = target as StudentMarksheetFragment
                // Actions 12 to 17 only hide popups or icons and hide the keyboard. None of them
                // touch data.
                fragment.frontPopIcon.visibility = View.INVISIBLE
            }
            13 -> {
                val fragment = target as StudentCreditCheckMarksheetFragment
                fragment.popupIcon.visibility = View.INVISIBLE
            }
            14 -> {
                val frag = target as StudentCreditAboutGradeFragment
                KeyboardUtils.hideKeyboard(frag.activity)
            }
            15 -> {
                val fragment = target as StudentCreditCollegeFragment
                fragment.pinCodePopup.visibility = View.GONE
                fragment.collegePopup.visibility = View.GONE
                // Clearing isSearching together with both popups keeps the fragment's search flag
                // in line with what is visible.
                fragment.isSearching = false
            }
            16 -> {
                val fragment = target as StudentCreditIdFragment

                fragment.frontPopIcon.visibility = View.INVISIBLE
                fragment.backPopIcon.visibility = View.INVISIBLE
                fragment.frontErrorIcon.visibility = View.INVISIBLE
                fragment.backErrorIcon.visibility = View.INVISIBLE
            }
            17 -> {
                val fragment = target as CreditListFragment
                fragment.startMonthPopup.visibility = View.GONE
                fragment.graduateMonthPopup.visibility = View.GONE
            }
            18 -> {
                val fragment = target as WhatsAppNumberFragment
                KeyboardUtils.hideKeyboard(fragment.requireActivity())
                // The OTP request is sent only when the login passkey is non-null. A null hash_key
                // is sent as an empty string, and the number is read from the edit field as it
                // stands.
                fragment.sessionManager.getLoginData().passkey?.let {
                    fragment.viewModel.generateOtpRequest(
                        it,
                        fragment.sessionManager.hash_key.orEmpty(),
                        fragment.mobileNumberEdit.text.toString()
                    )
                }
                // The analytics event fires whether or not the OTP request was sent. It is skipped
                // only when the fragment has no activity.
                fragment.run {
                    activity?.let {
                        AnalyticsEventTracker.trackAlternateNumberVerificationInitiated(
                            it,
                            "Onboarding",
                            sessionManager.getLoginData().fkProfessionTypeId
                        )
                    }
                }
            }
            19 -> {
                val fragment = target as PermanentAddressFragment
                KeyboardUtils.hideKeyboard(fragment.activity)
                // A null pincodePopup is skipped by the safe call, so the keyboard is still
                // hidden.
                fragment.pincodePopup?.visibility = View.GONE
            }
            20 -> {
                val fragment = target as StudentCollegeFragment
                fragment.resetCollegeInputs()

            }
            21 -> {
                val activity = target as EmploymentDetailsActivity
                // This branch only shows the popup. Hiding it again is left to other code.
                activity.currentStatusPopup.visibility = View.VISIBLE
            }
            22 -> {
                val frag = target as InfoDialog
                // dismiss dialog
                 val dialog = frag.dialog
                // The dialog is dismissed only if it is showing, but onExit runs in every case,
                // after the dismiss check.
                if (dialog?.isShowing == true) {
                    dialog.dismiss()
                }

                // action
                frag.onExit.invoke()
            }
            23 -> {
                val frag = target as InterviewDetailsDialog
                // dismiss dialog
               frag.dialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                // action
                frag.onAction.invoke("interview-details")
            }
            24 -> {
                val fragment = target as GptChatFragment
                val binding = fragment.binding
                // Blank input, or sendEnabled being false, sends nothing.
                if (!binding.inputText.text.isNullOrBlank() && fragment.sendEnabled) {
                    val text = binding.inputText.text.toString()
                    // The time uses a 12-hour pattern in the default locale. Upper-casing it turns
                    // a lower-case marker such as "09:05 pm" into "09:05 PM".
                    val time = SimpleDateFormat(
                        "hh:mm a",
                        Locale.getDefault()
                    ).format(Date())
                    val format = time.uppercase()
                    // The message is added under the "user" role with that time. This branch does
                    // not clear the input field.
                    fragment.addMessage("user", text, format)
                }

            }
            25 -> {

                    val frag = target as InterviewDetailsFragment
                    val bundle = Bundle()
                    // The attempts count goes into the bundle only when it is non-null, converted
                    // with toInt. Otherwise the key is absent.
                    frag.interviewAttempts?.let {
                        bundle.putInt("interview-attempts", it.toInt())
                    }

                    // The CG flag is forwarded only when the current arguments hold it as true, so
                    // false and missing both leave it out.
                    if (frag.arguments?.getBoolean("CG") == true) {
                        bundle.putBoolean("CG", true)
                    }

                    // Navigation uses the NavController found from the binding's root view, so the
                    // fragment's view must exist when the click is handled.
                    frag.binding.root.findNavController()
                        .navigate(R.id.userDetailsChatFragment, bundle)

                    // The analytics event is sent only while an activity is attached. A null
                    // helper or analytics skips it, and a null external ID is sent as an empty
                    // string.
                    frag.activity?.let {
                        frag.helper?.analytics?.onEvent(
                            AnalyticsEvents.InterviewDescriptionRead(
                                ProfessionText.getProfessionLabel(frag.viewModel.useCase.preference.loginData.fkProfessionTypeId, it),
                                frag.viewModel.useCase.preference.externalIDData ?: ""
                            )
                        )
                    }
            }
            26 -> {
                val holder = target as AdsAdapter.AdViewHolder
                // The view holder's listener gets onReady and no arguments. The click carries no
                // position or data.
                holder.listener.onReady()
            }
            27 -> {
                val frag = target as TestDetailsFragment
                // Actions 27 and 28 run the fragment's back-press callback directly, so a click
                // behaves like pressing back for that callback.
                frag.callback.handleOnBackPressed()
            }
            28 -> {
                val frag = target as WelcomeFragment
                frag.callback.handleOnBackPressed()
            }
            else -> {
                // The default branch calls onStop on the listener if there is one, then dismisses
                // the sheet's dialog only if it is showing.
                val frag = target as ConsentBottomSheet
                frag.listener?.onStop()
                frag.dialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
        }
    }
}
