/*
 * Shows the business proof form: a proof-type field, an extra name field that is shown only for
 * some proof types, and a list of attachments. onViewCreated binds the view model's LiveData and
 * flows to helper objects that each receive this fragment. selectProofType looks up the chosen
 * proof type and stores it on the view model. binding and progressDialog are lateinit, so nothing
 * may touch them before onCreateView and onViewCreated have run.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import handlers.ClickDispatcher as ClickHandler
import app.dialog2.FilePickerDialog
import app.di.DocumentUploader
import app.logging.collectLatestLifecycleFlow
import app.scholarship.ui.ClickDispatcher
import app.settings.setupInputLayout
import app.databinding.RecyclerInputBinding
import com.nordavex.app.R
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity

class BusinessInformationFragment : Hilt_BusinessInformationFragment() {

    lateinit var binding: RecyclerInputBinding

    val viewModel by viewModels<BusinessInformationViewModel>()

    var popupMenu: PopupMenu? = null

    private var activity: SelfEmployedBusinessActivity? = null

    lateinit var progressDialog: DocumentUploader

    /**
     * Built with the fragment, before any view exists; pickFile is handed to the adapter as its
     * callback.
     */
    val attachmentsAdapter = DocumentAdapter(::pickFile)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null under any other host activity, and loadData then wires nothing.
        activity = context as? SelfEmployedBusinessActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            RecyclerInputBinding.bind(
                inflater.inflate(
                    R.layout.fragment_business_proof,
                    container,
                    false
                )
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new instance is made for each view because it needs the live activity.
        progressDialog = DocumentUploader(requireActivity())

        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        listOf(binding.emailLayout, binding.nameLayout).forEach {
            it.setupInputLayout()
        }

        binding.emailInput.setOnClickListener(ClickDispatcher(this, 6))

        binding.recyclerView.adapter = attachmentsAdapter

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment object lives on.
        viewModel.businessInfo.observe(viewLifecycleOwner, AdapterItemsCallback(this)::invoke)

        viewModel.saveResult.observe(viewLifecycleOwner, BankMenuPopupBuilder(this)::invoke)

        viewModel.occupationInfo.observe(viewLifecycleOwner, SessionClosedCallback(this)::invoke)

        collectLatestLifecycleFlow(viewModel.formState, collect = BusinessProofErrorObserver(this))

        collectLatestLifecycleFlow(
            viewModel.validationState,
            viewLifecycleOwner,
            collect = BusinessProofProgressObserver(this)
        )
    }

    private fun pickFile() {
        FilePickerDialog().showFilePicker(parentFragmentManager, true, BankAccountFragment(this))
    }

    override fun loadData() {
        // If the host is not SelfEmployedBusinessActivity or has no binding, the safe calls skip
        // the wiring and the action button keeps its earlier listener.
        this.activity?.getBinding()?.let { activityBinding ->
            activityBinding.actionButton.setOnClickListener(
                (ClickHandler(this, 12))
            )
        }
    }

    fun selectProofType(proofId: Int) {
        // Matches proofId against the loaded proof types; if saveResult has no value or no id
        // matches, the method does nothing.
        val selectedResponse = viewModel.saveResult.value?.proofTypes?.firstOrNull {
            it.id == proofId
        }

        selectedResponse?.let { selectedItem ->
            binding.emailInput.setText(selectedItem.name)

            viewModel.selectedProofType = selectedItem

            // Example: true shows the name field, filled from the saved business proof or left
            // empty; false hides the field without clearing its text.
            val shouldDisplay = selectedItem.typeOfProofRequired

            binding.nameLayout.visibility = if (shouldDisplay) View.VISIBLE else View.GONE

            if (shouldDisplay) {
                binding.nameInput.setText(
                    viewModel.businessInfo.value?.businessProof?.otherAlveLin ?: ""
                )
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
