/*
 * Asks whether a student owns a laptop and, if so, its cost, as one step of a multi-screen credit
 * flow. The radio group writes the yes/no answer into the activity-scoped ProgressViewModel, which
 * the layout also reads through binding.data. validateLaptop checks that answer and the cost held
 * in laptopResult. On failure it shows a toast or a field error; otherwise it navigates to the
 * two-wheeler screen. Back press and the subtitle both return to the student dashboard.
 * loadContent uses binding, so it needs onCreateView to have run first.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import app.bottomsheet.RadioSelectionListener
import app.clicks.ClickDispatcher
import app.ui.listeners2.HiltLaptopFragment
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioFormBinding
import javax.inject.Inject
import analytics.model.ProfessionType
import `in`.SectionVisit
import app.tracking3.CreditCheckAnalyticsUseCase
import app.utils.RemoteConfig
import app.utils.showToast
import app.creditlimit.contact.ProgressViewModel

@AndroidEntryPoint
class LaptopFragment : HiltLaptopFragment() {
    /**
     * Scoped to the activity, so the laptop answer and module progress are shared with the other
     * fragments of this flow.
     */
    val viewModel: ProgressViewModel by activityViewModels()
    lateinit var binding: RadioFormBinding
    lateinit var callback: OnBackPressedCallback

    @Inject
    lateinit var creditCheckAnalyticsUseCase: CreditCheckAnalyticsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle the back button event
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
              // Only navigate while the callback is enabled
                if (isEnabled)
                    binding.root.findNavController().navigate(R.id.action_laptopFragment_to_studentClDashboardFragment, null)
            }
        }
        // Registering with this fragment as lifecycle owner makes the back callback active only
        // while the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RadioFormBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = viewModel
        // The footer shows the module at index 0 when the remote flag is on and index 2 otherwise.
        // It is read once at view creation and is not observed afterwards.
        if(RemoteConfig.getInstance().isAfiStudentEnable) {
            binding.footerText.text = viewModel.moduleProgressLive.value?.modules?.get(0)?.name
        }
        else {
            binding.footerText.text = viewModel.moduleProgressLive.value?.modules?.get(2)?.name
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the ASSETS section and STUDENT profession.
        creditCheckAnalyticsUseCase.trackSectionOnce(SectionVisit.ASSETS, ProfessionType.STUDENT)
    }

    override fun loadContent() {
        // The answer is taken from the checked button's position in the group. The first child
        // (index 0) means the student owns a laptop, and any other child means they don't;
        // checking the second button gives index 1, so the status is false.
        binding.optionGroup.setOnCheckedChangeListener({ group, checkedId -> val index = group.indexOfChild(group.findViewById(checkedId))
            if (index == DEFAULT_INDEX)
                viewModel.setLaptopStatus(true)
            else
                viewModel.setLaptopStatus(false)
        })


        binding.titleText.setOnClickListener(ClickDispatcher(this, ClickDispatcher.LAPTOP_FRAGMENT_SUBMIT))
        binding.subtitleText.setOnClickListener{
            binding.root.findNavController().navigate(R.id.action_laptopFragment_to_studentClDashboardFragment, null)
        }
        binding.amountInput.setOnEditorActionListener(TextView.OnEditorActionListener{view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateLaptop()
            }

            // Returning true consumes every editor action, not just Done.
            return@OnEditorActionListener true
        })
    }

    fun navigateToTwoWheeler() {
        binding.root.findNavController().navigate(R.id.action_laptopFragment_to_twoWheelerFragment, null)
    }

    fun validateLaptop() {
        // There are three outcomes: no answer gives a toast, "yes" requires a valid cost, and "no"
        // proceeds straight away.
        if(viewModel.laptopResult.value == null || viewModel.laptopResult.value?.laptop?.status == null) {
            requireContext().showToast("Please select any one of the option")
        }

        // User add the laptop
        else if(viewModel.laptopResult.value?.laptop?.status == true) {
            // Validate whether they add all details
            if(viewModel.laptopResult.value?.laptop?.cost == null) {
                binding.amountLayout.error = "Please enter cost of laptop"
            }
            else if(viewModel.laptopResult.value?.laptop?.cost!! % 1000 != 0) {
                binding.amountLayout.error = "Please enter in multiples of 1000"
            }
            else {
                binding.amountLayout.error = ""
                navigateToTwoWheeler()
            }
        }

        // User doesn't have laptop
        else if (viewModel.laptopResult.value?.laptop?.status == false) {
            navigateToTwoWheeler()
        }
    }

    companion object {
        /**
         * This is the position of the "owns a laptop" option in optionGroup.
         */
        const val DEFAULT_INDEX = 0
    }
}
