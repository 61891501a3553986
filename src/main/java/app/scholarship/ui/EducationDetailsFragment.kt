/*
 * Runs the education step of the scholarship application: it inflates fragment_education_details,
 * wires observers, text watchers and click listeners once the activity is created, and then asks
 * the repository for the education config. The user's choices are kept in fields (selectedLabel,
 * gpaValue, gradingSystemId), and the adapter keeps the picked mark sheets. When the activity's
 * Next subtitle is tapped, submitEducationDetails reads all of them into one request. onAttach
 * must run first because onResume reaches the toolbar through the cast activity, and binding is
 * only usable between onCreateView and onDestroyView.
 */
package app.scholarship.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DefaultItemAnimator
import com.nordavex.app.R
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import app.adapter.DocumentAdapter
import app.bottomsheet.RadioSelectionListener
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.FormInputBinding
import handlers.ClickDispatcher
import app.scholarship.ScholarshipBaseFragment
import app.network.ResponseCallback
import app.network.StgApiHolder
import education.EducationDetailModel
import education.EducationRequestModel
import education.GradeItem

class EducationDetailsFragment : ScholarshipBaseFragment() {
    @JvmField var binding: FormInputBinding? = null
    /**
     * Set in onAttach. Any host other than ScholarshipApplicationActivity makes that cast throw.
     */
    private var activity: ScholarshipApplicationActivity? = null

    /**
     * Outlives the view, so onDestroyView detaches it from the RecyclerView rather than dropping
     * it. Tapping its add action picks a document under the "grades" key.
     */
    @JvmField val marksheetAdapter: DocumentAdapter = DocumentAdapter {
        this.pickDocument("grades")
    }
    lateinit var scalePopup: PopupMenu
    lateinit var gradingPopup: PopupMenu

    var gradeItems: ArrayList<GradeItem> = arrayListOf()
    /**
     * Sent as-is, so it is 0.0 unless something assigns it first.
     */
    var gpaValue : Double = 0.0
    /**
     * Stays INITIAL_STATE (0) until setSelectedGradeId finds a matching grade item.
     */
    var gradingSystemId : Int = INITIAL_STATE
    /**
     * Null until onGradingSystemSelected sees one of the two known radio ids.
     */
    var selectedLabel : String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as ScholarshipApplicationActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment has no view, no observers, watchers, listeners or config request
        // are set up.
        if(view == null) return
            // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed and is not stacked on the old one when the view is recreated.
            viewModel?.validationResult?.observe(
               viewLifecycleOwner,
                EducationConfigObserver(this)
            )

            viewModel?.applicationFormResult?.observe(
                viewLifecycleOwner,
                EducationDetailsObserver(this)
            )

            viewModel?.paymentStatusResult?.observe(
                viewLifecycleOwner
            ) { ProfileImagePickObserver(this).invoke(it) }
            viewModel?.secondaryFormResult?.observe(
                viewLifecycleOwner
            ) { ResultStateHandler(this).invoke(it) }
            binding?.genderGroup?.setOnCheckedChangeListener(
                RadioSelectionListener(this, 2))
            binding?.phoneEdit?.addTextChangedListener(
                FieldChangeWatcher(this))
            binding?.nameEdit?.addTextChangedListener(
                ChangeNotifyWatcher(this))
            binding?.emailEdit?.addTextChangedListener(
                SubmitFieldWatcher(this))

           binding?.optionsList?.itemAnimator = DefaultItemAnimator()
            binding?.optionsList?.adapter = this.marksheetAdapter

            binding?.nameEdit?.setOnClickListener(ClickDispatcher(this,2))
           binding?.addressEdit?.setOnClickListener(ToolbarClickListener(this,1))

            this.viewModel?.apply {

                // LOADING is posted before the config request starts, so observers of
                // validationResult see the loading state first.
                validationResult.value = Resource(ResultState.LOADING, null, null)
           scholarshipRepository.getEducationConfig()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflater.inflate(R.layout.fragment_education_details, container, false)
        this.binding = FormInputBinding.bind(binding)
        return binding
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the RecyclerView unregister from the long-lived
        // marksheetAdapter before the view goes away.
        binding?.optionsList?.adapter = null
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // These views belong to the activity, so they are rewired on every resume. This makes Next
        // act for this step whenever this fragment is showing.
        this.activity?.pagerBinding?.label?.setOnClickListener(ToolbarClickListener(this,0))
        this.activity?.pagerBinding?.subtitle?.text = getString(R.string.next)
        this.activity?.pagerBinding?.subtitle?.setOnClickListener { submitEducationDetails() }
    }

    /**
     * Next: sends the grading system, the grade, the institute type, the CGPA scale and the
     * uploaded mark sheets. The answer arrives under request code 15 and ResultStateHandler moves
     * on to the next step on success.
     */
    fun submitEducationDetails() {
        // Without a view model, nothing is sent and no loading state is shown.
        val model = viewModel ?: return
        model.secondaryFormResult.value = Resource(ResultState.LOADING, null, null)
        val request = EducationRequestModel(
            selectedLabel,
            gpaValue,
            gradingSystemId,
            binding?.nameEdit?.text?.toString()?.toIntOrNull(),
            marksheetAdapter.dataList.mapNotNull { it.actualPath }
        )
        StgApiHolder.getStgApi().postEducationDetails(request).enqueue(
            ResponseCallback(15, model.scholarshipRepository.callback as ResponseCallback.ResponseListener<EducationDetailModel>)
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    fun setSelectedGradeId(gradeValue: String?) {
        // Every item is scanned, so when several items have the same value, the last matching item
        // with an id wins. Example: the values "A"(3) and "A"(5) leave gradingSystemId at 5.
        gradeItems.forEach { item ->
            if (gradeValue == item.value) {
                // a matching item without an id ends the search
                this.gradingSystemId = item.id?.toInt() ?: return
            }
        }
    }

    /**
     * CGPA shows sectionOne, hides sectionThree and clears phoneEdit. Percentage does the opposite
     * and clears emailEdit and nameEdit. Any other id leaves the state unchanged.
     */
    fun onGradingSystemSelected(checkedId: Int) {
        when (checkedId) {
            R.id.rb_education_cgpa -> {
                this.binding?.sectionOne?.visibility = View.VISIBLE
                this.binding?.sectionThree?.visibility = View.GONE
                this.selectedLabel = getString(R.string.education_details_cgpa)
                this.binding?.phoneEdit?.text?.clear()
            }
            R.id.rb_education_percentage -> {
                this.binding?.sectionOne?.visibility = View.GONE
                this.binding?.sectionThree?.visibility = View.VISIBLE
                this.selectedLabel = getString(R.string.education_details_percentage)
                this.binding?.emailEdit?.text?.clear()
                this.binding?.nameEdit?.text?.clear()
            }
        }
    }
}
