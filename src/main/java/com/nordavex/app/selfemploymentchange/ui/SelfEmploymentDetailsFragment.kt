/*
 * Shows a form in which a self-employed user picks change reasons and a proof type, uploads
 * documents and submits a profession change. A fragment-scoped view model holds the document
 * lists, upload results and submit result, and each is observed here to refresh two document
 * lists, a loader or an error. An activity-scoped view model supplies the initial data set, the
 * cash-mode flag and the analytics objects. A document tap records its target position in
 * pendingPosition, opens the file picker and starts an upload whose result writes the file back to
 * that position. A successful submit stores the returned login data and restarts the app at the
 * landing screen.
 */
package com.nordavex.app.selfemploymentchange.ui

import android.content.Intent
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.camera.preview.SwitchCallback
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import app.databinding.AbstractRadioFormBinding
import app.dialog2.FilePickerDialog
import app.dialog2.PdfPasswordDialog
import app.scholarship.ui.ClickDispatcher
import feature.docs.DocumentListAdapter
import feature.docs.ProgressFragment
import feature.docs.SubmitProfessionListener
import app.documents.DocumentUploadViewModel
import app.documents.SelfEmploymentViewModel
import app.employment.EmpInfoMenuItemClickListener
import app.events.ItemListener
import app.ui.listeners2.FragmentRadioListener
import app.ui.listeners2.SelectionRadioListener
import app.loginandregistration.coroutines.PopupMenuItemClickListener
import app.core.resource.ResultState
import ralribex.PopupMenuClickListener
import app.scholarship.share.ClickRouter
import app.scholarship.share.ViewClickDispatcher
import app.analytics2.SelfEmployedEventTracker
import session.SessionPrefs
import app.document.model.DocumentUploadRequest
import utils.openPdf
import app.utils.showFragmentError
import app.utils.showToast

/**
 * Collects the self-employment details: supporting documents, change reasons and proof type.
 */
class SelfEmploymentDetailsFragment : ProgressFragment() {
    /**
     * Assigned in onCreateView; the lazy menus, the adapters' callbacks and setLoaderVisible all
     * read it, so none may run before the view is created.
     */
    lateinit var binding: AbstractRadioFormBinding

    /**
     * Scoped to this fragment, so its lists and upload state are dropped when the fragment is
     * destroyed.
     */
    val viewModel: DocumentUploadViewModel by viewModels()

    /**
     * Scoped to the host activity, so its data set and flags are shared with other fragments of
     * that activity and outlive this one.
     */
    val sharedViewModel: SelfEmploymentViewModel by activityViewModels()

    /**
     * Target row for the next upload: onMove sets it before opening the picker, and both the
     * upload request and the success handlers read it back. It stays null until a row has been
     * tapped.
     */
    var pendingPosition: Int? = null
    /**
     * Filled from the first change request by the dataSet observer; if a later data set has no
     * message, the previous value is kept.
     */
    var otherEmpProofMessage: String? = null

    /**
     * Backs recyclerOne with viewModel.documentList. A tap on a row that is already taken opens
     * the image preview; any other row starts a new pick-and-upload under tag "1".
     */
    private val primaryAdapter by lazy {
        DocumentListAdapter(object : ItemListener {
            override fun onInsert(position: Int, professionId: String, selectedId: Int?) {
                viewModel.removeDocument(position, professionId, selectedId)
            }

            override fun onRemove(position: Int) {}
            override fun onMove(fromPos: Int, toPos: Int) {
                // fromPos indexes the live list, while toPos becomes the upload target. A missing
                // list or item counts as not taken and falls through to the picker.
                val item = viewModel.documentList.value?.get(fromPos)
                if (item != null && item.taken) {
                    ImagePreviewActivity.start(requireContext(), item.url)
                } else {
                    // Must be set before openFilePicker, because the upload request and the
                    // success observer both read it.
                    pendingPosition = toPos
                    // Images only; PDFs are not offered for this list.
                    openFilePicker(false, "1")
                }
            }
        })
    }

    /**
     * Backs recyclerTwo with viewModel.selectedDocuments and is used only to view what has already
     * been picked. PDF items open in an external viewer, and anything else goes to the image
     * preview.
     */
    private val secondaryAdapter by lazy {
        DocumentListAdapter(object : ItemListener {
            override fun onInsert(position: Int, professionId: String, selectedId: Int?) {
                viewModel.removeDocument(position, professionId, selectedId)
            }

            override fun onRemove(position: Int) {
                val item = viewModel.selectedDocuments.value?.get(position)
                if (item?.mimeType == "application/pdf") {
                    // A null url becomes an empty string for the PDF viewer; the image preview
                    // receives it unchanged.
                    openPdf(requireContext(), item.url.orEmpty())
                } else {
                    ImagePreviewActivity.start(requireContext(), item?.url)
                }
            }

            override fun onMove(fromPos: Int, toPos: Int) {}

        })
    }

