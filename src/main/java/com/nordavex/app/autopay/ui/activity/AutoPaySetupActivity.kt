/*
 * Runs the screen where the user confirms and submits an auto-pay mandate, and hands the outcome
 * back to whichever screen launched it. onCreate loads a setup config from remote config into the
 * view model and attaches observers that update the binding from it and from the profile.
 * Confirming through the dialog calls submitAutoPay, which switches to the processing view and
 * registers AutoPayResponseHandler for the transaction reply. Every exit goes through
 * finishWithResult, either from dismissing the dialog or from backing out of an initialised
 * payment flow.
 */
package com.nordavex.app.autopay.ui.activity

import aadhar.dialog.ClickDispatcher2
import app.clicks.ClickHandler
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import autopay.AutoPayPayload
import autopay.AutoPaySetupConfig
import app.dialog.listener.DialogListener
import clicks.ClickDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.tordaza.TordaZa
import app.databinding.LottieToolbarBinding
import app.dialog.BaseDialogFragment
import app.network.model.ErrorResponse
import app.autopay2.AutoPayBindingUpdater
import app.autopay2.AutoPayResponseHandler
import app.autopay2.AutoPayStateHandler
import app.dortarix.ApprovalState
import app.dortarix.HyperServicesHolder
import org.json.JSONObject
import app.loan2.ProductFilter
import app.core.resource.Resource
import session.SessionPrefs
import app.utils.LoadingDialog
import app.utils.LogoutHelper
import app.utils.RemoteConfig
import app.utils.showError
import app.autopay.AutoPayViewModel

class AutoPaySetupActivity : AppCompatActivity() {

    val viewModel: AutoPayViewModel by viewModels()

    /**
     * Other classes given this activity, such as the observers and click dispatchers, may read or
     * set these public fields, since the shown code does not assign most of them.
     */
    var hasAutoPayStarted = false
    var autoPayConfig: JSONObject? = null
    var paymentStatus: String? = null
    var skipAutoPayFlow: String? = null
    var flowCallback: AutoPayPayload.Data.Initiate.Payload? = null

    lateinit var autoPaySetupBinding: LottieToolbarBinding
    lateinit var hyperServicesHolder: HyperServicesHolder

    lateinit var analyticsHelper: LoadingDialog

