/*
 * Routes clicks from many screens, dialogs and list rows through one View.OnClickListener,
 * choosing the action by the integer kind given at construction. The target and argument are
 * stored untyped, and each branch casts them to the types that kind expects, so a caller that
 * pairs a kind with the wrong objects gets a ClassCastException only when the view is clicked.
 * Most branches hand the click to a listener, view holder or fragment method; a few dismiss a
 * dialog, launch an activity or change adapter data. Any kind without its own branch falls through
 * to the KYC name upload.
 */
package app.clicks2

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.analytics.vkyc.VerificationEvent
import app.config.MultiDispatcher
import app.designation.model.ChildData
import app.emi.EmiDetailsAdapter
import app.faq.category.CategoryResultAdapter
import app.faq.ticket.ActivityAdapter
import app.faq3.VideoAdapter
import app.fragment.DocumentAdapter
import app.fragment.DocumentState
import app.income.DeletableIncomeAdapter
import app.kyc.ui.KycFragment
import app.kyc.ui.KycResultObserver
import app.loan.CareerAcceleratorData
import app.loan.Insurance
import app.ui.type.AlertUiType
import callbacks.OnPaymentOverdueCallback
import app.scholarship.ui.FacultyDetailsFragment
import app.credit.StudentCreditOtherDocumentFragment
import app.kyc2.DocData
import app.databinding.InputFormBinding
import app.moby.Content
import app.home.rensario.MobyStoreAdapter
import app.salaried.adapters.DocViewHolder
import app.aboutus2.Data
import app.tickets.TicketData
import app.category.CategoryAnswerModel as CategoryAnswer
import app.faq6.SearchDataModel
import api.faq.model.VideoContent
import tortatec.OpenTicketsAdapter
import tortatec.TicketsByStatusAdapter
import help.newfaq.search.FaqSearchAdapter
import analytics2.EmploymentStatusMapper
import faculty.FacultyDetailRequestModel
import repayment.ui.RepaymentOptionsFragment
import ui.aboutus.AboutUsAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.insurance.ui.activity.InsuranceDetailsActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import java.io.File

/**
 * All three values are fixed when the listener is built, so the objects a row or dialog binds here
 * are the ones used on every later click.
 */
