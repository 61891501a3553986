package com.nordavex.app.student.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.analytics2.FirebaseEventLogger
import app.databinding.ActivityTakeASelfieBinding
import app.kyc3.AddKycViewModel
import app.salaried.network.DocumentUploadCall
import app.student.listeners.CallbackObserver
import app.student.listeners.SelfieUploadCallback
import app.student.listeners.TakeSelfieListener
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LoadingDialog
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import session.SessionPrefs
import java.io.File

/**
 * Selfie step of the KYC flow. Tapping the selfie row asks for the camera and opens
 * SelfieImageCameraActivity; the captured file is uploaded as a "selfie" document and
 * SelfieUploadCallback then submits its path as the KYC selfie. Success closes the screen with
 * RESULT_OK so the dashboard that opened it moves on.
 */
@AndroidEntryPoint
class TakeASelfyActivity : Hilt_TakeASelfyActivity() {

    lateinit var takeASelfieActivityBinding: ActivityTakeASelfieBinding

    val viewModel: AddKycViewModel by viewModels()

    // Read as a field by the Java permission callback.
    @JvmField
    var context: Context = this
    var mContext: Context = this

    val salariedAnalytics: FirebaseEventLogger by lazy { FirebaseEventLogger.getInstance(this) }

    /** The logged-in user's profession type id, the value the selfie analytics expect. */
    val analyticsId: String?
        get() = SessionPrefs.getInstance(this).loginData?.fkProfessionTypeId

    var selfieImageUrl: String? = null
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        takeASelfieActivityBinding = ActivityTakeASelfieBinding.inflate(layoutInflater)
        setContentView(takeASelfieActivityBinding.root)
        loadingDialog = LoadingDialog(this)

        takeASelfieActivityBinding.ivBack.setOnClickListener { finish() }
        takeASelfieActivityBinding.cslTakeSelfie.setOnClickListener {
            checkAndRequestPermissions(arrayOf(Manifest.permission.CAMERA), TakeSelfieListener(this))
        }
        viewModel.kycDetails155.observe(this, CallbackObserver(SelfieUploadCallback(this)))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the selfie camera; its result carries the saved file's path.
        if (requestCode != REQUEST_CODE_SELFIE || resultCode != Activity.RESULT_OK) return
        val path = data?.getStringExtra("imageFile") ?: return
        val file = File(path)
        Glide.with(takeASelfieActivityBinding.ivSelfie.context).load(file)
            .into(takeASelfieActivityBinding.ivSelfie)
        uploadSelfie(file)
    }

    /**
     * Posts LOADING, then uploads the file with request code 155, whose result the view model
     * posts to kycDetails155.
     */
    fun uploadSelfie(file: File) {
        viewModel.kycDetails155.value = Resource(ResultState.LOADING, null, null)
        DocumentUploadCall(viewModel).uploadDocument(AddKycViewModel.REQ_FETCH_KYC_DETAILS_155, file, "selfie")
    }

    fun showProgress() = showLoader(this)

    fun hideProgress() = hideLoader(this)

    /** The selfie is on record: the opening screen gets RESULT_OK and takes the next step. */
    fun goToNext() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val REQUEST_CODE_SELFIE = 0

        /** Does nothing before onCreate creates the dialog, and never shows it twice. */
        @JvmStatic
        fun showLoader(activity: TakeASelfyActivity) {
            val dialog = activity.loadingDialog
            if (dialog != null && !dialog.isShowing) dialog.show()
        }

        @JvmStatic
        fun hideLoader(activity: TakeASelfyActivity) {
            val dialog = activity.loadingDialog
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        }
    }
}
