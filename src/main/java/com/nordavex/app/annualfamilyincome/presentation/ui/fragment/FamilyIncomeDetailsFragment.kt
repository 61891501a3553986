/*
 * Drives a screen where the user picks one of two family categories with radio buttons and enters
 * a yearly income for each member in three lists: the category's own income fields, a count-chip
 * row, and a deletable list of children or siblings. View-model flows fill the adapters. Each
 * adapter's IncomeRowEventListener callback writes the edit back into the
 * SaveIncomeConsentFormRequest held in incomeState, then calls updateSecondaryIncomeState and
 * updateTotalIncome. Every callback reads radioGroup.checkedRadioButtonId as the category id. That
 * id only has meaning after the feedback collector has copied the category-mapping ids onto the
 * radio buttons. Back presses and the status flow show a shared dialog layout, and refreshData
 * wires the remaining click handlers.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.designation.model.ChildData
import app.designation.model.FamilyMembersNumberData
import app.designation.model.SaveIncomeConsentFormRequest
import app.feedback.IncomeRowEventListener
import app.feedback.OrdinalFormatter
import app.feedback.ResponseListener
import app.feedback.SurveyAction
import app.logging.collectLatestLifecycleFlow
import app.income.DeletableIncomeAdapter
import app.income.FamilyIncomeAdapter
import app.income.IncomeAdapter
import app.databinding.LayoutAfiDialogBinding
import app.databinding.FamilyIncomeBinding
import app.injection2.FamilyIncomeClickListener
import app.injection2.FamilyIncomeHiltFragmentBase
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordavex.app.R
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilyIncomeDetailsFragment : FamilyIncomeHiltFragmentBase() {

    /**
     * Assigned in onCreateView; adapter callbacks and collectors all read it, so they must not run
     * before the view is inflated.
     */
    lateinit var binding: FamilyIncomeBinding

    /**
     * Scoped to this fragment; holds the feedback response, the income request state and the list
     * flows this screen renders.
     */
    val familyIncomeViewModel: FamilyIncomeViewModel by viewModels()

    private val dashboardViewModel: AFIDashboardViewModel by activityViewModels()

    /**
     * Built in onCreate and registered with this fragment as lifecycle owner, so the dispatcher
     * only consults it while the fragment is started.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    // Popup shown when the status flow emits
    private var currentDialog: AlertDialog? = null

    /**
     * Replaces the deletable list wholesale and redraws it all. textFifth, the section
     * description, only shows when there is at least one member row. btnAddMore only shows from
     * five rows up to one less than maxMemberCount. With a max of 8, 5, 6 and 7 rows show the
     * button, while 4 or 8 rows hide it. If validations are missing, the max falls back to 0 and
     * the button stays hidden.
     */
    private fun updateChildList(fragment: FamilyIncomeDetailsFragment, data: List<ChildData>) {
        fragment.childIncomeAdapter.items = data
        fragment.childIncomeAdapter.notifyDataSetChanged()
        fragment.binding.textFifth
            .visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.binding.btnAddMore.visibility =
            if (data.size >= 5 && data.size < (fragment.familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.maxMemberCount
                    ?: 0)
            ) View.VISIBLE else View.GONE
    }

    /**
     * Rows for the chosen category's own income fields, kept in the request's incomeField list.
     * Its lookups are tagged "is_from_main_adapter" so the company and designation collectors send
     * results back here.
     */
    private val mainIncomeAdapter: IncomeAdapter =
        IncomeAdapter(this, object : IncomeRowEventListener {
            // value picks the lookup. The search text, field id and row position are forwarded
            // with the current category id, and any other value is ignored.
            override fun onDetails(
                positionClicked: Int,
                search: String,
                fieldId: Int,
                value: String,
            ) {
                if (value == "is_company") {
                    familyIncomeViewModel.getCompanyList(
                        search,
                        "is_from_main_adapter",
                        fieldId,
                        positionClicked,
                        binding.radioGroup.checkedRadioButtonId
                    )

                    return

                } else if (value == "is_designation") {
                    familyIncomeViewModel.getDesignationList(
                        positionClicked,
                        binding.radioGroup.checkedRadioButtonId,
                        search,
                        "is_from_main_adapter",
                        fieldId
                    )
                    return
                }
            }

            // Handles a typed company or designation name in a main row by passing the name, row
            // position and category id to the update calls; other values do nothing.
            override fun onError(
                positionClicked: Int,
                name: String,
                value: String,
            ) {
                if (value == "is_company") {
                    familyIncomeViewModel.updateCompanyList(
                        positionClicked,
                        binding.radioGroup.checkedRadioButtonId,
                        name
                    )

                    return

                } else if (value == "is_designation") {
                    familyIncomeViewModel.updateDesignationList(
                        positionClicked,
                        binding.radioGroup.checkedRadioButtonId,
                        name
                    )
                    return
                }

            }

            // Merges one row into incomeField by matching the request entry's id to the row's
            // relationId. On an existing entry only income is rewritten. A new entry also carries
            // designation, company and relation.
            override fun onSubmit(childData: ChildData) {
                val incomeLimit = binding.radioGroup.checkedRadioButtonId
                var existingRequest = familyIncomeViewModel.incomeState.value
                val incomeItem =
                    existingRequest?.incomeField?.find { it.id == childData.relationId }

                if (incomeItem != null) {
                    // A null or empty amount clears income to null; otherwise the text must parse
                    // as an Int, because toInt throws on anything else.
                    incomeItem.income = if (!childData.amount.isNullOrEmpty()) {
                        childData.amount?.toInt()
                    } else null
                } else {
                    // Create new list with existing items and add new one
                    val mutableIncomeList =
                        (existingRequest?.incomeField ?: emptyList()).toMutableList()
                    mutableIncomeList.add(
                        SaveIncomeConsentFormRequest.IncomeField(
                            designationName = childData.designation,
                            companyName = childData.company,
                            companyId = childData.companyId,
                            designationId = childData.designationId,
                            id = childData.relationId,
                            income = if (!childData.amount.isNullOrEmpty()) childData.amount?.toInt() else null,
                            relation = childData.relationName
                        )
                    )
                    // A fresh request that keeps the other sections and swaps in the extended
                    // list; when incomeState was null, every other field is null.
                    existingRequest = SaveIncomeConsentFormRequest(
                        childrenIncome = existingRequest?.childrenIncome,
                        incomeField = mutableIncomeList,
                        maritalStatus = existingRequest?.maritalStatus,
                        siblingIncome = existingRequest?.siblingIncome,
                        totalIncome = existingRequest?.totalIncome
                    )
                }
                // The request is handed to the view model before the total is recomputed for the
                // same category.
                existingRequest?.let { familyIncomeViewModel.updateSecondaryIncomeState(it, incomeLimit) }
                familyIncomeViewModel.updateTotalIncome(incomeLimit)
            }

            // Main rows cannot be removed, so cancelling does nothing here.
            override fun onCancel(childData: ChildData) {

            }

        })

    /**
     * Rows for extra members: siblings when isSecondary(category) is true, otherwise children.
     * Lookups are tagged "is_from_child_adapter".
     */
    private val childIncomeAdapter: DeletableIncomeAdapter =
        DeletableIncomeAdapter(this, object : IncomeRowEventListener {
            // Removes the member whose relationId matches, then renumbers the rest from 1 in both
            // the request entries and the rebuilt rows. For example, deleting member 2 of 1, 2, 3
            // leaves old 3 as 2, labelled with toOrdinal(2) plus getSecondaryIdText. It then
            // pushes the rows, the request and a chip count of "2", and recomputes the total.
            override fun onCancel(childData: ChildData) {
                val incomeLimit = binding.radioGroup.checkedRadioButtonId
                val existingRequest = familyIncomeViewModel.incomeState.value
                if (familyIncomeViewModel.isSecondary(incomeLimit)) {
                    val childList = mutableListOf<ChildData>()
                    val siblingList = existingRequest?.siblingIncome?.toMutableList()
                    // Matching is by relationId, so every entry carrying that id is dropped.
                    siblingList?.removeAll { it.relationId == childData.relationId }
                    // Renumber the remaining members and rebuild their rows
                    siblingList?.forEachIndexed { index, item ->
                        val position = index + 1
                        // The request entry is renumbered along with its row because onSubmit
                        // finds entries by relationId. If the two drifted apart, a later edit
                        // would land on the wrong member.
                        item.relationId = position
                        childList.add(
                            ChildData(
                                relationId = position,
                                relationName = item.relationName,
                                text = "${OrdinalFormatter.toOrdinal(position)}${
                                    familyIncomeViewModel.getSecondaryIdText(incomeLimit)
                                }",
                                amount = item.income?.toString(),
                                designation = item.designationName,
                                designationId = item.designationId,
                                company = item.companyName,
                                companyId = item.companyId,
                                isChildAdapter = false
                            )
                        )
                    }
                    // Rows are pushed first, then the trimmed list is written back into the same
                    // request object and that request is pushed.
                    familyIncomeViewModel.updateSecondaryIncomeListDetails(childList, incomeLimit)
                    existingRequest?.siblingIncome = siblingList
                    existingRequest?.let { familyIncomeViewModel.updateSecondaryIncomeState(it, incomeLimit) }
                    // Moves the count chip selection to the new member count, passed as text.
                    familyIncomeViewModel.selectCountChip(childList.size.toString())
                } else {
                    // Same removal and renumbering as the sibling branch, applied to
                    // childrenIncome.
                    val childList = mutableListOf<ChildData>()
                    val childrenList = existingRequest?.childrenIncome?.toMutableList()
                    childrenList?.removeAll { it.relationId == childData.relationId }
                    // Renumber the remaining members and rebuild their rows
                    childrenList?.forEachIndexed { index, item ->
                        val position = index + 1
                        item.relationId = position
                        childList.add(
                            ChildData(
                                relationId = position,
                                relationName = item.relationName,
                                text = "${OrdinalFormatter.toOrdinal(position)}${
                                    familyIncomeViewModel.getSecondaryIdText(incomeLimit)
                                }",
                                amount = item.income?.toString(),
                                designation = item.designationName,
                                designationId = item.designationId,
                                company = item.companyName,
                                companyId = item.companyId,
                                isChildAdapter = false
                            )
                        )
                    }
                    // Rows first, then the request holding the renumbered children, then the chip
                    // count.
                    familyIncomeViewModel.updateSecondaryIncomeListDetails(childList, incomeLimit)
                    existingRequest?.childrenIncome = childrenList
                    existingRequest?.let { familyIncomeViewModel.updateSecondaryIncomeState(it, incomeLimit) }
                    familyIncomeViewModel.selectCountChip(childList.size.toString())
                }
                // Runs after either branch so the total always reflects the removal.
                familyIncomeViewModel.updateTotalIncome(incomeLimit)
            }

            // Same routing as the main adapter's lookup, but tagged for this list so the dropdown
            // results come back here.
            override fun onDetails(
                positionClicked: Int,
                search: String,
                fieldId: Int,
                value: String,
            ) {
                if (value == "is_company") {
                    familyIncomeViewModel.getCompanyList(
                        search,
                        "is_from_child_adapter",
                        fieldId,
                        positionClicked,
                        binding.radioGroup.checkedRadioButtonId
                    )

                    return

                } else if (value == "is_designation") {
                    familyIncomeViewModel.getDesignationList(
                        positionClicked,
                        binding.radioGroup.checkedRadioButtonId,
                        search,
                        "is_from_child_adapter",
                        fieldId
                    )
                    return
                }
            }

            // Unlike the main adapter, typed names here go to selectCompany and selectDesignation,
            // with the category id first and the row position last.
            override fun onError(
                positionClicked: Int,
                name: String,
                value: String,
            ) {
                if (value == "is_company") {
                    familyIncomeViewModel.selectCompany(
                        binding.radioGroup.checkedRadioButtonId,
                        name,
                        positionClicked
                    )

                    return

                } else if (value == "is_designation") {
                    familyIncomeViewModel.selectDesignation(
                        binding.radioGroup.checkedRadioButtonId,
                        name,
                        positionClicked
                    )
                    return
                }
            }

            // Merges a member row into siblingIncome or childrenIncome, depending on the category,
            // by matching relationId. An existing entry only gets its income rewritten; a missing
            // one is appended with all of its row details.
            override fun onSubmit(childData: ChildData) {
                val incomeLimit = binding.radioGroup.checkedRadioButtonId
                var existingRequest = familyIncomeViewModel.incomeState.value
                if (familyIncomeViewModel.isSecondary(incomeLimit)) {
                    val siblingItem =
                        existingRequest?.siblingIncome?.find { it.relationId == childData.relationId }

                    if (siblingItem != null) {
                        // Null or empty clears the income; any other text must parse as an Int.
                        siblingItem.income = if (!childData.amount.isNullOrEmpty()) {
                            childData.amount?.toInt()
                        } else null
                    } else {
                        val mutableSiblingList =
                            (existingRequest?.siblingIncome ?: emptyList()).toMutableList()
                        mutableSiblingList.add(
                            SaveIncomeConsentFormRequest.SiblingIncome(
                                relationId = childData.relationId,
                                companyId = childData.companyId,
                                designationId = childData.designationId,
                                income = if (!childData.amount.isNullOrEmpty()) childData.amount?.toInt() else null,
                                designationName = childData.designation,
                                companyName = childData.company,
                                relationName = childData.relationName
                            )
                        )
                        // Rebuilds the request with the extended sibling list, leaving children
                        // and main fields as they were.
                        existingRequest = SaveIncomeConsentFormRequest(
                            childrenIncome = existingRequest?.childrenIncome,
                            incomeField = existingRequest?.incomeField,
                            maritalStatus = existingRequest?.maritalStatus,
                            siblingIncome = mutableSiblingList,
                            totalIncome = existingRequest?.totalIncome
                        )
                    }
                } else {
                    val childrenItem =
                        existingRequest?.childrenIncome?.find { it.relationId == childData.relationId }

                    if (childrenItem != null) {
                        childrenItem.income = if (!childData.amount.isNullOrEmpty()) {
                            childData.amount?.toInt()
                        } else null
                    } else {
                        val mutableChildrenList =
                            (existingRequest?.childrenIncome ?: emptyList()).toMutableList()
                        mutableChildrenList.add(
                            SaveIncomeConsentFormRequest.ChildrenIncome(
                                relationId = childData.relationId,
                                companyId = childData.companyId,
                                designationId = childData.designationId,
                                income = if (!childData.amount.isNullOrEmpty()) childData.amount?.toInt() else null,
                                designationName = childData.designation,
                                companyName = childData.company,
                                relationName = childData.relationName
                            )
                        )
                        // Rebuilds the request with the extended children list, leaving siblings
                        // and main fields as they were.
                        existingRequest = SaveIncomeConsentFormRequest(
                            childrenIncome = mutableChildrenList,
                            incomeField = existingRequest?.incomeField,
                            maritalStatus = existingRequest?.maritalStatus,
                            siblingIncome = existingRequest?.siblingIncome,
                            totalIncome = existingRequest?.totalIncome
                        )
                    }
                }
                // The request is pushed before the total is recomputed for the current category.
                existingRequest?.let { familyIncomeViewModel.updateSecondaryIncomeState(it, incomeLimit) }
                familyIncomeViewModel.updateTotalIncome(incomeLimit)
            }
        })

    /**
     * Count chips; a tap passes the chip's text value, its numeric count and the current category
     * id to selectCount.
     */
    private val countAdapter: FamilyIncomeAdapter =
        FamilyIncomeAdapter(object : ResponseListener {
            override fun onResponse(model: FamilyMembersNumberData) {
                familyIncomeViewModel.selectCount(
                    model.countValue,
                    model.count,
                    binding.radioGroup.checkedRadioButtonId
                )
            }
        })

    /**
     * The back callback is created here, before any view exists, so it is in place as soon as the
     * fragment starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize callback before view creation
        backPressedCallback = object : OnBackPressedCallback(true) {
            // When the feedback response carries exitPopupUi, back opens a confirmation dialog
            // instead of leaving. Otherwise the callback disables itself, re-dispatches back so
            // the next handler takes it, and re-enables. Without the disable step, the activity's
            // back dispatch would reach this same callback again.
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    val exitPopupInfo =
                        familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.exitPopupUi
                    exitPopupInfo?.let { exitPopup ->
                        val builder = MaterialAlertDialogBuilder(requireContext())
                        val inflater = LayoutInflater.from(requireContext())
                        val dialogBinding = DataBindingUtil.inflate<LayoutAfiDialogBinding>(
                            inflater,
                            R.layout.layout_afi_dialog,
                            null,
                            false
                        )
                        builder.setView(dialogBinding.root)

                        val dialog = builder.create().apply {
                            // A colour value of 0 is fully transparent, so only the inflated
                            // layout's own background shows.
                            window?.setBackgroundDrawable(ColorDrawable(0))
                            setCanceledOnTouchOutside(false)
                        }
                        dialogBinding.apply {
                            tvDesc.text = exitPopup.description
                            tvTitle.text = exitPopup.title

                            // With exactly two CTA labels, the first goes on btnUpdate, which is
                            // made visible and only dismisses. The second goes on btnQuit. Any
                            // other count labels only btnQuit, from the first entry.
                            if (exitPopup.ctaText?.size == 2) {
                                btnUpdate.visibility = View.VISIBLE
                                btnUpdate.text = exitPopup.ctaText!![0]
                                btnQuit.text = exitPopup.ctaText!![1]
                            } else {
                                btnQuit.text = exitPopup.ctaText?.get(0)
                            }

                            Glide.with(ivDialog.context).load(exitPopup.icon)
                                .placeholder(R.drawable.ic_placeholder)
                                .into(ivDialog)

                            btnQuit.setOnClickListener {
                                dialog.dismiss()
                                // Quitting finishes the whole activity, not just this fragment.
                                requireActivity().finish()
                            }
                            btnUpdate.setOnClickListener { dialog.dismiss() }

                        }

                        dialog.show()

                    }
                        ?: run {
                            isEnabled = false
                            requireActivity().onBackPressed()
                            isEnabled = true
                        }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each of the three RecyclerViews gets its adapter here: recyclerFirst the main fields,
        // recyclerSecond the count chips and recyclerThird the deletable members.
        binding = FamilyIncomeBinding.inflate(inflater, container, false)
        // Binding expressions against viewModel follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = familyIncomeViewModel
        binding.recyclerSecond.adapter = countAdapter
        binding.recyclerThird.adapter = childIncomeAdapter
        binding.recyclerFirst.adapter = mainIncomeAdapter
        // The selected state is what lets a TextView with marquee ellipsizing scroll.
        binding.textThird.isSelected = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders the screen once the feedback response arrives; clMain stays in its layout state
        // until then.
        collectLatestLifecycleFlow(familyIncomeViewModel.familyIncomeFeedbackState, viewLifecycleOwner) { state ->
            state?.data?.let { response ->
                binding.clMain.visibility = View.VISIBLE
                // The heading comes from the first category in the response.
                binding.textNinth.text = response.category?.get(0)?.title
                binding.textEighth.text = response.info

                Glide.with(binding.root).load(response.infoIcon).into(binding.imageRight)

                binding.textSecond.text = response.validations?.totalIncomeText
                binding.toolbar.titleText.text = familyIncomeViewModel.dpName
                binding.toolbar.subtitleText.visibility = View.GONE
                response.categoryMapping?.let {
                    binding.radioTwo.text = it[1].title
                    // The radio buttons take their view ids from the category mappings, so
                    // checkedRadioButtonId returns a mapping id. Every incomeLimit below is that
                    // id, and it is also written into the request as maritalStatus. This needs at
                    // least two mappings: index 1 goes to radioTwo and index 0 to radioOne.
                    binding.radioTwo.id = it[1].id
                    binding.radioOne.text = it[0].title
                    binding.radioOne.id = it[0].id
                    // The check must follow the id assignment, or it would find no matching
                    // button. RadioGroup.check does not fire the buttons' click listeners, so
                    // populateIncomeValues is called directly.
                    binding.radioGroup.check(familyIncomeViewModel.getSelectedMaritalStatus())
                    populateIncomeValues(familyIncomeViewModel.getSelectedMaritalStatus())
                }
            }
        }

        // childDataFlow and secondaryFlow both feed the deletable list, so the later emission
        // wins. The range limits are refreshed on each emission.
        collectLatestLifecycleFlow(familyIncomeViewModel.childDataFlow, viewLifecycleOwner) { state ->
            updateChildList(this, state)
            childIncomeAdapter.rangeLimits = familyIncomeViewModel.getValidations()
        }

        collectLatestLifecycleFlow(familyIncomeViewModel.secondaryFlow, viewLifecycleOwner) { state ->
            updateChildList(this, state)
            childIncomeAdapter.rangeLimits = familyIncomeViewModel.getValidations()
        }

        // ListAdapter diffs the new chip list against the current one.
        collectLatestLifecycleFlow(familyIncomeViewModel.selectedNumberCount, viewLifecycleOwner) { state ->
            countAdapter.submitList(state)
        }

        // Progress display follows the view model's validation state.
        collectLatestLifecycleFlow(familyIncomeViewModel.validationState, viewLifecycleOwner) { state ->
            showProgress(state)
        }

        // firstListState and secondListState both replace the main list, and whichever emits last
        // is shown.
        collectLatestLifecycleFlow(familyIncomeViewModel.firstListState, viewLifecycleOwner) { state ->
            mainIncomeAdapter.items = state
            mainIncomeAdapter.notifyDataSetChanged()
            mainIncomeAdapter.rangeLimits = familyIncomeViewModel.getValidations()
        }

        collectLatestLifecycleFlow(familyIncomeViewModel.secondListState, viewLifecycleOwner) { state ->
            mainIncomeAdapter.items = state
            mainIncomeAdapter.notifyDataSetChanged()
            mainIncomeAdapter.rangeLimits = familyIncomeViewModel.getValidations()
        }

        // Lookup results go back to the adapter named by the isFrom tag set in onDetails. A null
        // result or any other tag is dropped.
        collectLatestLifecycleFlow(familyIncomeViewModel.companyListFlow, viewLifecycleOwner) { state ->
            if (state?.isFrom == "is_from_child_adapter") {
                childIncomeAdapter.applyDropDown(state, "is_company")
            } else if (state?.isFrom == "is_from_main_adapter") {
                mainIncomeAdapter.applyDropDown(state, "is_company")
            }
        }

        collectLatestLifecycleFlow(familyIncomeViewModel.designationListFlow, viewLifecycleOwner) {
            if (it?.isFrom == "is_from_child_adapter") {
                childIncomeAdapter.applyDropDown(it, "is_designation")
            } else if (it?.isFrom == "is_from_main_adapter") {
                mainIncomeAdapter.applyDropDown(it, "is_designation")
            }
        }

        // The emitted value is not read; the check uses annualIncome. Zero hides the icon. A value
        // strictly between familyMinLimit and familyMaxLimit shows the success icon, and anything
        // else shows the failure icon. With limits 100000 and 500000, 250000 succeeds while 100000
        // fails because the bounds are exclusive. Missing limits become 0, so every positive
        // income fails.
        collectLatestLifecycleFlow(familyIncomeViewModel.totalIncome, viewLifecycleOwner) {
            if (familyIncomeViewModel.annualIncome == 0) binding.ivIncomeIcon.visibility = View.GONE
            else {
                // Pick the icon depending on whether the value lies inside the configured range
                if (familyIncomeViewModel.annualIncome > (familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.familyMinLimit
                        ?: 0)
                    && (familyIncomeViewModel.annualIncome < (familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.familyMaxLimit
                        ?: 0))
                ) {
                    binding.ivIncomeIcon.visibility = View.VISIBLE
                    Glide.with(requireContext())
                        .load(familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.totalIncomeSuccessIcon)
                        .into(binding.ivIncomeIcon)
                } else {
                    binding.ivIncomeIcon.visibility = View.VISIBLE
                    Glide.with(requireContext())
                        .load(familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.totalIncomeFailureIcon)
                        .into(binding.ivIncomeIcon)
                }
            }
        }


        // Each non-null status marks the FAMILY_INCOME_DETAILS survey action complete, then
        // replaces any earlier popup with a new one.
        collectLatestLifecycleFlow(familyIncomeViewModel.familyListFlow, viewLifecycleOwner) { state ->
            state?.let { status ->
                val actionName = SurveyAction.FAMILY_INCOME_DETAILS.actionName
                familyIncomeViewModel.useCase.completePendingAction(actionName)

                val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                val inflater = LayoutInflater.from(requireContext())
                val dialogView = DataBindingUtil.inflate<LayoutAfiDialogBinding>(
                    inflater,
                    R.layout.layout_afi_dialog,
                    null,
                    false
                )
                dialogBuilder.setView(dialogView.root)

                // The old dialog is dismissed before currentDialog is reassigned, so it is not
                // left on screen after the reference moves.
                currentDialog?.dismiss()
                currentDialog = dialogBuilder.create().apply {
                    window?.setBackgroundDrawable(ColorDrawable(0))
                    setCanceledOnTouchOutside(false)
                    // Neither back nor an outside touch closes this popup; only btnQuit does.
                    setCancelable(false) // Prevent back press
                }

                dialogView.apply {
                    tvDesc.text = status.dialogUi?.description
                    tvTitle.text = status.dialogUi?.title

                    // Same label rule as the exit popup: two labels fill both buttons, otherwise
                    // only btnQuit is labelled from the first entry.
                    if (status.dialogUi?.ctaText?.size == 2) {
                        btnUpdate.visibility = View.VISIBLE
                        btnUpdate.text = status.dialogUi?.ctaText?.get(0)
                        btnQuit.text = status.dialogUi?.ctaText?.get(1)
                    } else {
                        btnQuit.text = status.dialogUi?.ctaText?.get(0)
                    }

                    Glide.with(ivDialog.context)
                        .load(status.dialogUi?.icon)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(ivDialog)

                    // Quit only dismisses here; the activity stays open.
                    btnQuit.setOnClickListener {
                        currentDialog?.dismiss()
                    }
                }

                // Show dialog only if it is not already showing
                currentDialog?.takeIf { !it.isShowing }?.show()
            }
        }
    }

    /**
     * Wires the click handlers that need the bound views.
     */
    override fun refreshData() {
        binding.btnAddMore.setOnClickListener {
            // Asks for one more member than is listed now, so with 5 rows this calls
            // selectCount("6", 6, category).
            val count = childIncomeAdapter.items.size + 1
            familyIncomeViewModel.selectCount(
                count.toString(),
                count,
                binding.radioGroup.checkedRadioButtonId
            )
        }
        binding.toolbar.iconView.setOnClickListener {
            // Goes through the activity's back dispatch, so the registered callback and its exit
            // popup still apply.
            requireActivity().onBackPressed()
        }
        // A click arrives after the group has checked this button, so the checked id and
        // clickedItemId match during populateIncomeValues.
        binding.radioTwo.setOnClickListener {
            populateIncomeValues(binding.radioTwo.id)
        }
        binding.radioOne.setOnClickListener {
            populateIncomeValues(binding.radioOne.id)
        }
        binding.buttonSecond.setOnClickListener(FamilyIncomeClickListener(this, 1))
    }

    /**
     * Fills the section texts and lists for the category mapping whose id is clickedItemId.
     * titleIds entries 1 and 2 name the categories whose title and description head the two
     * sections, so a present list needs at least three entries. incomeFieldIds picks the
     * response's income fields for this category. Saved values are restored only when the stored
     * request was saved under the current category; otherwise the request is reset. Both paths end
     * by seeding the count chips.
     */
    fun populateIncomeValues(clickedItemId: Int) {
        val dashboardResponse = familyIncomeViewModel.familyIncomeFeedbackState.value?.data

        // First get the IDs we're looking for from the clicked category
        val categoryIds = dashboardResponse?.categoryMapping
            ?.find { it.id == clickedItemId }
            ?.titleIds

        val incomeFieldIds =
            dashboardResponse?.categoryMapping?.find { it.id == clickedItemId }?.incomeFieldIds

        // Only proceed if the category IDs are available
        if (categoryIds != null) {
            binding.textSixth.text =
                dashboardResponse?.category?.find { it.id == categoryIds[1] }?.title
            binding.textSeventh.text =
                dashboardResponse?.category?.find { it.id == categoryIds[1] }?.description
            binding.textFourth.text =
                dashboardResponse?.category?.find { it.id == categoryIds[2] }?.title
            binding.textFifth.text =
                dashboardResponse?.category?.find { it.id == categoryIds[2] }?.description

        }

        // Only proceed if the income field IDs are available
        if (incomeFieldIds != null) {
            // Keep only the income fields that belong to the clicked category
            val filteredIncomeFields =
                dashboardResponse?.incomeField?.filter { incomeField ->
                    incomeFieldIds.contains(incomeField.id)
                }

            // The category used for state is the checked radio button, not clickedItemId.
            val incomeLimit = binding.radioGroup.checkedRadioButtonId
            // Stored data from an earlier save; showDataLostDialog clears it before calling back
            // in here.
            val savedIncomeData = familyIncomeViewModel.useCase.preferences.getAFIIncomeData()

            // The restore path needs stored data with a maritalStatus, and the stored request must
            // have been saved under the category checked now.
            if (savedIncomeData?.maritalStatus != null &&
                familyIncomeViewModel.useCase.getAfiIncomeRequest()?.maritalStatus == incomeLimit
            ) {
                // Restore the saved values for the category that was saved before
                familyIncomeViewModel.useCase.getAfiIncomeRequest()?.maritalStatus?.let { savedLimit ->
                    val childList = mutableListOf<ChildData>()
                    // Blank rows are built for each filtered field; the saved entries are laid
                    // over them below.
                    filteredIncomeFields?.forEach { field ->
                        childList.add(
                            ChildData(
                                relationId = field.id,
                                relationName = field.relation,
                                text = field.title,
                                isChildAdapter = familyIncomeViewModel.isMaritalStatusSelected(field.id)
                            )
                        )
                    }

                    // Each saved main entry fills the row with the same id. Saved entries for
                    // fields outside this category find no row and are skipped.
                    familyIncomeViewModel.incomeState.value?.incomeField?.forEach { incomeField ->
                        val existingData =
                            childList.find { it.relationId == incomeField.id }
                        existingData?.relationId = incomeField.id
                        existingData?.relationName = incomeField.relation
                        // The label is looked up again from the response by the entry id rather
                        // than kept from the filtered field.
                        existingData?.text =
                            familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.incomeField
                                ?.find { it.id == incomeField.id }?.title
                        existingData?.amount = incomeField.income?.toString()
                        existingData?.designation = incomeField.designationName
                        existingData?.designationId = incomeField.designationId
                        existingData?.company = incomeField.companyName
                        existingData?.companyId = incomeField.companyId
                        existingData?.isChildAdapter = false
                    }
                    // savedLimit equals incomeLimit here because of the branch condition.
                    familyIncomeViewModel.updateSecondaryIncomeListState(childList, savedLimit)
                }
            } else {
                // Fresh rows. Only the row whose id matches the response's first income field is
                // prefilled, with validations.userIncome. For fields 11, 12, 13 with this category
                // holding 11 and 13, row 11 gets userIncome and row 13 starts empty.
                val childList = mutableListOf<ChildData>()
                filteredIncomeFields?.forEach { field ->
                    val firstIncomeFieldId =
                        familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.incomeField?.get(0)?.id
                    val amount = if (field.id == firstIncomeFieldId) {
                        // For first item, get totalIncome from validations
                        familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.userIncome?.toString()
                    } else {
                        // For other items, keep null
                        null
                    }
                    // isChildAdapter comes from isMaritalStatusSelected for each field id.
                    childList.add(
                        ChildData(
                            relationId = field.id,
                            relationName = field.relation,
                            text = field.title,
                            amount = amount,
                            isChildAdapter = familyIncomeViewModel.isMaritalStatusSelected(field.id)
                        )
                    )
                }
                familyIncomeViewModel.updateSecondaryIncomeListState(childList, incomeLimit)

                // Reset all income-related fields
                val incomeRequest = familyIncomeViewModel.incomeState.value
                // Empties every section and stamps the current category as maritalStatus. This
                // mutates the current state object in place and then hands it back to the view
                // model.
                incomeRequest?.childrenIncome = emptyList()
                incomeRequest?.siblingIncome = emptyList()
                incomeRequest?.incomeField = emptyList()
                incomeRequest?.maritalStatus = incomeLimit
                incomeRequest?.let { familyIncomeViewModel.updateSecondaryIncomeState(it, incomeLimit) }

                // The total is recomputed for the category that was just reset.
                familyIncomeViewModel.updateTotalIncome(incomeLimit)
            }
        }
        // radioOne's category is seeded with the child count and any other category with the
        // sibling count.
        if (clickedItemId == binding.radioOne.id) familyIncomeViewModel.selectCount(
            familyIncomeViewModel.getChildCountValue().toString(),
            familyIncomeViewModel.getChildCountValue(),
            clickedItemId
        )
        else familyIncomeViewModel.selectCount(
            familyIncomeViewModel.getSiblingCountValue().toString(),
            familyIncomeViewModel.getSiblingCountValue(),
            clickedItemId
        )
    }

    /**
     * Warns before switching categories would discard entries. s is the icon URL and id is the
     * category the user picked. Proceed clears the stored data and repopulates for id. Go back
     * checks the other radio button. The dialog has no setCancelable(false), so back dismisses it
     * without either action.
     */
    fun showDataLostDialog(s: String?, id: Int) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = DataBindingUtil.inflate<LayoutAfiDialogBinding>(
            inflater,
            R.layout.layout_afi_dialog,
            null,
            false
        )
        dialogBuilder.setView(dialogView.root)


        val dialog = dialogBuilder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCanceledOnTouchOutside(false)

        }

        dialogView.apply {
            tvDesc.text = getString(R.string.heads_up)
            tvTitle.text = getString(R.string.data_lost_messsage)

            btnUpdate.visibility = View.VISIBLE
            btnUpdate.text = getString(R.string.go_back)
            btnQuit.text = getString(R.string.proceed_small)

            Glide.with(ivDialog.context)
                .load(s)
                .placeholder(R.drawable.ic_placeholder)
                .into(ivDialog)

            btnQuit.setOnClickListener {
                // The store is cleared before repopulating, so the restore check in
                // populateIncomeValues runs against the cleared store.
                familyIncomeViewModel.useCase.preferences.clearAFIIncomeData()
                populateIncomeValues(id)
                dialog.dismiss()
            }

            btnUpdate.setOnClickListener {
                // Checks whichever button is not id. check() fires no click listener, so the lists
                // are not repopulated on this path.
                if (id == binding.radioOne.id) binding.radioGroup.check(binding.radioTwo.id)
                else binding.radioGroup.check(binding.radioOne.id)
                dialog.dismiss()
            }

        }

        // Each call builds and shows a new dialog; no reference to it is kept.
        dialog.show()
    }
}
