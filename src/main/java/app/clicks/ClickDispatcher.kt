/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with an integer action code. onClick casts the target to the type that code expects and
 * runs that screen's handling, mostly dismissing dialogs, starting activities, validating form
 * input or writing global values on Constant. The cast is unchecked, so the code and the target
 * must agree when the listener is built, or the click throws ClassCastException. Codes without
 * their own branch fall into the camera-permission branch, so an unlisted code also needs a
 * FilePickerDialog target.
 */
package app.clicks

import confirmdialog.ConfirmDialog
import aadhar.dialog.ScanningDialog
import app.analytics2.trackResumedDisbursement
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.util.Log
import android.util.Patterns
import android.view.View
import app.dialog.BaseDialogFragment
import app.bottomsheet.HighIncomeBottomSheet
import app.callbacks.ListenerDispatcher
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment
import com.nordavex.app.common.activity.DeveloperActivity
import com.nordavex.app.common.activity.InviteActivity
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.app.createticket.presentation.ui.activities.SecondFileSelectListener
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment
import app.model.AdditionalContactResponse
import com.nordavex.app.creditlimitincrease.ui.fragment.AdditionalContactFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.LaptopFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckThankYouFragment
import com.nordavex.app.disbursement.ui.ContractActivity
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.rekyc.PanUpdateKycActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import com.tordaza.TordaZa
import analytics.CommonUtils
import app.dialog2.AgreeTermsDialog
import app.dialog2.ConfirmationDialogFragment
import app.dialog2.DeleteBankBottomSheet
import app.dialog2.DialogFactory
import app.dialog2.FilePickerDialog
import app.dialog2.GetCashPermissionDialog
import app.dialog2.KycMessageDialog
import app.di.SuggestedFriendsFragment
import java.util.Objects
import java.util.regex.Pattern
import app.loan2.ProductFilter
import app.model.AdditionalContactRequest
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.popup.ActionItem
import app.popup.QuickActionPopup
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.imageCompressionEnabled
import app.utils.showToast