    /**
     * onBackPressed reads both flags; back only ends the payment flow once the SDK is ready, by
     * this flag or by the holder's own check.
     */
    var hyperSdkInitialized = false
    var isInPaymentFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoPaySetupBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_pay_setup)
        setContentView(autoPaySetupBinding.root)
        setSupportActionBar(autoPaySetupBinding.toolbar)
        autoPaySetupBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
        analyticsHelper = LoadingDialog(this)
        hyperServicesHolder = HyperServicesHolder(this)
        viewModel.getUserProfile()
        // The config is stored before the observers below are attached; a LiveData observer gets
        // the current value once the activity is started, so AutoPayBindingUpdater still receives
        // it.
        viewModel.stateData.value = Gson().fromJson(
            RemoteConfig.getInstance().config.getString("autopay_setup_config"),
            AutoPaySetupConfig::class.java
        )
        // This extra is used twice: as the mandateSource of the submit request, and to choose how
        // finishWithResult reports back.
        skipAutoPayFlow = intent.getStringExtra("skip_auto_pay_flow")
        viewModel.stateData.observe(this, AutoPayBindingUpdater(this))
        viewModel.profileData.observe(this, AutoPayStateHandler(this))

        autoPaySetupBinding.linkText.setOnClickListener(ClickDispatcher(this, 4))
        autoPaySetupBinding.leftButton.setOnClickListener(ClickDispatcher2(this, 4))
        autoPaySetupBinding.logoView.setOnClickListener(ClickHandler(this, 5))
        autoPaySetupBinding.rightButton.setOnClickListener(app.clicks.ClickDispatcher(this, app.clicks.ClickDispatcher.AUTO_PAY_SUBMIT))
    }

    /**
     * The error body is read by parsing the string form of resource.data as ErrorResponse, so the
     * message shown depends on that text being that JSON shape.
     */
    fun handleErrorResponse(resource: Resource<*>) {
        val errorResponse = Gson().fromJson(resource.data.toString(), ErrorResponse::class.java)
        // 403 means the session is no longer valid
        if (errorResponse?.errorCode == 403) {
            LogoutHelper().logout(this, "Session Out please login again")
        } else {
            showError(this, resource.errorCode, errorResponse?.errorMessage ?: "")
        }
        // Recording is paused on both the logout and the error-message paths.
        TordaZa.pauseRecording()
    }

    fun showConfirmDialog() {
        val dialogFragment = BaseDialogFragment()
        dialogFragment.setDialogListener(object : DialogListener {
            override fun onAccept() {
                submitAutoPay()
            }

            override fun onDismiss() {
                // Dismissing reports a null result, so the caller gets its flow value with no
                // status.
                finishWithResult(skipAutoPayFlow, null)
            }
        }, false).show(supportFragmentManager, LoanDetailActivity::class.java.name)
    }

    fun submitAutoPay() {
        showLoadingState()
        updateProcessingState(true)
        val payload = JsonObject()
        payload.addProperty("mandateSource", skipAutoPayFlow)
        Gson().toJson(payload)
        viewModel.autoPayTransactions(payload)
        // The reply handler is attached only after the request is sent; each submit adds one more
        // observer to messageData.
        viewModel.messageData.observe(this, AutoPayResponseHandler(this))
    }

    fun showLoadingState() {
        autoPaySetupBinding.containerLayout.visibility = View.GONE
        autoPaySetupBinding.rootLayout.visibility = View.VISIBLE
    }

    fun finishWithResult(skipFlow: String?, result: String?) {
        // The comparison is case-sensitive. A match sends an in-app broadcast limited to this
        // package instead of an activity result, so the CC flow receives the status without using
        // setResult.
        if (skipFlow.equals(ProductFilter.CC.title, ignoreCase = false)) {
            val intent = Intent("com.nordavex.app.AUTOPAY_CC")
            intent.putExtra("conclude_result_status", result)
            intent.setPackage(packageName)
            sendBroadcast(intent)
        } else {
            val intent = Intent()
            intent.putExtra("skip_auto_pay_flow", skipFlow)
            intent.putExtra("conclude_result_status", result)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    fun updateProcessingState(isProcessing: Boolean) {
        // The running animation is stopped before a new one is loaded, so that the two do not
        // overlap.
        autoPaySetupBinding.animationView.cancelAnimation()
        try {
            if (isProcessing) {
                autoPaySetupBinding.linkText.text = getString(R.string.processing_payment)
                autoPaySetupBinding.animationView.setAnimation(R.raw.redirecting_to_gateway)
            } else {
                autoPaySetupBinding.linkText.text = getString(R.string.analysing_payment)
                autoPaySetupBinding.animationView.setAnimation(R.raw.analysing_payment)
            }
            autoPaySetupBinding.animationView.playAnimation()
        } catch (e: Exception) {
            val mFAnalytics = FirebaseAnalytics.getInstance(this)
            mFAnalytics.setUserId(SessionPrefs.getInstance(this).userId)
            e.printStackTrace()
            mFAnalytics.setUserProperty("error_log", "AutoPaySetupActivity {" + e.message + "}")
        }
    }

    override fun onBackPressed() {
        Log.d("TAG", "onBackPressed: " + hyperServicesHolder.isServicesInitialised())
        // While in the payment flow, back does nothing until the SDK is initialised, and then it
        // finishes with the CANCELLED status. Outside that flow, back opens the confirm dialog
        // instead of closing the screen.
        if (isInPaymentFlow) {
            if (hyperSdkInitialized || hyperServicesHolder.isServicesInitialised()) {
                finishWithResult(skipAutoPayFlow, ApprovalState.CANCELLED.value)
            }
        } else {
            showConfirmDialog()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        autoPaySetupBinding.animationView.cancelAnimation()
        // Releases the holder's link to this activity so it does not outlive the screen.
        hyperServicesHolder.resetActivity2(this)
    }
}
