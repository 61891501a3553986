/*
 * Bottom sheet that lets the user give a reason for not sharing a parent's contact, or report an
 * issue in text. onCreateView builds one radio group of options each for mother and father from
 * the activity-scoped AdditionalContactViewModel's constant data, and pre-checks the option
 * already saved in its contacts. The selectedMotherId and selectedFatherId fields hold the current
 * choice, and saveParentReason sends it through saveContact. onViewCreated observes the report and
 * save results to drive the loading dialog, errors and dismissal. The view models are shared with
 * the host activity, so their data must already be loaded before the sheet is created.
 */
package app.bottomsheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.callback.ActionCallback
import app.core.resource.ResultState
import app.creditlimit.contact.AdditionalContactViewModel
import app.creditlimit.contact.ProgressViewModel
import app.databinding.LayoutNeedHelpBottomSheetBinding
import app.kyc2.FamilyResponse
import app.model.AdditionalContactRequest
import app.network.model.ErrorResponse
import app.reportissue.ReportIssueViewModel
import app.utils.LoadingDialog
import app.utils.addAfterTextChangedListener
import app.utils.showFragmentError
import app.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import com.google.gson.Gson

class NeedHelpBottomSheet : BottomSheetDialogFragment() {
    //widget
    internal lateinit var binding: LayoutNeedHelpBottomSheetBinding