/**
 * Click listener that forwards a view click to the handler selected by [action].
 *
 * @param target  instance the handler should be invoked on
 * @param action  one of the public constants below; any other value opens the camera picker
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * The codes run from 0 to 29 with no gaps. FILE_PICKER_OPEN_CAMERA has no arm of its own in
     * onClick and reaches the else branch like any unlisted value.
     */
    companion object {
        const val LOADER_DISMISS                : Int = 0
        const val SCAN_DIALOG_CANCEL            : Int = 1
        const val SHOW_CONFIRM_DIALOG           : Int = 2
        const val OPEN_PROFILE                  : Int = 3
        const val ADD_NEW_ACCOUNT               : Int = 4
        const val FAMILY_INCOME_BACK            : Int = 5
        const val AUTO_PAY_SUBMIT               : Int = 6
        const val BASE_DIALOG_FRAGMENT_DISMISS  : Int = 7
        const val AUTO_PAY_MANDATE_BACK         : Int = 8
        const val AUTO_PAY_ADD_MANDATE          : Int = 9
        const val SUGGESTED_FRIENDS_SORTING     : Int = 10
        const val DEVELOPER_ACTIVITY_SAVE       : Int = 11
        const val INVITE_ACTIVITY_COPY_LINK     : Int = 12
        const val CREATE_TICKET_ADD_SCREENSHOT  : Int = 13
        const val TUTORIAL_NEXT                 : Int = 14
        const val HIGH_INCOME_BOTTOM_SHEET_OK   : Int = 15
        const val ADDITIONAL_CONTACT_SUBMIT     : Int = 16
        const val LAPTOP_FRAGMENT_SUBMIT        : Int = 17
        const val POCKET_MONEY_SUBMIT           : Int = 18
        const val RESIDENCE_FRAGMENT_BACK       : Int = 19
        const val STUDENT_CC_DASHBOARD_SELECT   : Int = 20
        const val STUDENT_CC_THANK_YOU_HOME     : Int = 21
        const val CONFIRM_DIALOG_ACTION         : Int = 22
        const val BASE_DIALOG_DISMISS           : Int = 23
        const val DELETE_BANK_BOTTOM_SHEET_OK   : Int = 24
        const val GET_CASH_PERMISSION_ALLOW     : Int = 25
        const val KYC_MESSAGE_DIALOG_UPDATE_PAN : Int = 26
        const val DIALOG_FACTORY_CALLBACK2      : Int = 27
        const val AGREE_TERMS_DIALOG_PROCEED    : Int = 28
        const val FILE_PICKER_OPEN_CAMERA       : Int = 29
    }

    /**
     * Only the family-income branch and the suggested-friends branch read v, one for its id and
     * the other as the popup anchor. Every branch casts target with as, so a wrong pairing fails
     * loudly instead of being ignored.
     */
    override fun onClick(v: View) {
        when (action) {
            LOADER_DISMISS -> {
                // The message is cleared and the gif drawable is stopped if it is Animatable, then
                // the host activity is finished. The safe calls skip a step when the view,
                // drawable or activity is absent.
                val d = target as LoaderFragment
                d.message = null
                (d.gifView?.drawable as? android.graphics.drawable.Animatable)?.stop()
                d.activity?.finish()
            }
            SCAN_DIALOG_CANCEL -> {
                val d = target as ScanningDialog
                // Runs the pending action only if one was set. This branch does not dismiss the
                // dialog itself.
                d.pendingAction?.onAction()
            }
            SHOW_CONFIRM_DIALOG -> {
                val d = target as ConfirmDialog
                // Dismissing first means the dialog is already going away by the time onConfirm
                // runs.
                d.dismiss()
                d.onConfirm.invoke()
            }
            OPEN_PROFILE -> {
                val d = target as AccountsActivity
                d.startActivity(Intent(d, UserProfileActivity::class.java))
            }
            ADD_NEW_ACCOUNT -> {
                val d = target as AddNewAccountActivity
                // The keyboard is hidden against the root layout before finish, so it does not
                // stay up over the screen underneath.
                d.hideKeyboard(d.binding.cslMain)
                d.finish()
            }
            FAMILY_INCOME_BACK -> {
                val d = target as FamilyIncomeDetailsFragment
                // The selected marital status is compared directly with the clicked view id, so a
                // click on the option that is already selected returns early without any dialog.
                if (v.id == d.familyIncomeViewModel.getSelectedMaritalStatus()) return
                // A missing link anywhere in this chain gives a null icon, which is passed on
                // unchanged together with the clicked id.
                val data = d.familyIncomeViewModel.familyIncomeFeedbackState.value
                    ?.data
                    ?.validations
                    ?.exitPopupUi
                    ?.icon
                d.showDataLostDialog(data, v.id)
            }
            AUTO_PAY_SUBMIT -> {
                val d = target as AutoPaySetupActivity
                d.submitAutoPay()
            }
            BASE_DIALOG_FRAGMENT_DISMISS -> {
                val d = target as BaseDialogFragment
                // Dismiss happens only when a dialog exists and is showing, but listener.onDismiss
                // is called in either case, so the listener also fires when the dialog was already
                // gone.
                if (d.dialog != null && d.dialog!!.isShowing) d.dialog?.dismiss()
                d.listener?.onDismiss()
            }
            AUTO_PAY_MANDATE_BACK -> {
                val f = target as AutoPayMandateTransactionsFragment
                // Back is routed through the fragment's own back callback rather than the
                // activity, so whatever that callback does on a back press also runs for this
                // button.
                f.callback.handleOnBackPressed()
            }
            AUTO_PAY_ADD_MANDATE -> {
                val f = target as AutoPayMandatesFragment
                // The skip_auto_pay_flow extra carries the PROFILE filter title here. The
                // thank-you branch below sends the same key with the CC title.
                f.startActivity(
                    Intent(f.activity, AutoPaySetupActivity::class.java)
                        .putExtra("skip_auto_pay_flow",
                            ProductFilter.PROFILE.title)
                )
            }
            SUGGESTED_FRIENDS_SORTING -> {
                val f = target as SuggestedFriendsFragment
                // A new popup is built on every click and replaces any earlier one. The four items
                // take ids 1 to 4, the same check icon, and the fragment's current flag for that
                // filter.
                f.quickActionPopup = QuickActionPopup(f.activity)
                f.quickActionPopup.addAction(ActionItem(1, "All",
                    f.resources.getDrawable(R.drawable.ic_check_blue), f.allSelected,
                    R.color.dark_grey))
                f.quickActionPopup.addAction(ActionItem(2, "College " +
                    "",
                    f.resources.getDrawable(R.drawable.ic_check_blue), f.collegeSelected,
                    R.color.dark_grey))
                f.quickActionPopup.addAction(ActionItem(3, "Location",
                    f.resources.getDrawable(R.drawable.ic_check_blue), f.locationSelected,
                    R.color.dark_grey))
                f.quickActionPopup.addAction(ActionItem(4, "Others",
                    f.resources.getDrawable(R.drawable.ic_check_blue), f.othersSelected,
                    R.color.dark_grey))
                f.quickActionPopup.show(v)
                // REFLECT selects the reflected animation for later shows
                f.quickActionPopup.animationMode = QuickActionPopup.AnimationMode.REFLECT
                // The selection listener is attached only after show, wrapping the fragment with
                // code 0.
                f.quickActionPopup.listener = ListenerDispatcher(
                    f,
                    0
                )
            }
            DEVELOPER_ACTIVITY_SAVE -> {
                val d = target as DeveloperActivity
                // valid starts from the URL check and can only be lowered by the version check, so
                // both fields get their error in one click.
                var valid: Boolean
                // matches requires the whole text to fit the platform web URL pattern, not just a
                // part of it.
                if (!Patterns.WEB_URL.matcher(d.serverEditText.text).matches()) {
                    d.serverInputLayout.isErrorEnabled = true
                    d.serverInputLayout.error = "Check the url"
                    valid = false
                } else {
                    valid = true
                }
                if (!Pattern.matches("^(?:(\\d+)\\.)?(?:(\\d+)\\.)?(\\*|\\d+)", d.versionEditText.text)) {
                    d.versionInputLayout.isErrorEnabled = true
                    d.versionInputLayout.error = "Invalid version code it should be x.x.x"
                    valid = false
                }
                if (valid) {
                    // The Constant values are changed in memory here and are also stored below
                    // under the keys baseUrl and version.
                    Constant.baseUrl = Objects.requireNonNull(d.serverEditText.text).toString()
                    Constant.appVersion = Objects.requireNonNull(d.versionEditText.text).toString()
                    // A blank menu config field leaves the previous customValue in place instead
                    // of clearing it.
                    if (d.menuConfigEditText.text.toString().isNotEmpty()) {
                        Constant.customValue = d.menuConfigEditText.text.toString()
                    }
                    // apply writes asynchronously, so the screen can move on without waiting for
                    // disk.
                    d.preferences.edit()
                        .putString("baseUrl", Objects.requireNonNull(d.serverEditText.text).toString())
                        .putString("version", Objects.requireNonNull(d.versionEditText.text).toString())
                        .apply()
                    if (d.verifyOtpYesRadio.isChecked) {
                        // the value read here is not used
                        Constant.defaultBaseUrl
                    }
                    // forceEnabled, overrideEnabled, imageCompressionEnabled and testEnabled are
                    // only ever set true in this branch. featureEnabled, optionEnabled and
                    // extraEnabled copy the control state either way.
                    if (d.disbursalOtpRadio.isChecked) {
                        Constant.forceEnabled = true
                    }
                    // mode becomes off when the alternate option is not chosen. A checked option
                    // leaves whatever mode already held.
                    if (!d.alternateYesRadio.isChecked) {
                        Constant.mode = "off"
                    }
                    Constant.featureEnabled = d.okycRadio.isChecked
                    Constant.optionEnabled = d.dortarixSwitch.isChecked
                    if (d.loginUiSwitch.isChecked) {
                        Constant.overrideEnabled = true
                    }
                    if (d.compressionUiSwitch.isChecked) {
                        imageCompressionEnabled = true
                    }
                    Constant.extraEnabled = d.dorlaDexSwitch.isChecked
                    if (d.createTicketForDorlaDexSwitch.isChecked) {
                        Constant.testEnabled = true
                    }
                    // Opening SplashActivity and finishing this screen happens only after every
                    // value above has been written.
                    d.startActivity(Intent(d, SplashActivity::class.java))
                    d.finish()
                }
            }
            INVITE_ACTIVITY_COPY_LINK -> {
                val d = target as InviteActivity
                // Nothing happens when the referral code is empty. A pendingText of NA, compared
                // without case, clears referralLink and shares nothing. Any other value shares the
                // link as plain text.
                if (!"".equals(d.referralCode, ignoreCase = true)) {
                    if ("NA".equals(d.pendingText, ignoreCase = true)) {
                        d.referralLink = ""
                    } else {
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        sendIntent.type = "text/plain"
                        // A profession type id equal to the string 2 picks the salaried message,
                        // and any other value picks the student message. Both format referralLink
                        // into the text.
                        if (d.sessionManager.loginData.fkProfessionTypeId.equals("2", ignoreCase = true)) {
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                d.getString(R.string.salaried_referral_message, d.referralLink))
                        } else {
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                d.getString(R.string.student_referral_message, d.referralLink))
                        }
                        d.startActivity(sendIntent)
                    }
                }
            }
            CREATE_TICKET_ADD_SCREENSHOT -> {
                val d = target as CreateTicketActivity
                // The file chosen in the dialog goes back to the activity through
                // SecondFileSelectListener.
                MediaUploadDialog().show(d.supportFragmentManager, false,
                    SecondFileSelectListener(d))
            }
            TUTORIAL_NEXT -> {
                val f = target as TutorialFragment
                // Moves one page forward. The pager clamps currentItem to its last page, so a
                // click on the final page leaves it there.
                f.binding.viewPager.currentItem = f.binding.viewPager.currentItem + 1
            }
            HIGH_INCOME_BOTTOM_SHEET_OK -> {
                val d = target as HighIncomeBottomSheet
                d.dismiss()
            }
            ADDITIONAL_CONTACT_SUBMIT -> {
                val f = target as AdditionalContactFragment
                val vm  = f.contactViewModel
                val contactsData = vm.contactsData.value
                // A null contacts holder becomes an empty list, which then fails the count check
                // below.
                val list = contactsData?.contacts ?: emptyList()
                val mutableList: MutableList<AdditionalContactRequest.Contact> = ArrayList()

                for(item in list){
                    // Only entries with a mobile of exactly 10 characters are kept, and a null
                    // entry or null mobile is skipped. The next loop narrows these to the ones
                    // marked saved.
                    if (item?.mobile != null && item.mobile?.length == 10) {
                        mutableList.add(item)
                    }
                }
                val result: MutableList<AdditionalContactRequest.Contact> = ArrayList<AdditionalContactRequest.Contact>()

                for (item in mutableList) {
                    if (item.isSaved) result.add(item)
                }

                // result is a subset of mutableList, so this needs at least three saved contacts
                // with 10-character mobiles. For example, five valid numbers with two saved shows
                // the references toast and stops.
                if (mutableList.size < 3 || result.size < 3) {
                    showToast(vm.app.applicationContext, vm.app
                        .getString(R.string.pls_enter_number_of_references))
                    return
                }
                val contactRequest = vm.contactsData.value
                val contacts = contactRequest?.contacts
                // The first contact must have an id before sending, and the toast ties index 0 to
                // the father's details. Each check rereads contactsData.value.
                if (contacts?.get(0)?.id == null) {
                    showToast(vm.app.applicationContext, vm.app
                        .getString(R.string.pls_enter_father_details))
                    return
                }
                val contactRequest1 = vm.contactsData.value
                val contacts1 = contactRequest1?.contacts
                // Index 1 must have an id as well, and its toast asks for the mother's details.
                if (contacts1?.get(1)?.id == null) {
                    showToast(vm.app.applicationContext, vm.app
                        .getString(R.string.pls_enter_mother_details))
                    return
                }
                // LOADING is posted before the request is queued, so observers of checkResultData
                // see the pending state first.
                vm.checkResultData.value = Resource(ResultState.LOADING, null, null)
                val imeil = vm.repository
                val contactRequest2 = vm.contactsData.value
                // The response comes back through the repository's callback, cast to a listener of
                // AdditionalContactResponse and wrapped in ResponseCallback with the number 135.
                OldApiHolder.getOldApi().additionalContactCheck(contactRequest2).enqueue(
                    ResponseCallback(135,
                        imeil.callback as ResponseCallback.ResponseListener<AdditionalContactResponse>))
            }
            LAPTOP_FRAGMENT_SUBMIT -> {
                val f = target as LaptopFragment
                f.validateLaptop()
            }
            POCKET_MONEY_SUBMIT -> {
                val f = target as PocketMoneyFragment
                f.validateAndProceed()
            }
            RESIDENCE_FRAGMENT_BACK -> {
                val f = target as ResidenceFragment
                // The fragment's back callback is disabled first. Otherwise onBackPressed would be
                // delivered to that same callback again instead of doing the default back
                // navigation.
                f.callback.isEnabled = false
                f.requireActivity().onBackPressed()
            }
            STUDENT_CC_DASHBOARD_SELECT -> {
                val f = target as StudentCreditCheckDashboardFragment
                // Navigates along the dashboard-to-laptop action with no arguments. The root view
                // is passed twice along with a label string.
                CommonUtils.navigate(
                    f.binding.root,
                    "binding.root",
                    f.binding.root,
                    R.id.action_studentClDashboardFragment_to_laptopFragment,
                    null
                )
            }

            STUDENT_CC_THANK_YOU_HOME -> {
                val f = target as StudentCreditCheckThankYouFragment
                // Once loaded, auto-pay setup is opened with the CC filter title and then the
                // activity finishes. Otherwise the activity only finishes, so both paths close it.
                if (f.hasLoaded) {
                    f.activity?.startActivity(Intent(f.activity,
                        AutoPaySetupActivity::class.java)
                        .putExtra("skip_auto_pay_flow",
                            ProductFilter.CC.title))
                    f.requireActivity().finish()
                } else {
                    f.requireActivity().finish()
                }
            }
            CONFIRM_DIALOG_ACTION -> {
                val d = target as ConfirmationDialogFragment
                d.dismiss()
                // The action comes from the builder d was shown with, and runs after the dialog is
                // dismissed.
                d.pendingBuilder?.onNegativeAction?.invoke()
            }
            BASE_DIALOG_DISMISS -> {
                val d = target as Dialog
                // Here target is a plain platform Dialog rather than a fragment, so this closes
                // its window directly.
                d.dismiss()
            }
            DELETE_BANK_BOTTOM_SHEET_OK -> {
                val d = target as DeleteBankBottomSheet
                d.dismiss()
            }
            GET_CASH_PERMISSION_ALLOW -> {
                val d = target as GetCashPermissionDialog
                // The listener is called only while the fragment is still added, and dismiss runs
                // either way. isLocationPermission chooses onLocationAllow over onAllow.
                if (d.listener != null && d.isAdded) {
                    if (d.isLocationPermission) d.listener!!.onLocationAllow()
                    else d.listener!!.onAllow()
                }
                d.dismiss()
            }

            KYC_MESSAGE_DIALOG_UPDATE_PAN -> {
                val d = target as KycMessageDialog
                // The PAN update screen starts from the dialog's context before the dialog is
                // dismissed. The host activity stays open.
                d.startActivity(Intent(d.context, PanUpdateKycActivity::class.java))
                d.dismiss()
            }

            DIALOG_FACTORY_CALLBACK2 -> {
                val cb = target as DialogFactory.Callback2
                // target is the callback itself, not a dialog, so nothing is dismissed in this
                // branch.
                cb.onConfirm()
            }

            AGREE_TERMS_DIALOG_PROCEED -> {
                val agreeTermsDialog = target as AgreeTermsDialog
                // Comparing with == true treats a null mobileNumberChange as false, so tracking
                // fires only when the value is explicitly true.
                if (agreeTermsDialog.mobileNumberChange == true) {
                    trackResumedDisbursement(
                        agreeTermsDialog.viewModel.app
                            .applicationContext, "Profile Screen", agreeTermsDialog.termsText
                    )
                }
                // Each extra takes a dialog field whose name differs from its key, for example
                // termsText goes out as loanId. Only the key is visible to the receiving screen.
                val intent = Intent(agreeTermsDialog.context, ContractActivity::class.java)
                intent.putExtra("contractUrl", agreeTermsDialog.agreeText)
                intent.putExtra("loanId", agreeTermsDialog.termsText)
                intent.putExtra("loanAmount", agreeTermsDialog.cancelText)
                intent.putExtra("loanType", agreeTermsDialog.confirmText)
                intent.putExtra("loanTenure", agreeTermsDialog.mobileText)
                intent.putExtra("selectedLoanAmount", agreeTermsDialog.titleText)
                agreeTermsDialog.startActivity(intent)
                // The contract screen is started before the dialog is dismissed and its host
                // activity finished, so ContractActivity stays on top.
                agreeTermsDialog.dismiss()
                agreeTermsDialog.activity?.finish()
            }

            // FILE_PICKER_OPEN_CAMERA and any other value
            else -> {
                val d = target as FilePickerDialog
                // On every API level the camera permission is requested from the dialog with
                // cameraRequestCode. The answer therefore returns to the dialog's own permission
                // result handling under that code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    d.requestPermissions(
                        arrayOf<String>(Manifest.permission.CAMERA), d.cameraRequestCode
                    )
                } else {
                    d.requestPermissions(
                        arrayOf<String>(Manifest.permission.CAMERA), d.cameraRequestCode
                    )
                }
                Log.v(
                    "TordaZaEventHelper",
                    "startTimer:  Camera_Upload_Timer"
                )
                // The upload timer starts as soon as the permission request is made, before the
                // user answers. The Log.v call above only records that start.
                TordaZa.startTimer("Camera_Upload_Timer")
            }
        }
    }
}
