/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes a target
 * object and an integer kind, and each click casts the target to the screen type for that kind and
 * runs that screen's handling. Because the cast happens on every click, the pairing of kind and
 * target must match at construction, or the click fails with a ClassCastException. Most branches
 * only hide the keyboard, toggle views, finish an activity or forward a back press. The longer
 * branches validate a business form before saving it, start a share upload and observe its result,
 * or step a multi-page credit-check flow back by one page after announcing the step through a
 * package-scoped broadcast.
 */
package app.scholarship.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.student.adapter.MultiSourceAdapter
import app.student.adapter.ResidenceAdapter
import app.callbacks5.ConsentBottomSheet
import app.fragment.DocumentState
import app.fragment.OtpFragment
import com.nordavex.app.R
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentChangeFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment
import com.nordavex.app.student.activity.GeneratePanWebView
import com.nordavex.app.student.activity.StudentInfoSeachCollegeNameActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.utils.VideoPlay
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecTestFragment
import com.nordavex.app.subscription.obretec.presentation.ui.TestDetailsFragment
import app.credit.PermissionCallback
import app.credit.PermissionDenialListener
import app.credit.StudentCreditAboutGradeFragment
import app.credit.StudentIdCardFragment
import app.credit.StudentMarksheetFragment
import app.credit.StudentCreditCheckMarksheetFragment
import app.dialogs.InfoDialog
import dialogs.InterviewDetailsDialog
import onboarding.CollegeStrengthFragment
import onboarding.PreferredLanguageSheet
import app.location.permission.PermissionHelper
import app.listeners2.PersonalAddressFragment
import app.listeners2.PersonalInfoFragment
import app.core.resource.Resource
import app.core.resource.ResultState
import app.share2.SocialShareRequestModel
import app.student.form.StudentIdFragment
import app.settings.TextInputUtils
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import app.utils.ValidationUtils2
import app.utils.downloadFile
import app.utils.showToast

/**
 * Shared click listener; [kind] selects which screen's click handling runs on [target].
 */
class ViewClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The whole result depends on the kind given at construction. The clicked view is used only to
     * open a document in kind 3 and to hand to the permission callbacks in kinds 13 and 14.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as InstagramShareFragment
                // An empty upload list stops here with an error toast, and no request is built or
                // sent.
                if (fragment.adapter.dataList.isEmpty()) {
                    fragment.context?.showToast(fragment.getString(R.string.upload_button_error, "instagram"))
                } else {
                    val viewModel2 = fragment.shareViewModel
                    var path = ""
                    // The loop overwrites path on each pass, so only the last item's path is sent.
                    // With two items in the list, the second item's path goes into the request.
                    for (item in fragment.adapter.dataList) {path = item.actualPath.toString()}
                    val model = SocialShareRequestModel("instagram", path, RemoteConfig.getInstance().isScholarshipInstagramAllowed)
                    // The result is set to LOADING before the request is handed off, so observers
                    // see a pending state first.
                    viewModel2.uploadResult.value = Resource(ResultState.LOADING, null, null)
                    viewModel2.requestHandler.handle(88, model)
                    // Old observers are removed before a new one is attached, so repeated taps on
                    // this fragment's view lifecycle leave one result observer from this branch
                    // rather than one per click.
                    fragment.shareViewModel.uploadResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.shareViewModel.uploadResult.observe(fragment.viewLifecycleOwner, InstagramShareFragment.ShareResultObserver(PostSocialShareHandler(fragment)))
                }
            }
            1 -> {
                val fragment = target as TwitterShareFragment
                downloadFile(fragment.documentPath.orEmpty(), fragment.uploadActivity, TwitterShareFragment.FileDownloadedFunction(fragment))
            }
            2 -> {
                val fragment = target as OtpFragment
                KeyboardUtils.hideKeyboard(fragment.requireActivity())
                val binding = fragment.binding
                // Income that is blank or not a whole number parses to null and fails the first
                // check. For example, "abc" shows the enter_income error.
                val income = binding.phoneInput.text.toString().toIntOrNull()
                // The chain below stops at the first failing rule, so each click shows at most one
                // error.
                var allValid = true
                val businessName = binding.emailInput.text?.toString()
                val businessAddress = binding.amountInput.text?.toString()
                val pinCode = binding.stateInput.text?.toString()
                // Income is checked in order: missing, then zero, then outside the range
                // ValidationUtils2.isHighValue accepts. Only after all three pass is the
                // occupation checked.
                if (income == null) {
                    TextInputUtils.showError(binding.phoneLayout, fragment.getString(R.string.enter_income))
                    allValid = false
                } else if (income == 0) {
                    TextInputUtils.showError(binding.phoneLayout, fragment.getString(R.string.enter_valid_income))
                    allValid = false
                } else if (!ValidationUtils2.isHighValue(income)) {
                    TextInputUtils.showError(binding.phoneLayout, fragment.getString(R.string.enter_valid_income_range))
                    allValid = false
                } else if (fragment.businessViewModel.selectedOccupation != null) {
                    fragment.businessViewModel.selectedOccupation.let {
                        // Business details are only checked when the occupation asks for them
                        if (it == null || it.businessInfoRequired) {
                            // Business name, address and pin code are required in that order, and
                            // a pin code only counts once districtName and stateName have been
                            // filled in for it.
                            if (businessName.isNullOrEmpty()) {
                                TextInputUtils.showError(binding.emailLayout, fragment.getString(R.string.enter_business_name))
                                allValid = false
                            } else if (businessAddress.isNullOrEmpty()) {
                                TextInputUtils.showError(binding.amountLayout, fragment.getString(R.string.enter_business_address))
                                allValid = false
                            } else if (pinCode.isNullOrEmpty()) {
                                TextInputUtils.showError(binding.stateLayout, fragment.getString(R.string.enter_pincode))
                                allValid = false
                            } else if (fragment.districtName == null || fragment.stateName == null) {
                                TextInputUtils.showError(binding.stateLayout, fragment.getString(R.string.select_valid_pincode))
                                allValid = false
                            }
                        }
                    }
                } else {
                    // No selected occupation puts the error on the city field layout.
                    TextInputUtils.showError(binding.cityLayout, fragment.getString(R.string.select_occupation))
                    allValid = false
                }
                if (allValid) {
                    // Saving happens only when every check above passed. The occupation decides
                    // whether the business fields are saved or sent as nulls.
                    fragment.businessViewModel.selectedOccupation.let {
                        if (it != null && it.businessInfoRequired) {
                            fragment.businessViewModel.run {
                                // Income is read from the field again, with 0 as the fallback, and
                                // the pin code is parsed to a nullable Int, so a non-numeric pin
                                // passes null.
                                saveBusinessInfo(binding.phoneInput.text.toString().toIntOrNull() ?: 0, it.id, binding.emailInput.text.toString(), binding.amountInput.text.toString(), binding.stateInput.text.toString().toIntOrNull())
                            }
                        } else {
                            fragment.businessViewModel.run {
                                // When the occupation needs no business details, only the income
                                // and the occupation id, or 0 without an occupation, are kept.
                                // Name, address and pin code go as null.
                                saveBusinessInfo(binding.phoneInput.text.toString().toIntOrNull() ?: 0, it?.id ?: 0, null, null, null)
                            }
                        }
                    }
                }
            }
            3 -> {
                val state = (target) as DocumentState
                (view).apply {
                    // The view's own context starts an ACTION_VIEW intent on the document's
                    // mediaPath, so the system picks an app that can open that URI.
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        setData(Uri.parse((state as DocumentState.Document).data.mediaPath))
                    })
                }
            }
            4 -> {
                val fragment = target as SelfEmploymentChangeFragment
                fragment.handleContinue("1")
            }
            5 -> {
                val fragment = target as SelfEmploymentDetailsFragment
                fragment.secondChangeMenu.show()
            }
            6 -> {
                val fragment = target as SettingsFragment
                // The back press is forwarded to the fragment's callback, so the fragment's own
                // back handling runs instead of a direct pop.
                fragment.callback.handleOnBackPressed()
            }
            7 -> {
                val panEditText = target as GeneratePanWebView
                panEditText.onBackPressed()
            }
            8 -> {
                val activty = target as StudentInfoSeachCollegeNameActivity
                // The keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideKeyboard(activty)
                activty.finish()
            }
            9 -> {
                val credit = target as StudentsCreditCheckActivitySameCollege
                // At step 0 the activity simply closes. Any later step moves the pager back one
                // page.
                if (credit.stepCount == 0) {
                    credit.finish()
                } else if (credit.stepCount == 0) {
                    credit.finish()
                } else {
                    if (credit.stepCount == 1) {
                        // Leaving step 1 sends an OnPreviousClicked broadcast carrying the
                        // education model. setPackage keeps its delivery inside this app.
                        credit.sendBroadcast(Intent("com.nordavex.app.com.nordavex.app.StudentCreditCheckOtherDocument.OnPreviousClicked")
                            .putExtra("studentInfoSerializedDataModel",credit.educationModel)
                            .setPackage(credit.packageName)
                        )
                    }
                    // For example, on page 2 with stepCount 2, no broadcast is sent and the pager
                    // moves to page 1.
                    credit.finderPager.setCurrentItem(credit.finderPager.currentItem - 1)
                }
            }
            10 -> {
                val activity = target as StudentsCreditCheckActivitySameCollegeDifferentDegree
                val currentItem = activity.stage
                // Stage 0 closes the activity. Stages 3, 2 and 1 each notify a different
                // fragment's OnPreviousClicked action with the student info before the pager
                // moves.
                if (currentItem == 0) {
                    activity.finish()
                } else {
                    when (currentItem) {
                        3 -> {
                            activity.sendBroadcast(
                                Intent("com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment.OnPreviousClicked")
                                    .putExtra("studentInfoSerializedDataModel", activity.studentInfo)
                                    .setPackage(activity.packageName)
                            )
                        }
                        2 -> {
                            activity.sendBroadcast(
                                Intent("com.nordavex.app.StudentCreditDifferentDegreeIdFragment.OnPreviousClicked")
                                    .putExtra("studentInfoSerializedDataModel", activity.studentInfo)
                                    .setPackage(activity.packageName)
                            )
                        }
                        1 -> {
                            activity.sendBroadcast(
                                Intent("com.nordavex.app.StudentCreditDifferentDegreeTypes.OnPreviousClicked")
                                    .putExtra("studentInfoSerializedDataModel", activity.studentInfo)
                                    .setPackage(activity.packageName)
                            )
                        }
                        0 -> activity.finish()
                    }
                    // The new page comes from getTargetPage(-1) on the activity, not from the
                    // pager's current item.
                    activity.viewPager.setCurrentItem(activity.getTargetPage(-1))
                }
            }
            11 -> {
                val carrer   = target as StudentsCreditCheckDifferentCollegeActivity
                // Step 0 closes the activity. Steps 2 and 1 broadcast to their own fragment
                // actions, and every other step only moves the pager.
                if (carrer.stepIndex == 0) {
                    carrer.finish()
                } else if (carrer.stepIndex == 0) {
                    carrer.finish()
                } else {
                    when (carrer.stepIndex) {
                        2 -> carrer.sendBroadcast(Intent("com.nordavex.app.StudentCreditFragmentDegreeType.OnPreviousClicked")
                            .putExtra("studentInfoSerializedDataModel",carrer.studentInfoModel)
                            .setPackage(carrer.packageName)
                        )
                        1 -> carrer.sendBroadcast(Intent("com.nordavex.app.StudentCreditCollegeStartFragment.OnPreviousClicked")
                            .putExtra("studentInfoSerializedDataModel",carrer.studentInfoModel)
                            .setPackage(carrer.packageName)
                        )
                    }
                    // The page comes from getPageAt(-1), and the pager moves even at steps that
                    // send no broadcast.
                    carrer.viewPager.setCurrentItem(carrer.getPageAt(-1))
                }
            }
            12 -> {
                val strength   = target as CollegeStrengthFragment
                // A selectedOption of 0 means nothing has been chosen yet, and the user gets a
                // toast instead of the next sheet.
                if (strength.selectedOption != 0) {
                    val bundle = Bundle()
                    // The chosen option travels to the next sheet as the strengthId argument.
                    bundle.putInt("strengthId", strength.selectedOption)

                    val categoryAndcampusSheet = PreferredLanguageSheet(strength.delegate)
                    categoryAndcampusSheet.arguments = bundle

                    // The sheet is added into sheet_container and put on the back stack, so Back
                    // removes it and shows this fragment again. With no fragment manager, the safe
                    // calls skip the transaction and nothing happens.
                    strength.fragmentManager?.beginTransaction()?.apply {
                        add(R.id.sheet_container, categoryAndcampusSheet, "CollegeStrengthFragment")
                        addToBackStack(null)
                        commit()
                    }
                } else {
                    Toast.makeText(strength.context, "Select the number of students in your college", Toast.LENGTH_SHORT).show()
                }
            }
            13 -> {
                val student  = target as StudentMarksheetFragment
                // The camera permission request gets a callback built from this fragment and the
                // clicked view, so the callback knows which view started it.
                student.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), PermissionCallback(student, view))
            }
            14 -> {
                val id = target as StudentCreditCheckMarksheetFragment
                id.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), PermissionDenialListener(id, view))
            }
            15 -> {
                val fragment   = target as StudentIdCardFragment
                // All four popup indicators, front and back for both the normal and the error
                // state, are hidden together.
                fragment.iv_additemfontpop.setVisibility(View.INVISIBLE)
                fragment.iv_additembackpop.setVisibility(View.INVISIBLE)
                fragment.iv_additemfonterrorpop.setVisibility(View.INVISIBLE)
                fragment.iv_additembackerrorpop.setVisibility(View.INVISIBLE)
            }
            16 -> {
                val course = target as StudentCreditAboutGradeFragment
                KeyboardUtils.hideKeyboard(course.activity)
            }
            17 -> {
                val fragment   = target as PersonalAddressFragment
                // The residence popup opens only when the repository and its dataset are both
                // present. Otherwise the click does nothing.
                if (fragment.addressRepository == null || fragment.addressRepository?.getRaws()?.dataset == null) {
                }else{
                    // A new adapter is built from the repository on every open, so the list shows
                    // the repository's data as it stands at that moment.
                    val resistance = ResidenceAdapter(fragment.activity, fragment.addressRepository)
                    (fragment.resistanceList).setAdapter(resistance)
                    // Showing the popup also clears the address error text.
                    fragment.popupLayout.setVisibility(View.VISIBLE)
                    fragment.errorText.setVisibility(View.GONE)
                }
            }
            18 -> {
                val info   = target as PersonalInfoFragment
                // The marital status popup replaces the gender popup, the form scrolls to its
                // field, and any date-of-birth error is hidden.
                info.popupLayout.visibility = View.VISIBLE
                info.genderPopupLayout.visibility = View.GONE
                info.scrollToField(info.maritalStatusInput)
                info.dobError.visibility = View.GONE
                KeyboardUtils.hideKeyboard(info.activity)
                // The list gets an adapter only when formHelper and its dataset are both present.
                // The popup is shown either way.
                if (info.formHelper === null || info.formHelper?.getRaws()?.dataset == null) {
                }else{
                    val adapter = MultiSourceAdapter(info.activity, info.formHelper, 0)
                    (info.maritalStatusList).setAdapter(adapter)
                }
            }
            19 -> {
                val id   = target as StudentIdFragment
                id.showImagePicker(true)
            }
            20 -> {
                val videoPlay  = target as VideoPlay
                // Playback is paused before finish, so the video stops at once rather than when
                // the activity is torn down.
                videoPlay.videoView.pause()
                videoPlay.finish()
            }
            21 -> {
                val fragment   = target as EmploymentDetailsActivity
                fragment.currentStatusPopup.setVisibility(View.VISIBLE)
            }
            22 -> {
                val dialog   = target as InfoDialog
                // The dialog is dismissed only if it exists and is on screen.
                dialog.dialog?.takeIf { it.isShowing }?.dismiss()
            }
            23 -> {
                val dialog = target as InterviewDetailsDialog
                dialog.dialog?.takeIf { it.isShowing }?.dismiss()
                // The "get-cash" action runs whether or not the dialog was showing.
                dialog.onAction.invoke("get-cash")
            }
            24 -> {
                val viewModel = target as GptChatFragment

                // secondLayout and labelFour are cl_progressbar and tv_progressbar_text.
                val closeLayout = viewModel.binding.secondLayout
                // The progress layout and its text are made visible before the email request
                // starts, and this branch never hides them again.
                closeLayout.setVisibility(View.VISIBLE)

                val closeLabels = viewModel.binding.labelFour
                closeLabels.setVisibility(View.VISIBLE)

               // A true "CG" argument selects the "cg" source. A missing or false argument
               // selects "in". Nothing is sent without an interview id.
               if (viewModel.arguments?.getBoolean("CG") == true)
                    viewModel.interviewId?.let { viewModel.viewModel.sendEmail(it, "cg") }
                else
                    viewModel.interviewId?.let { viewModel.viewModel.sendEmail(it, "in") }
            }
            25 -> {
                val frag = target as InterviewDetailsFragment
                // The back press is forwarded to the fragment's callback.
                frag.callback.handleOnBackPressed()
            }
            26 -> {
                val info = target as UserDetailsFragment
                info.callback.handleOnBackPressed()
            }
            27 -> {
                val testFragment = target as ObretecTestFragment
                testFragment.callback.handleOnBackPressed()
            }
            28 -> {
                val frag = target as TestDetailsFragment
                // Finishing is skipped when the fragment is detached or its activity is already
                // finishing, so finish is not requested twice.
                if (frag.activity != null && frag.activity?.isFinishing == false) {
                    frag.activity?.finish()
                }
            }
            else -> {
                // Any kind outside 0 to 28 falls here and requires a ConsentBottomSheet target.
                val dialog = target as ConsentBottomSheet
                // Only the sheet's dismiss callback is invoked. This branch dismisses nothing
                // itself.
                dialog.onDismiss.invoke()
            }
        }
    }
}
