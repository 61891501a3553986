/*
 * Collects a student's monthly pocket money through chips and a text field bound to the
 * activity-scoped ProgressViewModel, then validates it and moves to the part-time work step.
 * Suggested amounts from the view model become checkable chips, and the chip matching the stored
 * pocketMoney is pre-checked. Input and chip events are handed to dispatcher objects built with
 * this fragment and a number. validateAndProceed reads pocketMoney from creditFlowResult, shows
 * errors on the input layout, and asks for confirmation in a bottom sheet before navigating on
 * large amounts.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import analytics.CommonUtils
import analytics.FormEditorActionListener
import analytics.model.ProfessionType
import `in`.SectionVisit
import app.tracking3.CreditCheckAnalyticsUseCase
import app.bottomsheet.HighIncomeBottomSheet
import app.callback.SheetCallback
import app.callbacks.ListenerDispatcher
import app.clicks.ClickDispatcher
import app.creditlimit.contact.ProgressViewModel
import app.databinding.ChipInputBinding
import app.ui.listeners2.HiltPocketMoneyFragment
import app.utils.addAfterTextChangedListener
import aadhar.dialog.ClickDispatcher as ClickHandler
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PocketMoneyFragment : HiltPocketMoneyFragment() {
    /**
     * activityViewModels shares one instance with other fragments of the same activity, so the
     * entered pocketMoney is kept across the flow's screens.
     */
    val viewModel: ProgressViewModel by activityViewModels()
    private lateinit var binding: ChipInputBinding
    lateinit var callback: OnBackPressedCallback
    @Inject
    internal lateinit var creditCheckAnalyticsUseCase: CreditCheckAnalyticsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to the student dashboard instead of popping the back stack.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    binding.root.findNavController().navigate(
                        R.id.action_pocketMoneyFragment_to_studentClDashboardFragment, null
                    )
                }
            }
        }

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChipInputBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // A lifecycle owner is needed for the layout's binding expressions to observe LiveData
            // on the bound viewModel.
            lifecycleOwner = this@PocketMoneyFragment
            viewModel = this@PocketMoneyFragment.viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        creditCheckAnalyticsUseCase.trackSectionOnce(SectionVisit.CASH_FLOW, ProfessionType.STUDENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; a null
        // list adds no chips.
        viewModel.suggestedAmountsLive.observe(viewLifecycleOwner) { amounts ->
            amounts?.forEachIndexed() { _, value ->
                val layoutInflater = LayoutInflater.from(context)
                // Inflating against a throwaway ChipGroup with attachToRoot false gives the chip
                // ChipGroup layout params, and addView below attaches it.
                val chip = layoutInflater.inflate(
                    R.layout.layout_income_chip,
                    ChipGroup(context, null), false
                ) as Chip
                chip.setText("${getString(R.string.rupee_text)} $value")
                // The chip's id equals its amount, so the 1000 chip gets id 1000 and stays tied to
                // that amount after selection.
                chip.id = value
                // Only a non-empty stored value is compared; for example a stored "2000" checks
                // the chip whose value is 2000.
                if (!viewModel.creditFlowResult.value?.pocketMoney.isNullOrEmpty()) {
                    val isChecked =
                        value == viewModel.creditFlowResult.value?.pocketMoney?.toInt()
                    if (isChecked) {
                        chip.isChecked = true
                    }
                }
                binding.chipGroup.addView(chip)
            }
        }
    }

    override fun loadContent() {
        binding.apply {
            inputEditText.setOnEditorActionListener(FormEditorActionListener(this@PocketMoneyFragment, 1))
            labelText.setOnClickListener(ClickDispatcher(this@PocketMoneyFragment, 18))
            // Moves the cursor to the end after each text change.
            inputEditText.addAfterTextChangedListener { text ->
                binding.inputEditText.setSelection(text.length)
            }
            chipGroup.setOnCheckedChangeListener(ListenerDispatcher(this@PocketMoneyFragment, 1))
            valueText.setOnClickListener(ClickHandler(this@PocketMoneyFragment, 24))
        }
    }

    private fun navigateToPartTimeWork(){
        binding.root.findNavController().navigate(
            R.id.action_pocketMoneyFragment_to_partTimeWorkFragment, null
        )
    }


    // Pocket money must be at least 500 and a multiple of 500; amounts of 25000 or more need confirmation.
    fun validateAndProceed() {
        // pocketMoney is a String, and the checks run in order, each setting an error and
        // returning on failure. Traces: "700" passes the minimum, but 700 % 500 = 200, so the
        // multiples error shows; "30000" passes both and opens the sheet; "1500" clears the error
        // and navigates.
        val pocketMoneyInt =  viewModel.creditFlowResult.value?.pocketMoney
        if (pocketMoneyInt.isNullOrEmpty()) {
            binding.inputLayout.error = "Please enter valid pocket money"
            return
        }
        if (pocketMoneyInt?.toInt()!! < 500) {
            binding.inputLayout.error = "Please enter pocket money that greater than 500"
            return
        }
        if (pocketMoneyInt?.toInt()!! % 500 != 0) {
            binding.inputLayout.error = "Please enter pocket money in multiples of 500"
            return
        }

        if (pocketMoneyInt?.toInt()!! >= 25000) {
            // Clears any earlier error, since this path returns without reaching the clear at the
            // end.
            binding.inputLayout.error = ""
            val description =
                getString(R.string.do_you_get) + " " + requireContext().getString(R.string.rupee_symbol) + pocketMoneyInt?.toInt()!! + " " + getString(
                    R.string.per_month_your_pocket_money
                )
            val title = getString(R.string.please_confirm)
            val sheet = HighIncomeBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("arg_desc", description)
                putString("arg_title", title)
                putInt("arg_icon", R.drawable.ic_alert_report_issue)

            }
            // For large amounts, navigation happens only from the sheet's onAction callback, not
            // directly in this method.
            sheet.listener = object : SheetCallback {
                override fun onAction() {
                    navigateToPartTimeWork()
                }
            }
            // Showing on childFragmentManager ties the sheet's lifecycle to this fragment.
            sheet.show(childFragmentManager, getString(R.string.high_income))
            return
        }


        binding.inputLayout.error = ""
        navigateToPartTimeWork()
    }
}
