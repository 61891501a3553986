/*
 * Runs the proof-of-employment upload step of registration. It reads a business type and an
 * employment type from the arguments, starts a fetch of the matching data on the view model, and
 * hands each view-model flow to a collector object that receives this fragment and works on its
 * public fields. The user picks values from two popup menus and then front or back files through
 * FilePickerDialog. Images are either compressed or sent straight to uploadImage, and PDFs pass
 * through a password dialog before uploadPdf. The side flags must be set before a picker result
 * arrives, because they pick both the stored uri and the doc_type string.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import app.analytics2.FirebaseEventLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.nordavex.app.R
import com.nordavex.app.imagecompressor.CompressionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
import com.nordavex.app.network.apicall.Constant
import app.databinding.FragmentSelfEmployedInfoBinding
import app.dialog2.PdfPasswordDialog
import androidx.lifecycle.viewModelScope
import app.model3.SelfEmployedDataModel
import app.viewmodel.coroutines.getSelfEmployedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.dialogs.ProgressDialogHolder
import app.logging.collectLatestLifecycleFlow
import app.dialog2.FilePickerDialog
import app.ui.listeners2.MenuItemClickListener
import app.format.NavigationHelper
import okhttp3.MultipartBody
import app.analytics7.RegistrationAnalytics
import selfemployed.CompressedFileCollector
import selfemployed.ErrorEventsCollector
import selfemployed.FileUploadStateCollector
import selfemployed.FormDataCollector
import selfemployed.NavigationEventsCollector
import app.loginandregistration.coroutines.PopupMenuItemClickListener
import selfemployed.ProfessionAndContinueClickListener
import selfemployed.ProfessionInputAndAddMoreClickListener
import selfemployed.ProofDocInputAndBackClickListener
import selfemployed.ProofDocTypeAndFrontClickListener
import selfemployed.ReferralErrorCollector
import selfemployed.ReferralNavigationCollector
import app.home.dialogs.McoinInfoBottomSheet
import selfemployed.ReferralSuccessCollector
import selfemployed.ReferralValidCollector
import app.loginandregistration.coroutines.SelfEmployedInfoFragmentBase
import selfemployed.UiStateCollector
import selfemployed.UploadProgressCollector
import selfemployed.UploadResultCollector
import selfemployed.ValidationStateCollector
import session.SessionPrefs
import app.login2.FileType
import app.login2.Profession
import app.util3.ProgressRequestBody
import app.utils.RemoteConfig
import app.utils.copyUriToCache
import app.utils.imageCompressionEnabled
import java.io.File

/**
 * Implements ProgressRequestBody.ProgressListener so the fragment itself can be passed as the
 * listener to every ProgressRequestBody built in the companion; byte progress then arrives in
 * onProgress.
 */
class SelfEmployedInfoFragment : SelfEmployedInfoFragmentBase(), ProgressRequestBody.ProgressListener {

    /**
     * Assigned in onCreateView; any access before that, such as from a collector running without a
     * view, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSelfEmployedInfoBinding
    /**
     * viewModels() scopes all four view models to this fragment, so they survive configuration
     * changes together and are cleared when the fragment is destroyed.
     */
    val selfEmployedInfoViewModel: SelfEmployedInfoViewModel by viewModels()
    val compressionViewModel: CompressionViewModel by viewModels()
    val fileUploadViewModel: FileUploadViewModel by viewModels()
    val referralViewModel: ReferralViewModel by viewModels()

