/*
 * Drives the existing-scholarship step. On creation it wires the document list and radio group,
 * registers observers on three view-model results and requests the saved answer under request code
 * 26. A successful load checks yes or no and, for yes, fills the adapter with the stored
 * documents. updateUploadVisibility keeps selectedOption, the upload section and the adapter in
 * step, and submitScholarshipDetails posts that state under request code 27. onCreateView builds
 * the binding by hand and must run before onActivityCreated, since every wiring step goes through
 * the nullable binding; onDestroyView clears it again.
 */
package app.scholarship.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import handlers.ClickDispatcher
import app.scholarship.ScholarshipBaseFragment
import scholarshipdetails.ScholarshipDetailsRequest
import app.scholarship.model.ExistingScholarshipDetailModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.FragmentScholarshipDetailsBinding
import app.error.model.DocumentData
import app.error.model.DocumentModel
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.bottomsheet.RadioSelectionListener
import app.adapter.DocumentAdapter
import app.utils.showFragmentError
import androidx.viewbinding.ViewBindings
import com.nordavex.app.R
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity

/**
 * Existing scholarship details: asks whether the applicant already has a
 * scholarship and collects the related documents.
 */
class ScholarshipDetailsFragment : ScholarshipBaseFragment() {

    companion object {
        /**
         * Value that stands for a "no" answer; submitScholarshipDetails sends documents only when
         * selectedOption is 1.
         */
        const val DEFAULT_OPTION = 0
    }

    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView, so every
     * use goes through a safe call.
     */
    @JvmField var binding: FragmentScholarshipDetailsBinding? = null
    /**
     * 0 for no and 1 for yes; only updateUploadVisibility changes it, and it is sent as the
     * request's first argument.
     */
    var selectedOption = DEFAULT_OPTION
    /**
     * Set in onAttach by a cast, so attaching this fragment to any other activity throws
     * ClassCastException.
     */
    private var activity: ScholarshipApplicationActivity? = null
    /**
     * The lambda runs pickDocument("scholarship") whenever the adapter invokes it; the adapter's
     * dataList is what submit sends and what a "no" answer empties.
     */
    @JvmField var documentsAdapter = DocumentAdapter { pickDocument("scholarship") }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Leaves everything unwired and sends no request when the fragment has no view, so no
        // observers or loading state are set up in that case.
        if (view == null) return