    /**
     * The three menus are lazy because they anchor to binding views, so the first access must come
     * after onCreateView.
     */
    val firstChangeMenu by lazy { PopupMenu(requireContext(), binding.labelOne) }

    val secondChangeMenu by lazy { PopupMenu(requireContext(), binding.labelTwo) }

    val proofTypeMenu by lazy { PopupMenu(requireContext(), binding.labelThree) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapters are attached before the observers in onViewCreated start pushing lists into
        // them.
        binding = AbstractRadioFormBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = this
        binding.setClickHandler(viewModel)
        binding.setChangeHandler(sharedViewModel)
        binding.recyclerOne.adapter = primaryAdapter
        binding.recyclerTwo.adapter = secondaryAdapter
        // Copies the activity's data set into the local view model so that the dataSet observer
        // fills the reason menus on first display.
        sharedViewModel.dataSetState.value?.let { viewModel.dataSet.value = it }
        // A null cash-mode flag counts as no pending upload.
        viewModel.hasPendingUpload = sharedViewModel.cashModeEnabled ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The identity upload result drives the fragment-wide progress and stores the file under
        // tag "1" at pendingPosition.
        viewModel.identityUploadResult.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        viewModel.updateDocumentSelection(
                            pendingPosition, "1", it.data?.raws?.data
                        )
                    }

                    ResultState.ERROR -> {
                        showProgress(false)
                        this.showFragmentError(it.errorCode, it.data?.raws?.errorMessage)
                    }

