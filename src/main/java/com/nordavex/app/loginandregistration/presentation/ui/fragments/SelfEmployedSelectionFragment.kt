package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.emi.callback.EmiIndexCallback
import app.emi.callback.ProfessionAdapter
import analytics.events.AuthEvents
import analytics.events.RegistrationAnalytics
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSelfEmployedSelectionBinding
import app.home.dialogs.SelfEmployedComingSoonDialog
import app.logging.addBackPressCallback
import app.logging.collectLatestLifecycleFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model3.ProfessionTypeData
import session.SessionPrefs
import app.loginandregistration.coroutines.SelfEmployedSelectionFragmentBase
import analytics4.ThirdPartyProvider

@AndroidEntryPoint
class SelfEmployedSelectionFragment : SelfEmployedSelectionFragmentBase() {

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics
    lateinit var loginSharedPreference: SessionPrefs

    private val viewModel: ProfessionSelectionViewModel by viewModels()
    lateinit var binding: FragmentSelfEmployedSelectionBinding

    private var selectedProfession: String? = null


    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapterLazy = lazy {
        ProfessionAdapter(object : EmiIndexCallback {
            override fun onIndexChanged(currentIndex: Int?, data: ProfessionTypeData.Data.Profession, oldValue: Int) {
                viewModel.updateProfession(currentIndex)
                // Holds the last tapped profession's value and stays null until the user taps an
                // item.
                selectedProfession =data.value
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback consumes the system back press, so back never leaves this screen.
        addBackPressCallback(this, this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSelfEmployedSelectionBinding.inflate(layoutInflater, container, false)
        binding.rv.adapter = adapterLazy.value

        // Assigned here rather than injected, so it must not be read before onCreateView runs.
        loginSharedPreference = SessionPrefs.getInstance(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = SelfEmployedComingSoonDialog()
        bottomSheetDialog.onExitAppClick = {
            val model = viewModel
            model.viewModelScope.launch(Dispatchers.IO) {
                model.getProfessionData()
            }
        }
        bottomSheetDialog.onOtherOptionsClick = {
            SessionPrefs.getInstance(context).clearData()
            requireActivity().finishAffinity()
        }
        // Shown each time the view is created, before any of the flows below are collected.
        bottomSheetDialog.show(parentFragmentManager, SelfEmployedComingSoonDialog::class.java.name)

        // When a profession change is not allowed, the continue button is replaced by the
        // raise-ticket button.
        if(!loginSharedPreference.allowProfessionChange){
            binding.btnContinue.visibility = View.GONE
            binding.btnRaiseTicket.visibility = View.VISIBLE
        }


        // Collectors are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        collectLatestLifecycleFlow(this, viewModel.professionList, viewLifecycleOwner) { professions ->
            adapterLazy.value.submitList(professions)
        }
        collectLatestLifecycleFlow(this, viewModel.errorMessage, viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        collectLatestLifecycleFlow(this, viewModel.isLoading, viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
        // Continue stays disabled until the view model reports a selected index.
        collectLatestLifecycleFlow(this, viewModel.selectedIndex, viewLifecycleOwner) { index ->
            binding.btnContinue.isEnabled = index != null
        }

        val regNo = loginSharedPreference.reg_mob_no
        val emailId = loginSharedPreference.emailId
        registrationAnalyticsUseCase.analytics.trackEvent(AuthEvents.ProfessionChangeSectionVisited(
            authMode = registrationAnalyticsUseCase.authMode,
            authFlowType = registrationAnalyticsUseCase.authFlowType
        ))
        // Sends the stored mobile number and email as event properties to the CLEVER_TAP provider.
        registrationAnalyticsUseCase.sendEvent(registrationAnalyticsUseCase.analytics, mapOf(
            "Mobile Number" to regNo,
            "Email" to emailId
        ),ThirdPartyProvider.CLEVER_TAP)
    }

    override fun refreshData() {
        binding.btnContinue.setOnClickListener {
            // selectedProfession is read when the button is clicked, not when the listener is set.
            viewModel.changeProfession(selectedProfession)
        }

        binding.btnRaiseTicket.setOnClickListener {
            viewModel.raiseTicket()
        }
    }

}