    lateinit var passwordLessAnalyticsUseCase: RegistrationAnalytics
    private lateinit var navigationHelper: NavigationHelper
    lateinit var loginSharedPreference: SessionPrefs
    /**
     * Both menus are assigned in onViewCreated, anchored to their input fields; refreshData sets
     * listeners on them, so it needs them to exist first.
     */
    lateinit var proofTypePopupMenu: PopupMenu
    lateinit var professionChangeReasonPopupMenu: PopupMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the layout from resizing when the keyboard opens
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Bundle.getInt returns 0 for a missing key, so an absent argument leaves these at 0
        // rather than null.
        arguments?.let {
            selfEmployedInfoViewModel.businessType = it.getInt("is_cash_mode")
            selfEmployedInfoViewModel.employmentType = it.getInt("professionId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSelfEmployedInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs on Dispatchers.IO in viewModelScope, so it is tied to the view model's
        // lifetime, not the view's, and is not restarted when only the view is recreated by
        // returning from the back stack.
        selfEmployedInfoViewModel.employmentType?.toInt()?.let {
            selfEmployedInfoViewModel.viewModelScope.launch(Dispatchers.IO) { selfEmployedInfoViewModel.getSelfEmployedData(it,selfEmployedInfoViewModel.businessType) }
        }
        // With no context the holder stays null, and onProgress then updates nothing through its
        // safe calls.
        uploadProgressDialog = context?.let { ProgressDialogHolder(it) }
        proofTypePopupMenu = PopupMenu(context, binding.etProofDocType)
        professionChangeReasonPopupMenu = PopupMenu(context, binding.etProfessionChange)

        // Only the full-time employed case changes the upload card texts and sets
        // isFullTimeEmployed, which showFilePicker later passes to FilePickerDialog.
        if (selfEmployedInfoViewModel.employmentType == Profession.EMPLOYED_FULL_TIME.value) {
            isFullTimeEmployed = true
            binding.icImageSelector.tvFileSupportMsg.text = getString(R.string.use_file_types_png_jpeg_jpg_amp_pdf)
            binding.icImageSelector.ivBack.setBackgroundResource(R.drawable.add_more_white_bg)
            binding.icImageSelector.tvFrontSide.text = getString(R.string.upload)
            binding.icImageSelector.tvAddMore.text = getString(R.string.add_more)
            binding.icImageSelector.tvUploadImageTitle.text = getString(R.string.upload_image_of_selected_document)
            binding.tilProofDocType.hint = getString(R.string.select_document)
        }

        // Every collector is given this fragment and the view lifecycle owner, so collection is
        // bound to the view and not to the fragment instance.
        collectLatestLifecycleFlow(selfEmployedInfoViewModel.uiState, viewLifecycleOwner, collect = UiStateCollector(this))

        collectLatestLifecycleFlow(selfEmployedInfoViewModel.errorEvents, viewLifecycleOwner, collect = ErrorEventsCollector(this))

        collectLatestLifecycleFlow(selfEmployedInfoViewModel.navigationEvents, viewLifecycleOwner, collect = NavigationEventsCollector(this))

        collectLatestLifecycleFlow(fileUploadViewModel.uploadResult, viewLifecycleOwner, collect = UploadResultCollector(this))
        collectLatestLifecycleFlow(fileUploadViewModel.uploadProgress, viewLifecycleOwner, collect = UploadProgressCollector(this))
        collectLatestLifecycleFlow(fileUploadViewModel.fileUploadState, viewLifecycleOwner, collect = FileUploadStateCollector(this))
        // The form data collector alone passes Lifecycle.State.RESUMED; the other collectors use
        // the helper's default state.
        collectLatestLifecycleFlow(selfEmployedInfoViewModel.formDataState, viewLifecycleOwner, Lifecycle.State.RESUMED, FormDataCollector(this))
        collectLatestLifecycleFlow(selfEmployedInfoViewModel.validationState, viewLifecycleOwner, collect = ValidationStateCollector(this))
        collectLatestLifecycleFlow(compressionViewModel.publicFileEvents, viewLifecycleOwner, collect = CompressedFileCollector(this))
        collectLatestLifecycleFlow(referralViewModel.referralValid, viewLifecycleOwner, collect = ReferralValidCollector(this))
        collectLatestLifecycleFlow(referralViewModel.navigationEvents, viewLifecycleOwner, collect = ReferralNavigationCollector(this))
        // The mCoin sheet re-created after a rotation has lost ReferralNavigationCollector's action and
        // hands this result instead.
        parentFragmentManager.setFragmentResultListener(McoinInfoBottomSheet::class.java.name, viewLifecycleOwner) { _, _ ->
            NavigationHelper.navigate(binding.root, "binding.root", binding.root, R.id.action_selfEmployedInfoFragment_to_languageSelectionFragment, null)
        }
        // The referral success and error events are collected after the result listener, alongside
        // the referral navigation events.
        collectLatestLifecycleFlow(referralViewModel.successEvents, viewLifecycleOwner, collect = ReferralSuccessCollector(this))
        collectLatestLifecycleFlow(referralViewModel.errorEvents, viewLifecycleOwner, collect = ReferralErrorCollector(this))
    }

    /**
     * The upload helpers are static and take the fragment explicitly, reading its side flags,
     * docType and password at call time.
     */
    companion object {
        const val  DEFAULT_INDEX  = 0
        /**
         * If isFrontSide is true, docType becomes "FRONT_IMAGE" and the back check is skipped, so
         * front wins when both flags are set. If neither flag is set, docType keeps its previous
         * value, and if that is null nothing is uploaded.
         */
        fun uploadImage(fragment: SelfEmployedInfoFragment, imageFile: File) {
            if (fragment.isFrontSide) {
                fragment.docType = "FRONT_IMAGE"
            } else if (fragment.isBackSide) {
                fragment.docType = "BACK_IMAGE"
            }
            // The body wraps the file with the image type and reports progress to the fragment; it
            // is built even when docType turns out null and no upload happens.
            val requestBody = ProgressRequestBody(
                imageFile,
                FileType.IMAGE_TYPE.type,
                fragment
            )
            fragment.docType?.let { docType ->
                fragment.fileUploadViewModel.uploadFile(
                    imageFile,
                    docType,
                    requestBody
                )
            }
        }

        /**
         * The PDF content is first copied into a cache file, because the multipart body needs a
         * File. A null context or a null copy path skips the upload, although docType has already
         * been updated by then.
         */
        fun uploadPdf(fragment: SelfEmployedInfoFragment, pdfUri: Uri) {
            val filePath = fragment.context?.let { copyUriToCache(pdfUri, it) }
            if (fragment.isFrontSide) {
                fragment.docType = "FRONT_PDF"
            } else if (fragment.isBackSide) {
                fragment.docType = "BACK_PDF"
            }
            filePath?.let { pdfFile ->
                val file =  File(pdfFile)
                val requestBody = ProgressRequestBody(
                    file,
                    FileType.PDF_TYPE.type,
                    fragment
                )
                fragment.docType?.let { docType ->
                    val password = fragment.password
                    // Unlike the image path, which calls uploadFile, this builds the four
                    // multipart parts here: file, doc_type, file_type and an optional password
                    // part. When password is null, a null part is passed in its place.
                    fragment.fileUploadViewModel.readyToUpload(
                        MultipartBody.Part.createFormData(
                            name = "file",
                            filename = file.name,
                            body = requestBody
                        ),
                        MultipartBody.Part.createFormData("doc_type", docType),
                        MultipartBody.Part.createFormData("file_type", "application/pdf"),
                        password?.let { pass -> MultipartBody.Part.createFormData("password", pass) }
                    )
                }
            }
        }
    }

    val selectedImages = arrayListOf<File>()
    val selectedPdfs = arrayListOf<Uri>()
    /**
     * Shown and filled by the collectors that receive this fragment; onProgress writes into its
     * progress bar.
     */
    var uploadProgressDialog: ProgressDialogHolder? = null
    var isFullTimeEmployed: Boolean = false
    /**
     * Shared between the picker callback and both upload helpers; it holds a FRONT_ or BACK_
     * prefixed type string, or stays null until a side flag has been set.
     */
    var docType: String? = null
    /**
     * These flags must be set before showFilePicker's callback runs; they choose frontFileUri or
     * backFileUri and the doc_type prefix.
     */
    var isFrontSide = false
    var isBackSide = false
    var isFileSelectionActive = false
    var isUploading = false
    /**
     * Stored as uri strings from the picker, overwritten on each new pick for the same side.
     */
    var frontFileUri: String? = null
    var pendingDocName: String? = null
    var selectedDocName: String? = null
    var backFileUri: String? = null
    /**
     * Reset to null before each PDF password dialog and set from its callback, so a password from
     * an earlier PDF is never sent with a later one.
     */
    var password : String? = null
    /**
     * Filled from the self-employed data; menu item ids index into these lists.
     */
    var documentTypeOptions: List<SelfEmployedDataModel.SelfEmployedData.ProofDoc> = emptyList()
    var changeReasons: List<SelfEmployedDataModel.SelfEmployedData.ChangeReason> = emptyList()

    /**
     * Reattaches every click listener, replacing any attached before. The listener classes are
     * each shared by several views and told apart by the integer passed with them, so changing a
     * number changes which action a view triggers.
     */
    override fun refreshData() {
        binding.apply {
            proofTypePopupMenu.apply {
                setOnMenuItemClickListener(PopupMenuItemClickListener(this@SelfEmployedInfoFragment, 0))
            }
            professionChangeReasonPopupMenu.apply {
                setOnMenuItemClickListener(MenuItemClickListener(this@SelfEmployedInfoFragment, 1))
            }
            tilProofDocType.setOnClickListener(ProofDocTypeAndFrontClickListener(this@SelfEmployedInfoFragment, 0))

            etProofDocType.setOnClickListener(ProofDocInputAndBackClickListener(this@SelfEmployedInfoFragment, 0))
            tilProfessionChange.setOnClickListener(ProfessionAndContinueClickListener(this@SelfEmployedInfoFragment, 1))
            etProfessionChange.setOnClickListener(ProfessionInputAndAddMoreClickListener(this@SelfEmployedInfoFragment, 0))
            icImageSelector.clFront.setOnClickListener(ProofDocTypeAndFrontClickListener(this@SelfEmployedInfoFragment, 1))
            icImageSelector.clBack.setOnClickListener(ProofDocInputAndBackClickListener(this@SelfEmployedInfoFragment, 1))
            icImageSelector.tvFrontSide.setOnClickListener(ProfessionAndContinueClickListener(this@SelfEmployedInfoFragment, 2))
            icImageSelector.tvAddMore.setOnClickListener(ProfessionInputAndAddMoreClickListener(this@SelfEmployedInfoFragment, 1))
            btnContinue.setOnClickListener(ProfessionAndContinueClickListener(this@SelfEmployedInfoFragment, 0))
            // Each keystroke trims the text into employerName and reruns validation, so the
            // validation state follows the field without waiting for focus loss.
            etOtherDoc.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    selfEmployedInfoViewModel.employerName = s?.trim().toString()
                    selfEmployedInfoViewModel.checkValidation()
                }
            })
        }
    }

    /**
     * Sets the bar to the reported value directly; with no dialog or binding the update is
     * silently dropped.
     */
    override fun onProgress(progress: Int) {
        uploadProgressDialog?.binding?.progressBar?.progress = progress
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, and checking
     * resolveActivity first avoids an ActivityNotFoundException when no PDF viewer is installed.
     */
    fun openPdf(context: Context, pdfUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setDataAndType(Uri.parse(pdfUrl), "application/pdf")
        }

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(Intent.createChooser(intent, "Open pdf file using"))
        } else {
            Toast.makeText(context, "No application found to open PDF file", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * A new dialog is created per call, and the listener object captures this fragment, so results
     * are routed by the side flags current when the callback fires.
     */
    fun showFilePicker() {

        val filePicker = FilePickerDialog()
        filePicker.showFilePicker(parentFragmentManager, isFullTimeEmployed, object : FilePickerDialog.FileSelectionListener {
            override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
                // A null uri, or one without a path, ignores the result entirely, even if a File
                // was supplied.
                if (uri != null && uri.path != null) {
                    if (isFrontSide)
                        frontFileUri = uri.toString()
                    else if (isBackSide)
                        backFileUri = uri.toString()
                    // A null or other selection type falls through to the empty branch after the
                    // uri has already been stored.
                    when(selectionType) {
                        FilePickerDialog.SelectionType.IMAGE -> {
                            context?.let { FirebaseEventLogger.getInstance(it).trackEvent("image_upload_self_emp") }
                            // Remote config decides on the prod and UAT environments, the local flag elsewhere
                            val isImageCompressionEnabled = when ("prod") {
                                // Both named environments read the same remote flag.
                                Constant.PROD ->
                                    RemoteConfig.getInstance().remoteConfig.getBoolean("is_image_compression_enabled_for_self_emp")
                                Constant.UAT ->
                                    RemoteConfig.getInstance().remoteConfig.getBoolean("is_image_compression_enabled_for_self_emp")
                                else ->
                                    imageCompressionEnabled
                            }

                            // When compressing, the result comes back through
                            // compressionViewModel.publicFileEvents to CompressedFileCollector
                            // rather than through this callback.
                            if (isImageCompressionEnabled) {
                                file?.let { compressionViewModel.compressImage(it) }
                            } else {
                                // Without compression, the picker's File is uploaded directly. A
                                // null picker file means nothing is uploaded on this path.
                                file?.let { uploadImage(this@SelfEmployedInfoFragment, it) }
                            }
                        }
                        // Both analytics and compression apply only to images; PDFs are uploaded
                        // as picked after the password step.
                        FilePickerDialog.SelectionType.PDF -> {
                            password = null
                            val confirmationDialog = PdfPasswordDialog()
                            // The dialog receives an empty Bundle as its arguments.
                            confirmationDialog.arguments = Bundle()
                            // Answering that the PDF has no password still uploads it, just with no
                            // password part (the password comes back null).
                            confirmationDialog.showPasswordPicker(parentFragmentManager) { pwd: String? ->
                                password = pwd
                                // The upload starts only from the dialog callback, using the uri
                                // captured from this pick and the side flags current at that
                                // moment.
                                uploadPdf(this@SelfEmployedInfoFragment, uri)
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
    }
}