    //data
    internal val needHelpViewModel: AdditionalContactViewModel by activityViewModels()
    private val reportViewModel: ReportIssueViewModel by activityViewModels()
    /**
     * Created on first use by setLoading, so one dialog instance is shown and dismissed across
     * both observers.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }
    private val submitViewModel: ProgressViewModel by activityViewModels()

    /**
     * Set by the host; submitReport hands it the typed issue, and while it is null a valid submit
     * does nothing.
     */
    var radioSelectionCallback: ActionCallback? = null


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    companion object {

        private const val ARG_CANCEL = "arg_cancel"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Only applies when arguments exist; a bundle without the key yields false, making the
        // sheet non-cancelable, while no bundle at all keeps the default.
        arguments?.let {
            isCancelable = it.getBoolean(ARG_CANCEL)
        }
        binding = LayoutNeedHelpBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = needHelpViewModel
        binding.lifecycleOwner = this

        // Each option's own id becomes the RadioButton id, so the checkedId a group reports is the
        // option id itself; e.g. option id 3 matching contacts[1].optionId 3 is checked and
        // selectedMotherId becomes 3.
        needHelpViewModel.constantDataLive.value?.mother?.forEach {
            val radioButton = RadioButton(requireContext())
            radioButton.id = it.id
            radioButton.text = it.name
            radioButton.textSize = 12f
            radioButton.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bullet_color
                )
            )
            // Contact at index 1 is treated as the mother's and index 0 as the father's; getOrNull
            // leaves nothing checked when the list is shorter.
            if (it.id == needHelpViewModel.contactsData.value?.contacts?.getOrNull(1)?.optionId) {
                radioButton.isChecked = true
                selectedMotherId = it.id
            }
            binding.layoutMother.radioGroup.addView(radioButton)
        }
        needHelpViewModel.constantDataLive.value?.father?.forEach {
            val radioButton = RadioButton(requireContext())
            radioButton.id = it.id
            radioButton.text = it.name
            radioButton.textSize = 12f
            radioButton.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bullet_color
                )
            )
            if (it.id == needHelpViewModel.contactsData.value?.contacts?.getOrNull(0)?.optionId) {
                radioButton.isChecked = true
                selectedFatherId = it.id
            }
            binding.layoutFather.radioGroup.addView(radioButton)
        }
        // The alternate-number buttons swap which parent layout is visible, while the pick buttons
        // and each layout's btnAction both go to the same save path.
        binding.btnMotherAlternateNumber.setOnClickListener { onBtnAlternateNumberClicked() }
        binding.btnMotherPickNumber.setOnClickListener { onBtnPickAlternateNumClicked() }
        binding.btnExpandMotherDetails.setOnClickListener { onBtnExpandMotherDetails() }

        binding.btnFatherAlternateNumber.setOnClickListener { onBtnAlternateNumberClicked2() }
        binding.btnUpdateContact.setOnClickListener { updateContactDetails() }
        binding.btnFatherPickNumber.setOnClickListener { onBtnPickAlternateNumClicked2() }
        // RadioGroup reports -1 when its check is cleared, which saveParentReason treats as no
        // choice because View.NO_ID is -1.
        binding.layoutFather.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            selectedFatherId = checkedId
        }
        binding.layoutMother.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            selectedMotherId = checkedId
        }
        binding.layoutFather.btnAction.setOnClickListener { onBtnPickAlternateNumClicked2() }
        binding.layoutMother.btnAction.setOnClickListener { onBtnPickAlternateNumClicked() }
        binding.btnSubmit.setOnClickListener { submitReport() }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so the observer goes away with the view; on success the
        // first entry's reportId, if any, is passed on to reportIssue2.
        reportViewModel.reportIdLiveData.observe(viewLifecycleOwner, FunctionObserver { resource ->
            when (resource.status) {
                ResultState.SUCCESS -> {
                    setLoading(false)
                    resource.data?.data?.getOrNull(0)?.reportId?.let { reportViewModel.reportIssue2(it) }
                }
                ResultState.ERROR -> {
                    try {
                        setLoading(false)
                        // The error payload is turned into a string and parsed as ErrorResponse; a
                        // parse failure or any other exception falls back to a generic toast,
                        // after the loading dialog has already been dismissed.
                        Gson().fromJson(
                            resource.data.toString(),
                            ErrorResponse::class.java
                        ).run {
                            showFragmentError(this@NeedHelpBottomSheet, resource.errorCode, this.errorMessage)
                        }
                    } catch (ex: Exception) {
                        showToast(requireContext(),getString(R.string.something_went_wrong))
                    }
                }
                ResultState.LOADING -> {
                    this.setLoading(true)
                }
            }
        })

        // On success the sheet closes first, then the returned data goes to updateReference when
        // the login's profession type id is "2" and to the ProgressViewModel otherwise; both view
        // models belong to the activity, so these calls do not depend on this sheet.
        needHelpViewModel.saveAddResult.observe(viewLifecycleOwner, FunctionObserver { resource ->
            when (resource.status) {
                ResultState.SUCCESS -> {
                    setLoading(false)
                    dismiss()
                    if (needHelpViewModel.sessionManager?.loginData?.fkProfessionTypeId == "2") {
                        needHelpViewModel.updateReference(resource.data?.data)
                    } else{
                        submitViewModel.saveReference(resource.data?.data)
                    }
                }
                ResultState.ERROR -> {
                    try {
                        setLoading(false)
                        Gson().fromJson(
                            resource.data.toString(),
                            ErrorResponse::class.java
                        ).run {
                            showFragmentError(this@NeedHelpBottomSheet, resource.errorCode, this.errorMessage)
                        }
                    } catch (ex: Exception) {
                        showToast(requireContext(), getString(R.string.something_went_wrong))
                    }
                }
                ResultState.LOADING -> {
                    this.setLoading(true)
                }
            }
        })

        // A click on a group re-reads its checked id, keeping the selection fields in step even
        // without a change event.
        binding.layoutMother.radioGroup.setOnClickListener { onBtnExpandMotherDetails2() }
        binding.layoutFather.radioGroup.setOnClickListener { onBtnExpandFatherDetails2() }

        binding.etIssue.addAfterTextChangedListener {
            // Shows the field's character count, not a word count, followed by the label text.
            binding.tvWordCount.text = "${it.length}${getString(R.string.word_count)}"
        }
        // The issue field starts empty every time the view is created.
        binding.etIssue.setText("")
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            this.loadingDialog.show()
        } else {
            this.loadingDialog.dismiss()
        }
    }

    /** Shows the mother's options in place of the father's. */
    private fun onBtnAlternateNumberClicked() {
        binding.layoutMother.root.visibility = View.VISIBLE
        binding.layoutFather.root.visibility = View.GONE
    }

    /** Shows the father's options in place of the mother's. */
    private fun onBtnAlternateNumberClicked2() {
        binding.layoutFather.root.visibility = View.VISIBLE
        binding.layoutMother.root.visibility = View.GONE
    }

    /** Opens the mother's options, or closes them when they are open. */
    private fun onBtnExpandMotherDetails() {
        val open = binding.layoutMother.root.visibility == View.VISIBLE
        binding.layoutMother.root.visibility = if (open) View.GONE else View.VISIBLE
    }

    /** Records the mother option checked in its group; -1 when none is. */
    private fun onBtnExpandMotherDetails2() {
        selectedMotherId = binding.layoutMother.radioGroup.checkedRadioButtonId
    }

    /**
     * Father counterpart of onBtnExpandMotherDetails2.
     */
    private fun onBtnExpandFatherDetails2() {
        selectedFatherId = binding.layoutFather.radioGroup.checkedRadioButtonId
    }

    /**
     * Saves the chosen mother option as the mother contact's reason; without a choice only a toast
     * is shown and the sheet stays open.
     */
    private fun onBtnPickAlternateNumClicked() = saveParentReason(
        selectedMotherId, Constant.MOTHER_RELATION_ID, R.string.pls_select_any_other_options,
        R.string.i_cannot_share_my_mother_s_contact_details, needHelpViewModel.constantDataLive.value?.mother
    )

    /** The father's counterpart of [onBtnPickAlternateNumClicked]. */
    private fun onBtnPickAlternateNumClicked2() = saveParentReason(
        selectedFatherId, Constant.FATHER, R.string.pls_select_other_options,
        R.string.i_cannot_share_my_father_s_contact_details, needHelpViewModel.constantDataLive.value?.father
    )

    /**
     * Builds one contact entry for the given relation and records which help item and option name
     * were used.
     */
    private fun saveParentReason(
        optionId: Int?, relationId: Int, noChoiceMessage: Int, helpItem: Int, options: List<FamilyResponse.FamilyMember>?
    ) {
        // optionId is null before anything is chosen and NO_ID once a group is cleared or read
        // with nothing checked.
        if (optionId == null || optionId == View.NO_ID) {
            showToast(requireContext(), getString(noChoiceMessage))
            return
        }
        // Reuses the id of the saved contact with the same relation id, null when there is none;
        // the result arrives through saveAddResult.
        needHelpViewModel.saveContact(
            AdditionalContactRequest.Contact(
                id = needHelpViewModel.contactsData.value?.contacts?.firstOrNull { it.relationId == relationId }?.id,
                relationId = relationId,
                optionId = optionId
            ),
            false,
            0
        )
        // The tracked option name is looked up by id in the given list, e.g. id 4 gives that
        // option's name, and is null if no option has that id.
        needHelpViewModel.trackHelpItemUsed(getString(helpItem), options?.firstOrNull { it.id == optionId }?.name)
    }

    /** The user will share the parents' numbers after all: the choice is tracked and the sheet closes. */
    private fun updateContactDetails() {
        needHelpViewModel.trackHelpItemUsed(
            getString(R.string.i_don_t_want_to_share_my_parent_s_contact_details),
            getString(R.string.okay_i_ll_share)
        )
        dismiss()
    }

    /** Hands the typed issue to the callback; an empty issue only shows a toast. */
    private fun submitReport() {
        // No trimming, so text of only spaces passes the empty check.
        val issue = binding.etIssue.text.toString()
        if (issue.isEmpty()) {
            showToast(requireContext(), getString(R.string.pls_enter_issue_des))
            return
        }
        radioSelectionCallback?.onSelectSubmit(issue)
    }

    /**
     * Public and null until an option is pre-checked, checked, or read from its group.
     */
    var selectedFatherId: Int? = null
    var selectedMotherId: Int? = null

}