                    ResultState.LOADING -> this.showProgress(true)
                    else -> {}
                }
            }
        }

        // The proof upload result uses only the form's inline progress bar and stores its file
        // under tag "2".
        viewModel.proofUploadResult.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        setLoaderVisible(this, false)
                        viewModel.updateDocumentSelection(
                            pendingPosition, "2", it.data?.raws?.data
                        )
                    }

                    ResultState.ERROR -> {
                        setLoaderVisible(this, false)
                        this.showFragmentError(it.errorCode, it.data?.raws?.errorMessage)
                    }

                    ResultState.LOADING -> setLoaderVisible(this, true)
                    else -> {}
                }
            }
        }

        // Rebuilds both reason menus whenever the data set changes. Each menu item id is the
        // reason id, so a click listener can map the chosen item back to a reason. Request index 1
        // feeds the first menu and index 0 feeds the second.
        viewModel.dataSet.observe(viewLifecycleOwner) {
            it?.let {
                firstChangeMenu.menu.clear()
                it.changeRequest?.get(1)?.changeReason?.forEach { reason ->
                    firstChangeMenu.menu.add(Menu.NONE, reason.id, Menu.NONE, reason.value)
                }
            }
            it?.let {
                secondChangeMenu.menu.clear()
                it.changeRequest?.get(0)?.changeReason?.forEach { reason ->
                    secondChangeMenu.menu.add(Menu.NONE, reason.id, Menu.NONE, reason.value)
                }
            }
            it?.let {
                it.changeRequest?.get(0)?.otherEmpProofMsg?.let { message ->
                    otherEmpProofMessage = message
                }
            }
        }

        viewModel.documentList.observe(viewLifecycleOwner) {
            // A null list is shown as empty. The whole list is redrawn on every change.
            primaryAdapter.items = it ?: emptyList()
            primaryAdapter.notifyDataSetChanged()
        }

        viewModel.selectedDocuments.observe(viewLifecycleOwner) {
            secondaryAdapter.items = it ?: emptyList()
            secondaryAdapter.notifyDataSetChanged()
        }

        // Submit result. On success it records analytics, saves the session and restarts at the
        // landing screen.
        viewModel.loginResult.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        val raws = it.data?.raws
                        val dataSet = raws?.dataSet
                        val professionType = sharedViewModel.selectedProfession
                        // "1" marks a student here. For professionCode 1, "Profession Type" is
                        // written again below as Salaried_Cash; for any other code it becomes
                        // Salaried. That later write runs after this one.
                        if (professionType == "1") {
                            MoEAnalyticsHelper.setUserAttribute(
                                sharedViewModel.app.applicationContext,
                                "Profession Type",
                                "Student"
                            )
                            sharedViewModel.analyticsTracker.trackEvent("st_reg_occupation_submitted")
                        } else {
                            sharedViewModel.analyticsTracker.trackEvent("eft_reg_occupation_submitted")
                        }

                        val professionCode = viewModel.professionCode
                        if (professionCode == 1) {
                            MoEAnalyticsHelper.setUserAttribute(
                                sharedViewModel.app.applicationContext,
                                "Profession Type",
                                "Salaried_Cash"
                            )
                        } else {
                            MoEAnalyticsHelper.setUserAttribute(
                                sharedViewModel.app.applicationContext,
                                "Profession Type",
                                "Salaried"
                            )
                        }

                        SelfEmployedEventTracker.trackSelfEmpProfileChange(
                            sharedViewModel.app.applicationContext,
                            if (viewModel.dataSet.value?.allowProfessionChange == true) "direct" else "email",
                            professionType
                        )

                        dataSet?.let {
                            // The session is saved only when the response carries a passkey, and
                            // isCashMode stores the profession code as text, so 1 becomes "1".
                            it.passkey?.let { passkey ->
                                it.passkey = passkey
                                it.isCashMode = viewModel.professionCode.toString()
                                SessionPrefs.getInstance(requireContext()).setLoginApiData(dataSet)
                                SessionPrefs.getInstance(requireContext()).setReferalCode(it.referralCode)
                            }
                        }
                        startActivity(Intent(context, LandingActivity::class.java))
                        // Closes every activity in this affinity, so Back cannot return to this
                        // form after a submit.
                        requireActivity().finishAffinity()
                    }

                    ResultState.ERROR -> {
                        showProgress(false)
                        this.showFragmentError(
                            it.errorCode, it.data?.raws?.status?.errorMessage
                        )
                    }

                    ResultState.LOADING -> this.showProgress(true)
                    else -> {}
                }
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // On every keystroke the full text is copied into the view model and the submit check
            // runs again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.professionDescription = binding.editText.text.toString()
                viewModel.updateCanSubmitForProofDocs()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Attaches the radio groups, labels, submit controls and menus to listener objects built from
     * this fragment and an integer. What each one does is decided inside those listener classes.
     */
    override fun onContentReady() {
        binding.radioGroupOne.setOnCheckedChangeListener(FragmentRadioListener(this, 3))

        binding.labelTwo.setOnClickListener(ViewClickDispatcher(this, 5))

        binding.labelOne.setOnClickListener(ClickRouter(this, 3))

        binding.labelThree.setOnClickListener(ClickDispatcher(this, 10))

        binding.includedForm.root.setOnClickListener(SubmitProfessionListener(this, 0))

        secondChangeMenu.setOnMenuItemClickListener(PopupMenuItemClickListener(this, 1))

        firstChangeMenu.setOnMenuItemClickListener(EmpInfoMenuItemClickListener(this, 2))

        proofTypeMenu.setOnMenuItemClickListener(PopupMenuClickListener(this, 5))

        binding.button.setOnClickListener(SubmitProfessionListener(this, 1))

        binding.radioGroupTwo.setOnCheckedChangeListener(SelectionRadioListener(this, 5))
    }

    /**
     * Lets the user pick a file. includePdf controls whether PDFs are offered, and selectedTag
     * becomes the upload's professionId. pendingPosition must already hold the target row.
     */
    fun openFilePicker(includePdf: Boolean, selectedTag: String) {
        FilePickerDialog().showPicker(
            childFragmentManager,
            includePdf, FilePickerDialog.FileSelectionListener { file, uri, type ->
                if (uri == null) {
                    requireContext().showToast(getString(R.string.file_not_selected))
                    return@FileSelectionListener
                }
                if (type == FilePickerDialog.SelectionType.IMAGE) {
                    // Images are uploaded at once as "image/jpg", with no passkey, password or
                    // user id.
                    viewModel.uploadDocument(
                        DocumentUploadRequest(
                            docId = pendingPosition,
                            passKey = null,
                            professionId = selectedTag,
                            mimeType = "image/jpg",
                            password = null,
                            userId = null,
                            uri = uri
                        )
                    )

                } else {
                    // Non-image files go through the PDF password dialog first
                    PdfPasswordDialog().showPasswordPicker(
                        childFragmentManager, SwitchCallback(this, selectedTag, uri, 5)
                    )
                }
            })
    }

    companion object {
        /**
         * Shows or hides the form's inline progress bar. GONE releases the bar's layout space
         * instead of leaving a blank gap.
         */
        private fun setLoaderVisible(fragment: SelfEmploymentDetailsFragment, visible: Boolean) {
            if (visible) {
                fragment.binding.includedForm.progressBar.visibility = View.VISIBLE
            } else {
                fragment.binding.includedForm.progressBar.visibility = View.GONE
            }
        }
    }
}
