/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with an integer kind, and onClick switches on that kind, casts target to the screen type
 * the branch expects, and then works on that screen's views, view model or listener. The longer
 * branches are in private helpers. These cover the parents-detail checks, the student-credit
 * popups and the back navigation through the personal-info pages. Submit branches check their
 * input first and call the view model only when the check passes. Where a LiveData result follows,
 * they remove any earlier observers on the view lifecycle owner before adding a new one.
 */
package handlers

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.camera.core.ImageCapture
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.nordavex.app.R
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentChangeFragment
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.student.activity.StudentInfoSeachCollegeNameActivity
import com.nordavex.app.student.activity.StudentInfoSeachSpecializationActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.student.personal.PersonalInfoMainActivity

import app.fragment.BusinessInformationFragment
import app.kyc6.PhotoSaveCallback
import app.fragment.DocumentState
import confirmdialog.ConfirmDialog as CancelDialog
import analytics.CommonUtils
import confirmdialog.ConfirmDialog
import app.credit.CollegeFormFragment
import app.credit.StudentCreditDifferentDegreeFragment
import app.credit.StudentCreditIdFragment
import app.credit.StudentMarksheetFragment
import app.credit.StudentCreditCheckMarksheetFragment
import app.databinding.InputFormBinding2
import app.error.model.IntendRequest
import app.dialog2.ClickHandler
import app.scholarship2.ParentsDetailRequest
import app.scholarship.ui.ClearContactErrorWatcher
import app.scholarship.ui.ContactDetailsFragment
import app.scholarship.ui.ContactRelationMenuListener
import app.scholarship.ui.DetailStateObserver
import app.disbursement.callbacks.FunctionObserver
import app.scholarship.ui.EducationDetailsFragment
import app.scholarship.ui.ExpenseDetailsFragment
import app.scholarship.ui.FacultyDetailsFragment
import app.scholarship.ui.IntendDialogFragment
import app.scholarship.ui.SubmitResultObserver
import app.scholarship.ui.ParentsDetailsFragment
import app.scholarship.ui.ClickDispatcher as ScholarshipClickDispatcher
import app.scholarship.ui.ScholarshipDetailsFragment
import app.business.SaveBusinessProofRequest
import app.share2.SocialShareRequestModel
import app.scholarship.share.FacebookUploadFragment
import app.scholarship.share.InstagramShareFragment
import app.scholarship.share.PostShareStateHandler
import app.scholarship.share.TwitterShareFragment
import app.login2.CategoryType
import app.login2.Profession
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import app.utils.showToast

import java.io.File

