/*
 * Hosts the profession picker shown to self-employed users who want to change profession, together
 * with a coming-soon dialog that opens each time the view is created. The adapter reports each
 * pick to ProfessionSelectionViewModel and keeps the picked value locally. The view model's flows
 * drive the list, error toasts, the progress indicator and the Continue button. Continue navigates
 * to the info screen with the picked profession. When the session does not allow a profession
 * change, a support ticket is offered instead.
 */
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
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.login2.Profession
import app.passwordless.PasswordlessBlockType
import app.viewmodel.coroutines.getProfessionData
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity

@AndroidEntryPoint
class SelfEmployedSelectionFragment : SelfEmployedSelectionFragmentBase() {

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics
    /**
     * Not injected: assigned in onCreateView, so it is only readable after the view has been
     * created.
     */
    lateinit var loginSharedPreference: SessionPrefs

    private val viewModel: ProfessionSelectionViewModel by viewModels()
    lateinit var binding: FragmentSelfEmployedSelectionBinding

    /**
     * Null until the adapter callback fires, so Continue can send a null profession.
     */
    private var selectedProfession: String? = null


    /**
     * Created once, on the first read of value, and then reused for every view this fragment
     * inflates.
     */
    internal val adapterLazy = lazy {
        ProfessionAdapter(object : EmiIndexCallback {
            override fun onIndexChanged(currentIndex: Int?, data: ProfessionTypeData.Data.Profession, oldValue: Int) {
                // The view model gets the index while the fragment keeps the value string;
                // Continue later sends both to the next screen.
                viewModel.updateProfession(currentIndex)
                selectedProfession =data.value
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers a back-press handler whose action does nothing.
        addBackPressCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSelfEmployedSelectionBinding.inflate(layoutInflater, container, false)
        // Reading value here creates the adapter on the first view.
        binding.rv.adapter = adapterLazy.value

        loginSharedPreference = SessionPrefs.getInstance(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = SelfEmployedComingSoonDialog()
        // Other options reloads the professions to pick from; exit clears the session and closes
        // the app.
        bottomSheetDialog.onOtherOptionsClick = {
            val model = viewModel
            model.viewModelScope.launch(Dispatchers.IO) {
                model.getProfessionData()
            }
        }
        bottomSheetDialog.onExitAppClick = {
            SessionPrefs.getInstance(context).clearData()
            requireActivity().finishAffinity()
        }
        // The tag is the dialog's class name.
        bottomSheetDialog.show(parentFragmentManager, SelfEmployedComingSoonDialog::class.java.name)

        // Only one of the two buttons is visible: Continue, which changes the profession, or Raise
        // Ticket, which asks support for the change.
        if(!loginSharedPreference.allowProfessionChange){
            binding.btnContinue.visibility = View.GONE
            binding.btnRaiseTicket.visibility = View.VISIBLE
        }


        // Collectors are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Self-employed itself is left out of the list: it is the profession being changed.
        collectLatestLifecycleFlow(viewModel.professionState, viewLifecycleOwner) { professions ->
            adapterLazy.value.updateList(professions.data?.profession.orEmpty(), true)
        }
        // Each emitted error is shown as a short toast with its message.
        collectLatestLifecycleFlow(viewModel.navigationEvents, viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        // Each emitted boolean shows or hides the base class progress indicator.
        collectLatestLifecycleFlow(viewModel.professionEvents, viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
        // Continue stays disabled until the view model reports a picked profession.
        collectLatestLifecycleFlow(viewModel.loadingState, viewLifecycleOwner) { isSelected ->
            binding.btnContinue.isEnabled = isSelected
        }

        // Both values come from the session read in onCreateView.
        val regNo = loginSharedPreference.reg_mob_no
        val emailId = loginSharedPreference.emailId
        registrationAnalyticsUseCase.analytics.onEvent(AuthEvents.ProfessionChangeSectionVisited(
            authMode = registrationAnalyticsUseCase.getAuthMode(),
            authFlowType = registrationAnalyticsUseCase.getAuthFlowType()
        ))
        // Sends the mobile number and email as a map to the CLEVER_TAP provider only.
        with(registrationAnalyticsUseCase) { analytics.sendEvent(mapOf(
            "Mobile Number" to regNo,
            "Email" to emailId
        ),ThirdPartyProvider.CLEVER_TAP) }
    }

    override fun refreshData() {
        // Uses binding, so it needs onCreateView to have run first.
        binding.btnContinue.setOnClickListener {
            changeProfession(selectedProfession)
        }

        binding.btnRaiseTicket.setOnClickListener {
            raiseTicket()
        }
    }

    /**
     * A profession change needs proof documents, which the self-employed info screen collects for
     * the picked profession.
     */
    fun changeProfession(profession: String?) {
        // professionId comes from the view model and profession from the last adapter pick, which
        // is null if nothing was tapped.
        binding.root.findNavController().navigate(
            R.id.action_selfEmployedSelectionFragment_to_selfEmployedInfoFragment,
            bundleOf("professionId" to viewModel.professionTypeValue, "profession" to profession)
        )
    }

    /**
     * Without a direct change the user asks support for it: the ticket screen opens with the
     * self-employed-to-student or self-employed-to-salaried ticket type.
     */
    fun raiseTicket() {
        // Example: if professionTypeValue equals Profession.STUDENT.value, the ticket is
        // SELF_EMPLOYED_TO_STUDENT. Any other value, null included, gives
        // SELF_EMPLOYED_TO_SALARIED.
        val ticketType = if (viewModel.professionTypeValue == Profession.STUDENT.value)
            PasswordlessBlockType.SELF_EMPLOYED_TO_STUDENT else PasswordlessBlockType.SELF_EMPLOYED_TO_SALARIED
        // The ticket screen receives the ticket type's value and the registered mobile number as
        // extras.
        startActivity(
            Intent(requireContext(), CreateTicketActivity::class.java)
                .putExtra("selected_profession_type", ticketType.value)
                .putExtra("mobile", loginSharedPreference.reg_mob_no)
        )
    }

}