class ClickHandler(val target: Any?, val argument: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View)
    {
        // Kinds 1 and 2 and 4 to 23 have their own branches; every other value, 3 and 0 included,
        // reaches else, which casts target to KycFragment.
        when(kind){
            1 -> {
                (target as DeletableIncomeAdapter.DeletableIncomeViewHolder).listener.onCancel((argument as ChildData))
            }
            // The dialog is dismissed first, and the fragment's back-press callback is disabled
            // before onBackPressed, so the dispatched back press does not reach that callback.
            2 -> {
                (target as AlertDialog).dismiss()
                 (argument as FamilyIncomeDetailsFragment).backPressedCallback.isEnabled = false
                (argument as FamilyIncomeDetailsFragment).requireActivity().onBackPressed()
            }
            // The argument is cast as nullable and then forced, so a null callback throws only
            // after the dialog has already closed.
            4 -> {
                (target as Dialog).dismiss()
                (argument as OnPaymentOverdueCallback?)!!.onPaymentOverdue()
            }
            5 -> {
                (target as AboutUsAdapter.AboutUsViewHolder).listener?.onResult(argument as Data)
            }
            6 -> {
                (target as CategoryResultAdapter.CategoryResultViewHolder).onFeedbackYesClick(argument as CategoryAnswer)
            }
            7 -> {
                (target as VideoAdapter.VideoViewHolder).listener.onClick(argument as VideoContent)
            }
            8 -> {
                (target as ActivityAdapter.ActivityViewHolder).listener.onActivityClick(argument as DashboardContent)
            }
            // The holder is passed both as receiver and as first argument, together with the
            // clicked view.
            9 -> {
                (target as OpenTicketsAdapter.OpenTicketViewHolder).onItemClick(target, argument as TicketData, v)
            }
            // In kinds 10 and 11 the roles are swapped: argument is the holder and target must be
            // a String, which is passed to handleClick along with the holder.
            10 -> {
                (argument as TicketsByStatusAdapter.AwaitingResponseTicketsHolder).handleClick(target as String, argument)
            }
            11 -> {
                (argument as TicketsByStatusAdapter.PendingTicketsHolder).handleClick(target as String, argument)
            }
            12 -> {
                (target as FaqSearchAdapter.FaqSearchViewHolder).toggleExpansion(argument as SearchDataModel, v)
            }
            13 -> {
                (target as GetCashFragment).openDiscoverBanners(null, argument as CareerAcceleratorData)
            }
            14 -> {
                // Nothing happens unless the loan amount is set; the amount is sent under the
                // "product" key and the tenure as a String.
                if ((target as GetCashFragment).loanData.amount != null) {
                        val intent = Intent(
                    (target as GetCashFragment).requireActivity(),
                    InsuranceDetailsActivity::class.java
                )
                    // The insurance screen is started through insuranceLauncher, so its result
                    // comes back to the fragment's registered callback.
                    intent.putExtra("product", (target as GetCashFragment).loanData.amount)
                    intent.putExtra("preference", (argument as Insurance).preference)
                    intent.putExtra("isInsuranceSelected", (target as GetCashFragment).loanData.isInsuranceSelected)
                    intent.putExtra("tenure", (target as GetCashFragment).loanData.tenure.toString())
                    intent.putExtra("type", (target as GetCashFragment).loanData.type)
                    (target as GetCashFragment).insuranceLauncher.launch(intent)
                }
            }
            15 -> {
                (target as MobyStoreAdapter.StoreViewHolder).listener.onResult((argument as Content).actionUrl, (argument as Content).title, "brands")
            }
            16 -> {
                // Here target is a Bundle of event fields; the event is logged only when
                // "available" is true, and a missing key yields null from getString or 0.0 from
                // getDouble.
                if ((target as Bundle).getBoolean("available")) {
                    (argument as RepaymentOptionsFragment).callback!!.logEvent(
                        (target as Bundle).getString("loanId"),
                        (target as Bundle).getString("optionId"),
                        (target as Bundle).getDouble("charge"),
                        (target as Bundle).getString("name"),
                        false,
                        "",
                        "")
                }
            }
            // The dropdown is shown and then given a MultiDispatcher over the same adapter and
            // holder, so item picks are handled by that dispatcher with its own kind 15.
            17 -> {
                (argument as EmiDetailsAdapter.DetailViewHolder).loanTypeDropdown.show()
                (argument as EmiDetailsAdapter.DetailViewHolder).loanTypeDropdown.setOnMenuItemClickListener(MultiDispatcher(target as EmiDetailsAdapter, (argument as EmiDetailsAdapter.DetailViewHolder), 15))
            }
            18 -> {
                // The row at position 0 is never deleted; every other row reaches onDeleteClick
                // with its current binding position.
                if ((target as DocViewHolder).bindingAdapterPosition != 0) {
                    if ((argument as DocData).statementId != null) {
                        // When statementId is set, deletion goes ahead only after it converts with
                        // toLong.
                        if ((argument as DocData).statementId?.toLong() != null) {
                            (target as DocViewHolder).onDeleteClick((target as DocViewHolder).bindingAdapterPosition)
                        }
                    } else {
                        (target as DocViewHolder).onDeleteClick((target as DocViewHolder).bindingAdapterPosition)
                    }
                }
            }
            19 -> {
                // With no view model no request is sent, but the bottom sheet is still dismissed
                // below.
                val viewModel = (target as FacultyDetailsFragment).viewModel
                if (viewModel != null) {
                    // Each field reads a view's text through safe calls; if the binding or view is
                    // null, toString on the null text gives the string "null" rather than an empty
                    // value.
                    val request = FacultyDetailRequestModel(
                        full_name = (target as FacultyDetailsFragment).binding?.panEditText?.text.toString(),
                        designation = (target as FacultyDetailsFragment).binding?.emailEditText?.text.toString(),
                        department = (target as FacultyDetailsFragment).binding?.nameEditText?.text.toString(),
                        official_email_id =(target as FacultyDetailsFragment).binding?.phoneEditText?.text.toString(),
                        college_website = (target as FacultyDetailsFragment).binding?.dobEditText?.text.toString()
                    )
                    viewModel.mandateStatus(params = request)
                }
                (argument as BottomSheetDialog?)?.dismiss()
            }
            20 -> {
                val document = argument as DocumentState.Document
                // The adapter is refreshed only when remove returns true, meaning an element equal
                // to document.data was found; only the first equal element is removed.
                if ((target as DocumentAdapter).documents.remove(document.data)) {
                    (target as DocumentAdapter).notifyDataSetChanged()
                }
            }
            21 -> {
                // Without camera permission the click returns silently; no permission request is
                // made here.
                if (ContextCompat.checkSelfPermission((target as StudentCreditOtherDocumentFragment).requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoFileName = (target as StudentCreditOtherDocumentFragment).photoFileName
                // The capture file is set up only when external storage is mounted; otherwise
                // uploadFile is cleared so no earlier file is reused, and the click ends.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    // The photo goes in a "MyCustomApp" folder under the app's own pictures
                    // directory, created on first use; the result of mkdirs is not checked.
                    val mediaStorageDir = File((target as StudentCreditOtherDocumentFragment).requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyCustomApp")
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs()
                    }
                    (target as StudentCreditOtherDocumentFragment).selectedPath = mediaStorageDir.path + File.separator + photoFileName
                    (target as StudentCreditOtherDocumentFragment).uploadFile = File((target as StudentCreditOtherDocumentFragment).selectedPath)
                } else {
                    (target as StudentCreditOtherDocumentFragment).uploadFile = null
                    return
                }
                // The camera app writes to a content URI from FileProvider, whose authority string
                // must match a provider declared for this app.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        (target as StudentCreditOtherDocumentFragment).requireActivity(),
                        "com.nordavex.app.provider",
                        (target as StudentCreditOtherDocumentFragment).uploadFile!!))
                // If no activity can take the capture intent, nothing is launched; otherwise the
                // result returns to the fragment under request code 9.
                if (takePictureIntent.resolveActivity((target as StudentCreditOtherDocumentFragment).requireActivity().getPackageManager()) != null) {
                    (target as StudentCreditOtherDocumentFragment).startActivityForResult(takePictureIntent, 9)
                }
            }
            22 -> {
                // The whole click is handed to a static handler on the activity class, which gets
                // the activity, the sheet and the clicked view.
                UpdateVerifyAlternateNumberActivity.onBottomSheetClick(target as UpdateVerifyAlternateNumberActivity, argument as BottomSheetDialog, v)
            }
            // The sheet is dismissed, then the activity reports RESULT_OK to its caller before
            // finishing.
            23 -> {
                (target as BottomSheetDialog).dismiss()
                (argument as UpdatePasswordActivity).setResult(RESULT_OK)
                (argument as UpdatePasswordActivity).finish()
            }
            else -> {
                // The name is uploaded only when firstName is set. The observer and the analytics
                // event run on every click, and each click replaces the observer added by the
                // previous click, tied to the view lifecycle.
                if ((target as KycFragment).firstName != null) {
                    (target as KycFragment).vKycViewModel.uploadUserName((target as KycFragment).firstName?: "", (argument as InputFormBinding).input.text.toString())
                }
                (target as KycFragment).vKycViewModel.uploadStateLiveData.removeObservers((target as KycFragment).viewLifecycleOwner)
                (target as KycFragment).vKycViewModel.uploadStateLiveData.observe(
                    (target as KycFragment).viewLifecycleOwner, KycFragment.ResultObserver(KycResultObserver(target as KycFragment))
                )
                (target as KycFragment).onboardingAnalytics.analytics.onEvent(VerificationEvent(EmploymentStatusMapper.getEmploymentStatus((target as KycFragment).vKycViewModel.preference), (target as KycFragment).flag, "Video KYC"))
            }
        }
    }
}
