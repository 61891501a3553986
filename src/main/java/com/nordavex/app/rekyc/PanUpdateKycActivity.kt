/*
 * Runs a KYC screen that takes a PAN number and, when remote config asks for it, a PAN image, then
 * sends both for upload. onCreate inflates the layout, starts two TordaZa timers, shows or hides
 * the image section from the remote flag, and observes upload results through PanResponseHandler.
 * onScreenResumed attaches the PAN text watcher and the click handlers. The text watcher,
 * onPanValidated and isUploadReady together decide whether the submit button is enabled.
 */
package com.nordavex.app.rekyc

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.pan.CancelDialog
import app.databinding.ActivityPanUpdateKycBinding
import app.dialog2.FilePickerDialog
import app.kyc3.AddKycViewModel
import app.logging.setDebouncedClickListener
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.KeyboardUtils
import app.utils.isValidPan
import app.utils.setImageTint
import com.nordavex.app.student.activity.GeneratePanWebView
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import galdador.PanImageCallback
import galdador.PanResponseHandler
import java.io.File
import javax.inject.Inject
import session.SessionPrefs

@AndroidEntryPoint
class PanUpdateKycActivity : Hilt_PanUpdateKycActivity() {

    /**
     * Read by isUploadReady and sent with the upload. While the image section is visible, null
     * keeps submit disabled.
     */
    var panImageFile: File? = null
    val viewModel: AddKycViewModel by viewModels()
    @Inject
    lateinit var loginSharedPreference: SessionPrefs
    var eventTracker: KycEventReporter? = null
    lateinit var binding : ActivityPanUpdateKycBinding

    // Enable or disable the submit button depending on the form state
    var onCompleteCallback : () -> Unit = {}
    /**
     * Like onCompleteCallback, this stays a no-op until onScreenResumed replaces it, so validation
     * before then leaves the submit button untouched.
     */
    var onIncompleteCallback : () -> Unit = {}
    lateinit var screenHelper : LoadingDialog
    /**
     * Kept so that a repeat call of onScreenResumed removes the previous watcher before adding a
     * new one; otherwise every edit would run validation once per call.
     */
    private var panTextWatcher: TextWatcher? = null

    override fun onScreenResumed() {
        onCompleteCallback = { binding.tvSubmit.isEnabled = true }
        onIncompleteCallback = { binding.tvSubmit.isEnabled = false }

        panTextWatcher?.let { binding.etPan.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            // Each edit first clears the tick, the helper text and the error and disables submit.
            // Only onPanValidated can enable it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivDone.visibility = View.GONE
                binding.tilPan.isHelperTextEnabled = false
                binding.tilPan.isErrorEnabled = false

                onIncompleteCallback()

                val inputWord: String = binding.etPan.text.toString().uppercase()

                // The spinner shows from four characters on, so "ABC" hides it and "ABCD" shows
                // it, until onPanValidated hides it.
                binding.pbPan.visibility =
                    if (binding.etPan.text?.length!! > 3) View.VISIBLE else View.GONE

                if (binding.etPan.text?.length!! > 3) {
                }

                // Validation runs only at exactly ten characters. Shorter input shows no error and
                // leaves submit disabled.
                if (binding.etPan.text?.length == 10) {
                    if (isValidPan(binding.etPan.text.toString())) {
                        binding.tilPan.isErrorEnabled = false
                        binding.tilPan.isHelperTextEnabled = false
                        onPanValidated()
                    } else {
                        binding.tilPan.isErrorEnabled = true
                        binding.tilPan.error =
                            getString(com.nordavex.app.R.string.enter_valid_pan_number)
                    }
                }
            }

        }
        panTextWatcher = watcher
        binding.etPan.addTextChangedListener(watcher)

        // The event is posted on every tap, but the upload is sent only when the stored login data
        // has both a passkey and a user id. Otherwise the tap does nothing more.
        binding.tvSubmit.setDebouncedClickListener {
            eventTracker?.postEvent(
                KycEventReporter.EventCategory.DOCUMENT, null, KycEventReporter.SubmitAction.SUBMIT
            )

            loginSharedPreference.loginData?.passkey?.let { passkey ->
                loginSharedPreference.loginData?.userId?.let { userId ->
                    viewModel.uploadKycDocuments(
                        panImageFile,
                        null,
                        passkey,
                        userId,
                        "26",
                        binding.etPan.text.toString(),
                        "",
                        "",
                        "",
                        "Y"
                    )
                }
            }
        }

        // The picker gets a PanImageCallback built on this activity to handle the chosen image.
        binding.ivPanImage.setDebouncedClickListener {
            FilePickerDialog().showFilePicker(
                supportFragmentManager, false, PanImageCallback(this)
            )
        }

        // The first lambda opens the PAN generation web page and the second, on the other choice,
        // does nothing.
        binding.tvDontHavePan.setDebouncedClickListener {
            CancelDialog().showPanSheet(supportFragmentManager, {
                startActivity(Intent(this, GeneratePanWebView::class.java))
            }, {

            })
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }

    // The PAN image is only required when its container is shown
    fun isUploadReady():Boolean{
        // ivDone is shown only by onPanValidated and hidden on every edit. So with the image
        // section visible, the PAN must be valid and an image chosen. With it hidden, this always
        // returns true.
        if (binding.clImageContainer.isVisible) {
            if (!binding.ivDone.isVisible) {
                return false
            }
            if (panImageFile == null) {
                return false
            }
        }
        return true
    }

    /**
     * Called from the text watcher once a ten-character PAN passes isValidPan. It marks the field
     * done and enables submit only if the image rule in isUploadReady also holds.
     */
    fun onPanValidated() {
        binding.ivDone.setImageTint(com.nordavex.app.R.color.grey)
        binding.ivDone.visibility = View.VISIBLE
        binding.pbPan.visibility = View.GONE

        if (isUploadReady()) {
            onCompleteCallback()
        } else {
            onIncompleteCallback()
        }

        KeyboardUtils.hideKeyboard(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanUpdateKycBinding.inflate(layoutInflater)
        val tag="TordaZaEventHelper"
        Log.v(tag,"startTimer:  Student_Pan_Screen")
        TordaZa.startTimer("Student_Pan_Screen")
        Log.v(tag,"startTimer:  Student_Pan_Timer")
        TordaZa.startTimer("Student_Pan_Timer")

        setContentView(binding.root)
        KeyboardUtils.setupUI(binding.root, this)

        screenHelper = LoadingDialog(this)
        KeyboardUtils.hideKeyboard(this)

        // Created here, so the submit handler's safe call posts events once onCreate has run.
        eventTracker = KycEventReporter(this)
        val remoteConfigInstance = RemoteConfig.getInstance()
        val isPanUploadRequired =
            remoteConfigInstance.config.getBoolean("is_pan_upload_required")
        // This visibility is what isUploadReady checks, so the remote flag decides whether an
        // image is required.
        if (isPanUploadRequired) {
            binding.clImageContainer.visibility = View.VISIBLE
        } else if (!isPanUploadRequired) {
            binding.clImageContainer.visibility = View.GONE
        }

        // Upload results from the submit handler arrive here and are handled by
        // PanResponseHandler, which is given this activity.
        viewModel.addKycResult.observe(this, PanResponseHandler(this))
    }
}
