/*
 * Runs the EPFO OTP entry sheet. Each view creation asks the view model to send an OTP, starts a
 * 30-second OtpResendTimer, shows a masked mobile number and collects six view model flows into
 * the UI. refreshData wires the PIN field, submit, upload link, resend and key handling. Submit
 * hides the keypad, shows the loader and validates the OTP with the transaction id kept from
 * otpSubmits. A success event calls onResult(true, ...) and dismisses, while loader status changes
 * report false through OtpStatusCallback.
 */
package app.caldaro.dialog

import progress.BaseProgressBottomSheet
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.nordavex.app.R
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import app.databinding.PinEntryBinding6
import epfomodel.EpfoOtpRequest
import app.logging.collectLatestLifecycleFlow
import app.logging.setDebouncedClickListener
import app.dialog2.DialogKeyListener

class EpfoOtpBottomSheet : BaseProgressBottomSheet() {

    /**
     * Set in onCreateView. OtpResendTimer writes to it, so the timer must only run once the view
     * exists.
     */
    lateinit var binding: PinEntryBinding6
    // The sheet is no Hilt entry point: its host activity's Hilt factory builds the view model.
    private val viewModelDelegate: OtpEPFOViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Started in onViewCreated and by the resend link, and cancelled in onDismiss.
     */
    internal var resendTimer: CountDownTimer? = null
    /**
     * Null until otpSubmits emits, so a submit before then sends a null id in EpfoOtpRequest.
     */
    internal var transactionId: String? = null
    // openEpfoOtpBottomSheet sets these; EpfoFragment sets them again on a re-created sheet.
    var onUploadDocument: () -> Unit = {}
    var onResult: (Boolean, EPFODataResponse) -> Unit = { _, _ -> }
    /**
     * Created in onViewCreated. refreshData's submit click reads it, so a click before that would
     * throw.
     */
    internal lateinit var loadingDialog: EpfoLoaderDialog


    private val viewModel: OtpEPFOViewModel
        get() = viewModelDelegate

    /** Shows the sheet with the caller's handlers for the upload link and the OTP result. */
    fun openEpfoOtpBottomSheet(
        fragmentManager: FragmentManager,
        clickedUploadDocument: () -> Unit,
        isOtpVerified: (Boolean, EPFODataResponse) -> Unit
    ) {
        onUploadDocument = clickedUploadDocument
        onResult = isOtpVerified
        show(fragmentManager, EpfoOtpBottomSheet::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the theme applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps can't close the sheet; key presses are handled by the
        // DialogKeyListener set in refreshData.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = PinEntryBinding6.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops pending ticks from updating the text of a dismissed sheet.
        resendTimer?.cancel() // Cancel the resend timer
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a re-created view sends another OTP.
        viewModel.resendOtp()
        resendTimer = OtpResendTimer(this)
        resendTimer?.start()

        // Mask all but the last four digits of the registered mobile number
        val mobileNo = viewModel.useCase.preference.getReg_mob_no()
        // Example: a 10-digit number shows as +91, six X's and its last four digits, while a
        // number under 10 digits is shown as is.
        val maskedNumber = if (mobileNo.length >= 10) {
            "+91 ${"X".repeat(mobileNo.length - 4)}${mobileNo.takeLast(4)}"
        } else {
            mobileNo
        }

        binding.titleText.text = getString(
            R.string.an_otp_was_sent_to_pf_enter_the_otp_here,
            maskedNumber
        )

        loadingDialog = EpfoLoaderDialog().apply {
            // Any loader status change reports onResult(false, WAITING_FOR_DATA) to the caller.
            onStatusChanged = OtpStatusCallback(this@EpfoOtpBottomSheet)
        }

        // Both this and the results flow set submitButton.isEnabled, so whichever emits last wins.
        collectLatestLifecycleFlow(viewModel.buttonStates) { updatePinEntryViewButtonState(it) }

        collectLatestLifecycleFlow(viewModel.otpSubmits) { handleTransactionId(it) }

        collectLatestLifecycleFlow(viewModel.errorEvents) { handleOtpErrors(it) }

        collectLatestLifecycleFlow(viewModel.resendEvents) { handleResendErrors(it) }

        collectLatestLifecycleFlow(viewModel.otpEvents) { handleOtpEvents(it) }

        collectLatestLifecycleFlow(viewModel.results) { updateSubmitButtonBasedOnResults(it) }
    }

    private fun updatePinEntryViewButtonState(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }

    private fun handleTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    private fun handleOtpErrors(message: String?) {
        // The message is unused. Both error handlers only bring back the keypad that submit or
        // resend hid.
        binding.keypad.rootView.visibility = View.VISIBLE
    }

    private fun handleResendErrors(message: String?) {
        binding.keypad.rootView.visibility = View.VISIBLE
    }

    private fun handleOtpEvents(response: EPFODataResponse) {
        // The caller hears of success before the sheet dismisses.
        onResult(true, response)
        dismiss()
    }

    private fun updateSubmitButtonBasedOnResults(isLoading: Boolean) {
        binding.submitButton.isEnabled = !isLoading
    }

    override fun refreshData() {
        binding.pinEntry.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only exactly six characters after trimming enable submit, so five or seven
                // disable it.
                if (s.toString().trim().length == 6) {
                    viewModel.updateBtnState(true)
                } else {
                    viewModel.updateBtnState(false)
                }
            }
        })

        binding.submitButton.setDebouncedClickListener {
            // The keypad stays hidden until an error flow shows it again or the sheet closes.
            binding.keypad.rootView.visibility = View.GONE
            loadingDialog.showWithDebounce(parentFragmentManager)
            viewModel.validateOtp(
                EpfoOtpRequest(binding.pinEntry.text.toString(), transactionId)
            )
        }

        binding.footerText.setDebouncedClickListener {
            onUploadDocument()
            dismiss()
        }

        binding.descriptionText.setDebouncedClickListener {
            binding.keypad.rootView.visibility = View.GONE
            viewModel.resendOtp()
            // start() restarts the countdown from 30 seconds, and the link stays disabled while it
            // ticks.
            resendTimer?.start()
            binding.pinEntry.text?.clear()
            // The upload link appears from the first resend on.
            binding.footerText.visibility = View.VISIBLE
        }

        requireDialog().setOnKeyListener(DialogKeyListener(this@EpfoOtpBottomSheet, 1))
    }
}