        binding?.documentsList?.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = documentsAdapter
        }

        binding?.optionGroup?.setOnCheckedChangeListener(RadioSelectionListener(this, 3))

        viewModel?.disbursementResult?.observe(
            viewLifecycleOwner,
            SwitchingFunctionObserver({ resource: Resource<ExistingScholarshipDetailModel>? ->
                if (resource != null) {
                    when (resource.status) {
                        ResultState.SUCCESS -> {
                            hideLoading()
                            resource.data?.data?.let { result ->
                                if (result.existingScholarship == true) {
                                    binding?.yesButton?.isChecked = true
                                    updateUploadVisibility(R.id.rb_existing_scholarship_yes)
                                    // Only a non-null document list replaces the adapter data; a
                                    // null list leaves it as it was.
                                    result.scholarshipDocuments?.map { doc ->
                                        DocumentData(doc.actualPath, doc.mediaPath)
                                    }?.let { docs -> documentsAdapter.setDataList(docs) }
                                } else {
                                    binding?.noButton?.isChecked = true
                                    updateUploadVisibility(R.id.rb_existing_scholarship_no)
                                }
                            }
                        }
                        ResultState.ERROR -> {
                            hideLoading()
                            // The message comes from the response body when one was parsed,
                            // otherwise null is passed along with the error code.
                            showFragmentError(resource.errorCode, resource.data?.error_message)
                        }
                        ResultState.LOADING -> showLoading()
                        else -> Unit
                    }
                }
            }, 2)
        )

        viewModel?.disbursementStatusResult?.observe(viewLifecycleOwner) { BaseStateObserver(this).invoke(it) }

        viewModel?.paymentResult?.observe(
            viewLifecycleOwner,
            SwitchingFunctionObserver({ result: Resource<DocumentModel> -> ImageResultHandler(this).invoke(result) }, 2)
        )

        // LOADING is stored before the call is enqueued, so the pending state is in place before
        // any response for request code 26 can replace it.
        viewModel?.let { model ->
            model.disbursementResult.setValue(Resource(ResultState.LOADING, null, null))
            val repository = model.scholarshipRepository
            val call = StgApiHolder.getStgApi().getExistingScholarshipDetails()
            call.enqueue(
                ResponseCallback(
                    26,
                    repository.callback as ResponseCallback.ResponseListener<ExistingScholarshipDetailModel>
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so onResume can reach the activity's pager bar.
        activity = context as ScholarshipApplicationActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_scholarship_details, container, false)
        // id always holds the view being looked up, so a missing one can be reported
        var id = R.id.csl_existing_scholarship_upload_doc
        val uploadSection = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
        if (uploadSection != null) {
            id = R.id.rb_existing_scholarship_no
            val noButton = ViewBindings.findChildViewById(view, id) as RadioButton?
            if (noButton != null) {
                id = R.id.rb_existing_scholarship_yes
                val yesButton = ViewBindings.findChildViewById(view, id) as RadioButton?
                if (yesButton != null) {
                    id = R.id.rg_existing_scholarship_option
                    val optionGroup = ViewBindings.findChildViewById(view, id) as RadioGroup?
                    if (optionGroup != null) {
                        id = R.id.rv_existing_scholarship
                        val documentsList = ViewBindings.findChildViewById(view, id) as RecyclerView?
                        if (documentsList != null) {
                            id = R.id.tv_existing_scholarship
                            // These two text views are only checked for presence; the binding does
                            // not keep them.
                            if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                                id = R.id.tv_existing_scholarship_upload_doc
                                if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                                    val root = view as ConstraintLayout
                                    // Only the five looked-up views and the root are handed to the
                                    // binding, in this order.
                                    binding = FragmentScholarshipDetailsBinding(
                                        root, uploadSection, noButton, yesButton, optionGroup, documentsList
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; id still names the first missing view, so if the yes
        // button is absent the message reports rb_existing_scholarship_yes.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onDestroyView() {
        // Dropping the binding releases the old view tree and turns later binding calls into
        // no-ops until onCreateView runs again.
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so the activity's label and subtitle act for this step whenever it
        // returns to the front; the subtitle becomes the Next action.
        activity?.pagerBinding?.label?.setOnClickListener(
            ClickDispatcher(this, 3)
        )
        activity?.pagerBinding?.subtitle?.text = getString(R.string.next)
        activity?.pagerBinding?.subtitle?.setOnClickListener { submitScholarshipDetails() }
    }

    /**
     * Next: sends whether a scholarship is already held and, if so, its documents. The answer
     * arrives under request code 27 and BaseStateObserver moves on to the next step on success.
     */
    fun submitScholarshipDetails() {
        // Without a view model nothing is sent and no loading state is set.
        val model = viewModel ?: return
        model.disbursementStatusResult.setValue(Resource(ResultState.LOADING, null, null))
        // Example: a yes answer with two documents, one lacking actualPath, sends a one-item list;
        // a no answer sends null.
        val documents = if (selectedOption == 1) documentsAdapter.dataList.mapNotNull { it.actualPath } else null
        StgApiHolder.getStgApi().postExistingScholarshipDetails(ScholarshipDetailsRequest(selectedOption, documents))
            .enqueue(
                ResponseCallback(
                    27,
                    model.scholarshipRepository.callback as ResponseCallback.ResponseListener<ExistingScholarshipDetailModel>
                )
            )
    }

    fun updateUploadVisibility(id: Int) {
        // Only the two button ids change anything; any other id is ignored.
        when (id) {
            R.id.rb_existing_scholarship_no -> {
                // Choosing no empties the adapter, so switching back to yes starts with no
                // documents.
                documentsAdapter.dataList.clear()
                documentsAdapter.notifyDataSetChanged()
                selectedOption = DEFAULT_OPTION
                binding?.uploadSection?.visibility = View.GONE
            }
            R.id.rb_existing_scholarship_yes -> {
                // The upload section is shown but the adapter is left as it is, so documents
                // restored from the server stay listed.
                selectedOption = 1
                binding?.uploadSection?.visibility = View.VISIBLE
            }
        }
    }
}