/**
 * Each instance serves one screen for its whole life. The kind picks the branch, and target must
 * be of the type that branch casts to; otherwise the cast throws ClassCastException when the view
 * is clicked, not when the dispatcher is built.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * Kinds 0 to 28 have their own branches. Any other value, including a negative one, runs
     * goToPreviousStep.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cameraActivity = target as SelfieImageCameraActivity
                // When the camera's imageCapture is still null, the tap does nothing, and no file
                // is created.
                cameraActivity.imageCapture?.let { imageCapture ->
                    val photoFile = File(cameraActivity.outputDirectory, "selfie_image.jpg")
                    val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                    // The save result goes to PhotoSaveCallback on the activity's cameraExecutor,
                    // not on the main thread, and this branch returns at once.
                    imageCapture.takePicture(options, cameraActivity.cameraExecutor, PhotoSaveCallback(photoFile, cameraActivity))
                }
            }

            1 -> {
                val fragment = target as ContactDetailsFragment
                // Each click inflates a new form and builds a new bottom-sheet dialog, so nothing
                // typed in an earlier dialog carries over.
                val bindingAddContactDialog = InputFormBinding2.inflate(fragment.layoutInflater)
                val dialog = BottomSheetDialog(fragment.context as Context, R.style.BottomSheetDialog)
                dialog.setContentView(bindingAddContactDialog.root)

                // Offer only relations that have not yet reached their contact limit
                val relations = ArrayList<String>()
                // A relation is offered only while its contact count is below
                // itemsPerPage. For example, with a limit of 2 and two contacts already
                // marked with that relation, it is left out. A null adapter counts as 0, and
                // options with a null label are skipped.
                for (option in fragment.relations) {
                    // Counting runs over the adapter's current list, so a contact added since the
                    // last click already reduces the relations on offer.
                    val usedCount = fragment.adapter?.dataList?.count { it.relation == option.key } ?: 0
                    if (usedCount < fragment.itemsPerPage) {
                        option.value?.let { relations.add(it) }
                    }
                }

                val relationInput = bindingAddContactDialog.nameInput
                val relationLayout = bindingAddContactDialog.nameLayout
                // The menu is stored on the fragment, not in a local, and each click replaces the
                // menu left by the previous dialog.
                fragment.popupMenu = PopupMenu(fragment.context, relationInput)
                val menuItems = ArrayList<String>()
                // When every relation has reached its limit, the menu is left with no items and no
                // item-click listener.
                if (relations.isNotEmpty()) {
                    for (relation in relations) {
                        menuItems.add(relation)
                        fragment.popupMenu?.menu?.add(relation)
                    }
                    fragment.popupMenu?.setOnMenuItemClickListener(
                        ContactRelationMenuListener(relationInput, relationLayout, fragment)
                    )
                }
                // Tapping the relation field is handled by the scholarship package's dispatcher
                // with kind 0, which receives the fragment and not this dialog's binding.
                bindingAddContactDialog.nameInput.setOnClickListener(ScholarshipClickDispatcher(fragment, 0))
                // Typing in the amount field is watched by ClearContactErrorWatcher, which gets
                // the whole dialog binding.
                bindingAddContactDialog.amountInput.addTextChangedListener(ClearContactErrorWatcher(bindingAddContactDialog))
                // Submit goes to ClickHandler with kind 3, which gets the binding, the fragment
                // and this dialog so it can act on all three.
                bindingAddContactDialog.submitButton.setOnClickListener(
                    ClickHandler(bindingAddContactDialog, fragment, dialog, 3)
                )
                dialog.dismissWithAnimation = true
                dialog.setCanceledOnTouchOutside(true)
                // The dialog can close with an outside touch as well as from the submit handler,
                // and the dismissal is animated.
                dialog.show()
            }

            2 -> {
                val fragment = target as EducationDetailsFragment
                // A null scalePopup makes the tap a no-op.
                fragment.scalePopup?.show()
            }

            3 -> {
                val fragment = target as ScholarshipDetailsFragment
                // Kinds 3, 4 and 5 work the same way on three fragments. A null listener skips the
                // page change, but the keyboard is still hidden.
                fragment.listener?.goToPreviousPage()
                KeyboardUtils.hideKeyboard(fragment.getActivity())
            }

            4 -> {
                val fragment = target as ExpenseDetailsFragment
                fragment.listener?.goToPreviousPage()
                KeyboardUtils.hideKeyboard(fragment.getActivity())
            }

            5 -> {
                val fragment = target as FacultyDetailsFragment
                fragment.listener?.goToPreviousPage()
                KeyboardUtils.hideKeyboard(fragment.getActivity())
            }

            // Kinds 22 to 28 are listed out of order, but each matches by value, so the order has
            // no effect.
            23 -> sendMarkSheetBroadcast()
            28 -> hideFourViews()
            27 -> handleBack()
            26 -> hideTwoViews()
            25 -> hideIndicator()
            // The icon keeps its layout space.
            24 -> (target as StudentMarksheetFragment).frontPopIcon.visibility = View.INVISIBLE
            22 -> {
                val activity = target as StudentsCreditCheckActivitySameCollegeDifferentDegree
                // The broadcast is limited to this app's own package by setPackage. It carries the
                // student info and the skip button's current label, read when the tap happens.
                Intent("com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment").run {
                    putExtra("studentInfoSerializedDataModel", activity.studentInfo)
                    putExtra("btnText", activity.skipButton.text.toString())
                    setPackage(activity.packageName)
                    activity.sendBroadcast(this)
                }
            }

            21 -> {
                val activity = target as StudentsCreditCheckActivitySameCollege
                // Kind 21 only finishes the activity and does not hide the keyboard first, unlike
                // kind 20.
                activity.finish()
            }

            20 -> {
                val activity = target as StudentInfoSeachSpecializationActivity
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }

            19 -> {
                val activity = target as StudentInfoSeachCollegeNameActivity
                activity.searchLayout.visibility = View.GONE
                // The search layout is already GONE before this block, so an exception here
                // only skips clearing the text and the list. Exceptions are ignored.
                try {
                    if (activity.collegeData.raws.data.collegeList != null) {
                        activity.searchInput.setText("")
                        activity.collegeData.raws.data.collegeList.clear()
                        // The list is cleared first, so showColleges runs on an empty college
                        // list.
                        activity.showColleges()
                    }
                } catch (e: Exception) {
                }
            }

            18 -> {
                val activity = target as SpecificJobInformationDocumentActivity
                // Taps closer than 1000 ms to the last accepted one are ignored. For example, if a
                // tap was accepted at t, a tap at t+600 does nothing, and one at t+1000 is
                // accepted and becomes the new t.
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    // The backgrounds mark "yes" as selected and "no" as deselected before any
                    // uploaded documents are removed.
                    activity.yesText.background = activity.resources.getDrawable(R.drawable.btn_border_get_started)
                    activity.noText.background = activity.resources.getDrawable(R.drawable.btnborder_getstarted_deselect)

                    var i = 0
                    // The loop bound is read from the dataset on every pass, so it uses the list's
                    // current size each time rather than a count taken before the loop.
                    while (i < activity.documentsResponse.raws.data.dataset.size) {
                        activity.deleteUploadedDocument(i)
                        i++
                    }
                }
            }

            17 -> {
                val dialogFragment = target as CancelDialog
                // onCancel runs before the dialog is dismissed, so the callback still sees the
                // dialog showing. A null dialog only skips the dismiss.
                dialogFragment.onCancel.invoke()
                val dialog = dialogFragment.dialog
                dialog?.dismiss()
            }

            16 -> {
                val fragment = target as SettingsFragment
                val binding = fragment.binding
                // Goes to the autoPayMandatesFragment destination with null arguments, using the
                // binding root as the view for the navigation call.
                CommonUtils.navigate(
                    binding.root,
                    "binding.root",
                    binding.root,
                    R.id.autoPayMandatesFragment,
                    null
                )
            }

            15 -> {
                val dialogFragment = target as ConfirmDialog
                val dialog = dialogFragment.dialog
                // Kind 15 only dismisses the dialog. Unlike kind 17, it invokes no cancel
                // callback.
                dialog?.dismiss()
            }

            14 -> {
                val fragment = target as SelfEmploymentChangeFragment
                val binding = fragment.binding
                // The radio IDs map to these codes: rb_salaried sets profession "2", rb_student
                // sets "1". Under salaried, rb_bank sets cash mode "0" with no suffix, and any
                // other choice sets "1" and adds " - Cash" to the title.
                when (binding.firstGroup.checkedRadioButtonId) {
                    R.id.rb_salaried -> {
                        fragment.viewModel.onProfessionSelected("2")
                        val binding2 = fragment.binding
                        // The second radio group is read only under the salaried choice. For a
                        // student, the cash mode is left unchanged.
                        val typeText = if (binding2.secondGroup.checkedRadioButtonId == R.id.rb_bank) {
                            fragment.viewModel.setCashMode("0")
                            ""
                        } else {
                            fragment.viewModel.setCashMode("1")
                            " - Cash"
                        }
                        val empFullTime = fragment.getString(R.string.emp_full_time)
                        // The title and the suffix are passed separately. For example, a salaried
                        // user paying by a non-bank choice submits the emp_full_time title with "
                        // - Cash".
                        fragment.submitSelfEmployment(empFullTime, typeText)
                    }

                    R.id.rb_student -> {
                        fragment.viewModel.onProfessionSelected("1")
                        val studentTitle = fragment.getString(R.string.student_title)
                        fragment.submitSelfEmployment(studentTitle, "")
                    }

                    else -> {
                        val requireContext = fragment.requireContext()
                        val selectProfessionType = fragment.getString(R.string.select_profession_type)
                        // With neither radio checked, no profession is saved and only a toast is
                        // shown.
                        requireContext.showToast(selectProfessionType)
                    }
                }
            }

            13 -> {
                val docState = target as DocumentState
                // The second cast needs the Document subtype of DocumentState, so any other state
                // throws here. The preview opens from the clicked view's context.
                val documentData = (docState as DocumentState.Document).data
                ImagePreviewActivity.start(view.context, documentData.mediaPath)
            }

            12 -> {
                val fragment = target as BusinessInformationFragment
                KeyboardUtils.hideKeyboard(fragment.requireActivity())
                // A null text is treated as an empty query, so it fails the required-name check
                // below.
                val query = fragment.binding.nameInput.text?.toString() ?: ""
                val adapterSize = fragment.attachmentsAdapter.itemCount
                var isValid = true
                // The checks stop at the first failure. The order is proof type chosen, then a
                // name if the type needs one, then more than one attachment. For example, with a
                // proof type chosen, no name needed and adapterSize 1, the Snackbar is shown and
                // nothing is saved.
                if (fragment.viewModel.selectedProofType == null) {
                    val proofTypeLayout = fragment.binding.emailLayout
                    proofTypeLayout.error = fragment.getString(R.string.select_proof_type)
                    isValid = false
                } else {
                    val proofType = fragment.viewModel.selectedProofType
                    if (proofType?.typeOfProofRequired == true && query.isEmpty()) {
                        val otherProofNameTil = fragment.binding.nameLayout
                        otherProofNameTil.error = fragment.getString(R.string.enter_business_proof)
                        isValid = false
                    } else if (adapterSize > 1) {
                        isValid = true
                    } else {
                        // A proof type is always selected here, so its name is used. The typed
                        // text is used only when that name is null.
                        val proofTypeValue = fragment.viewModel.selectedProofType?.name
                            ?: fragment.binding.nameInput.text?.toString() ?: ""
                        val requireView = fragment.requireView()
                        val errorBusinessProofType = fragment.getString(R.string.error_business_proof_type, proofTypeValue)
                        // A duration of -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(requireView, errorBusinessProofType, -1).show()
                        isValid = false
                    }
                }

                if (isValid) {
                    val proofType = fragment.viewModel.selectedProofType
                    // Validation has already required a selected proof type, so this null check
                    // only protects against it changing between the two reads.
                    if (proofType != null) {
                        val viewModel = fragment.viewModel
                        // The typed name is sent only while its input layout is VISIBLE.
                        // Otherwise an empty string is sent, even if text remains in the field.
                        val otherBusinessName = if (fragment.binding.nameLayout.visibility == 0) {
                            fragment.binding.nameInput.text?.toString() ?: ""
                        } else {
                            ""
                        }

                        val adapter = fragment.attachmentsAdapter
                        // The full document list is logged at error level before the request is
                        // built.
                        Log.e("ADAPTER", adapter.documents.toString())
                        val documents = adapter.documents
                        val list = ArrayList<SaveBusinessProofRequest.Document>(documents.size)

                        for (docsData in documents) {
                            // Null file fields become empty strings, so every document still
                            // yields exactly one Document.
                            list.add(
                                SaveBusinessProofRequest.Document(
                                    docsData.fileType ?: "",
                                    docsData.actualPath ?: "",
                                    docsData.mediaPath ?: ""
                                )
                            )
                        }

                        // These two values are fixed for every submission from this branch and do
                        // not depend on any user choice.
                        val cashMode = CategoryType.SIB
                        val professionTypeId = Profession.SELF_EMPLOYED

                        viewModel.saveBusinessProofsDetails(proofType, otherBusinessName, list, cashMode, professionTypeId)
                    }
                }
            }

            11 -> {
                val activity = target as SelfEmployedBusinessActivity
                activity.submitBusinessInfo()
            }

            10 -> {
                val fragment = target as TwitterShareFragment
                // Kinds 9 and 10 move forward through different listener fields. When the listener
                // is null, nothing happens.
                fragment.uploadListener?.goToNextPage()
            }

            9 -> {
                val fragment = target as InstagramShareFragment
                fragment.listener?.goToNextPage()
            }

            8 -> {
                val fragment = target as FacebookUploadFragment
                // With no uploaded items, a toast is shown (with "facebook" passed into the
                // message), and no upload starts. If the fragment has no context, nothing is
                // shown.
                if (fragment.adapter.dataList.isEmpty()) {
                    fragment.context?.let { context ->
                        val uploadButtonError = fragment.getString(R.string.upload_button_error, "facebook")
                        context.showToast(uploadButtonError)
                    }
                } else {
                    val viewModel = fragment.viewModel
                    var actualPath = ""
                    // The loop overwrites actualPath on each pass, so after it runs only the last
                    // item's path is sent. For example, with items whose paths are a then b, b is
                    // uploaded.
                    for (item in fragment.adapter.dataList) {
                        actualPath = item.actualPath.toString()
                    }

                    val isScholarshipFacebookAllowed =
                        RemoteConfig.getInstance().config.getBoolean("is_scholarship_facebook_allowed")
                    val socialShareKey = "facebook"

                    val uploadResult = SocialShareRequestModel(socialShareKey, actualPath, isScholarshipFacebookAllowed)
                    viewModel.uploadSocialShare(uploadResult)
                    // Removing earlier observers before adding a new one means repeated taps do
                    // not stack handlers on submitResult. Only one PostShareStateHandler then
                    // receives the result.
                    fragment.viewModel.submitResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.submitResult.observe(
                        fragment.viewLifecycleOwner,
                        Observer(PostShareStateHandler(fragment))
                    )
                }
            }

            7 -> {
                val fragment = target as IntendDialogFragment
                val selectedIntendUse = fragment.selectedId
                // -1 means no intended use is selected. The user gets a long toast, and nothing is
                // saved or observed.
                if (selectedIntendUse == -1) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_select_intend_use), Toast.LENGTH_LONG).show()
                } else {
                    fragment.viewModel.saveCourseName(selectedIntendUse)
                    // The update observer is replaced, not added, so each tap leaves one
                    // SubmitResultObserver on the view lifecycle owner.
                    fragment.viewModel.updateResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.updateResult.observe(
                        fragment.viewLifecycleOwner,
                        Observer(SubmitResultObserver(fragment))
                    )
                }
            }

            6 -> {
                val fragment = target as ParentsDetailsFragment
                if (validateParents(fragment)) {
                    // A null parentsChoice gives a null request, so nothing is posted, although
                    // the observer below is still attached.
                    val choice = fragment.parentsChoice
                    val requestModel = choice?.let { choiceInt ->
                        if (choiceInt == 0) {
                            // For choice 0, the two incomes come from nameInput and phoneInput,
                            // and an empty field counts as 0. For example, father "25000" with the
                            // mother's field empty posts 25000 and 0.
                            val fatherIncome = if (!fragment.binding?.nameInput?.text.isNullOrEmpty()) {
                                fragment.binding?.nameInput?.text.toString().toInt()
                            } else {
                                0
                            }
                            val motherIncome = if (!fragment.binding?.phoneInput?.text.isNullOrEmpty()) {
                                fragment.binding?.phoneInput?.text.toString().toInt()
                            } else {
                                0
                            }
                            ParentsDetailRequest(
                                choiceInt,
                                fragment.fatherKey,
                                fatherIncome,
                                fragment.motherKey,
                                motherIncome
                            )
                        } else {
                            ParentsDetailRequest(
                                choiceInt,
                                bpl_mgnrega_docs = fragment.documentAdapter.dataList.mapNotNull { it.actualPath })
                        }
                    }
                    requestModel?.let {
                        fragment.viewModel?.postParentsDetails(it)
                    }
                    // The result observer is attached only after validation passes, and it
                    // replaces any earlier one. The keyboard below is hidden whether validation
                    // passed or not.
                    fragment.viewModel?.loanAgreementSignResult?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.loanAgreementSignResult?.observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserver(DetailStateObserver(fragment))
                    )
                }
                KeyboardUtils.hideKeyboard(fragment.activity)
            }

            else -> goToPreviousStep()
        }
    }

    /**
     * Returns true when the parents form may be submitted. It sets at most one field error per
     * call, because the checks form a single if/else chain and the first match wins.
     */
    private fun validateParents(fragment: ParentsDetailsFragment): Boolean {
        val binding = fragment.binding
        var isValid = true
        // The chain is entered when either radio is checked. A null binding or null radio also
        // enters it, because null != false is true. With neither radio checked, the user sees the
        // "not selected" toast.
        if (binding?.radioNo?.isChecked != false || binding?.radioYes?.isChecked != false) {
            // Under "yes", the checks run in this order: the father's occupation (emailInput),
            // then the mother's (addressInput), then each income in nameInput and phoneInput for
            // the salaried and own_business keys. Each income must be present and must not start
            // with '0'.
            if (binding?.radioYes?.isChecked == true &&
                binding?.emailInput?.text.isNullOrEmpty()
            ) {
                binding?.emailLayout?.let {
                    it.error =
                        fragment.getString(R.string.parents_father_occupation_option_not_selected)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                binding?.addressInput?.text.isNullOrEmpty()
            ) {
                binding?.addressLayout?.let {
                    it.error =
                        fragment.getString(R.string.parents_mother_occupation_option_not_selected)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.fatherKey == "salaried" &&
                binding?.nameInput?.text.isNullOrEmpty()
            ) {
                binding?.nameLayout?.let {
                    it.error =
                        fragment.getString(R.string.parents_father_income_option_not_selected)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.fatherKey == "salaried" &&
                binding?.nameInput?.text?.startsWith('0') == true
            ) {
                binding?.nameLayout?.let {
                    it.error = fragment.getString(R.string.parents_income_starts_zero)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.motherKey == "salaried" &&
                binding?.phoneInput?.text.isNullOrEmpty()
            ) {
                binding?.phoneLayout?.let {
                    it.error =
                        fragment.getString(R.string.parents_mother_income_option_not_selected)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.motherKey == "salaried" &&
                binding?.phoneInput?.text?.startsWith('0') == true
            ) {
                binding?.phoneLayout?.let {
                    it.error = fragment.getString(R.string.parents_income_starts_zero)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.fatherKey == "own_business" &&
                binding?.nameInput?.text.isNullOrEmpty()
            ) {
                binding?.nameLayout?.let {
                    it.error =
                        fragment.getString(R.string.parents_father_income_option_not_selected)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.fatherKey == "own_business" &&
                binding?.nameInput?.text?.startsWith('0') == true
            ) {
                binding?.nameLayout?.let {
                    it.error = fragment.getString(R.string.parents_income_starts_zero)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.motherKey == "own_business" &&
                binding?.phoneInput?.text.isNullOrEmpty()
            ) {
                binding?.phoneLayout?.let {
                    it.error =
                        fragment.getString(R.string.parents_mother_income_option_not_selected)
                }
                isValid = false
            } else if (binding?.radioYes?.isChecked == true &&
                fragment.motherKey == "own_business" &&
                binding?.phoneInput?.text?.startsWith('0') == true
            ) {
                binding?.phoneLayout?.let {
                    it.error = fragment.getString(R.string.parents_income_starts_zero)
                }
                isValid = false
            } else {
                // When no "yes" check matched and "no" is not checked, the form is valid. Under
                // "no", at least two documents are needed. For example, one uploaded card gives a
                // toast and false.
                if (binding?.radioNo?.isChecked != true) {
                    isValid = true
                } else if (fragment.documentAdapter.itemCount >= 2) {
                    isValid = true
                } else {
                    fragment.showToast(fragment.getString(R.string.parents_bpl_manrega_card_doc))
                    isValid = false
                }
            }
        } else {
            fragment.showToast(fragment.getString(R.string.parents_bpl_manrega_not_selected))
            isValid = false
        }
        return isValid
    }

    /**
     * INVISIBLE hides the indicator but keeps its layout space.
     */
    private fun hideIndicator() {
        val fragment = target as StudentCreditCheckMarksheetFragment
        fragment.popupIcon.visibility = View.INVISIBLE
    }

    /**
     * Works like kind 22 but uses a different action and reads studentInfoModel from a different
     * activity. Delivery is limited to this app's package.
     */
    private fun sendMarkSheetBroadcast() {
        val activity = target as StudentsCreditCheckDifferentCollegeActivity
        val intent = Intent("com.nordavex.app.StudentCreditMarkSheetFragment").apply {
            putExtra("studentInfoSerializedDataModel", activity.studentInfoModel)
            putExtra("btnText", activity.skipButton.text.toString())
            setPackage(activity.packageName)
        }
        activity.sendBroadcast(intent)
    }

    private fun handleBack() {
        val fragment = target as StudentCreditDifferentDegreeFragment
        // The first back tap closes whichever popup is VISIBLE, attendance before degree type,
        // by setting it GONE. Only when neither is visible does it move on to the degree-type
        // list.
        if (fragment.attendancePopup.visibility == 0) {
            fragment.attendancePopup.visibility = View.GONE
        } else if (fragment.degreeTypePopup.visibility == 0) {
            fragment.degreeTypePopup.visibility = View.GONE
        } else {
            // Any exception while reading the cached degree-type list falls back to
            // fetchDegreeTypes(true), the same call made for an empty list.
            try {
                if (fragment.degreesTypesResponse.raws.dataset.degreetypesStatus.size > 0) {
                    fragment.showDegreeTypeList()
                } else {
                    fragment.fetchDegreeTypes(true)
                }
            } catch (e: Exception) {
                fragment.fetchDegreeTypes(true)
            }
        }
    }

    private fun hideFourViews() {
        val fragment = target as StudentCreditIdFragment
        // All four icons become INVISIBLE, not GONE, so the layout does not shift.
        fragment.frontPopIcon.visibility = View.INVISIBLE
        fragment.backPopIcon.visibility = View.INVISIBLE
        fragment.frontErrorIcon.visibility = View.INVISIBLE
        fragment.backErrorIcon.visibility = View.INVISIBLE
    }

    private fun hideTwoViews() {
        val fragment = target as CollegeFormFragment
        // Both month popups become GONE and give up their space.
        fragment.startPopup.visibility = View.GONE
        fragment.graduateMonthPopup.visibility = View.GONE
    }

    /**
     * Runs for any kind without a branch, and steps the personal-info pager back one page.
     */
    private fun goToPreviousStep() {
        val activity = target as PersonalInfoMainActivity
        val nextButton = activity.nextButton
        // Every back tap re-enables the next button and sets its text color to white, whatever
        // page is showing.
        nextButton.isClickable = true
        nextButton.isFocusable = true
        nextButton.setTextColor(activity.resources.getColor(R.color.white))
        // On the first page, back leaves the flow. It starts the selfie screen with the profile
        // details and finishes this activity. The when below does nothing for page 0.
        if (activity.currentPage == 0) {
            Intent(activity, TakeASelfyActivity::class.java).apply {
                putExtra("parseProfileDetailsData", activity.profileDetails)
            }.also {
                activity.startActivity(it)
            }
            activity.finish()
        }
        // Pages 1 to 3 first tell that page's receiver through an app-only broadcast, then move
        // back. Any other page number only moves back. For example, from page 3 the FOURTHRECEIVER
        // action is sent, currentPage becomes 2, and the pager shows getPageAfter(-1).
        when (activity.currentPage) {
            3 -> {
                Intent("com.nordavex.app.FOURTHRECEIVER.OnPreviousClicked").apply {
                    setPackage(activity.packageName)
                }.also {
                    activity.sendBroadcast(it)
                }
                // currentPage is decreased before getPageAfter(-1) is called, so that call sees
                // the new page number.
                activity.currentPage--
                val pageAfter = activity.getPageAfter(-1)
                activity.viewPager?.setCurrentItem(pageAfter)
            }
            2 -> {
                Intent("com.nordavex.app.THIRDRECEIVER.OnPreviousClicked").apply {
                    setPackage(activity.packageName)
                }.also {
                    activity.sendBroadcast(it)
                }
                activity.currentPage--
                val pageAfter = activity.getPageAfter(-1)
                activity.viewPager?.setCurrentItem(pageAfter)
            }
            1 -> {
                Intent("com.nordavex.app.SECONDRECEIVER_BACK").apply {
                    setPackage(activity.packageName)
                }.also {
                    activity.sendBroadcast(it)
                }
                activity.currentPage--
                val pageAfter = activity.getPageAfter(-1)
                activity.viewPager?.setCurrentItem(pageAfter)
            }
            0 -> {
            }
            else -> {
                // Pages above 3, or negative values, skip the broadcast but still decrease
                // currentPage and move the pager.
                activity.currentPage = activity.currentPage - 1
                val pageAfter = activity.getPageAfter(-1)
                activity.viewPager?.setCurrentItem(pageAfter)
            }
        }
    }
}
