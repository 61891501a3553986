/*
 * Shows the faculty reference form of a scholarship application hosted by
 * ScholarshipApplicationActivity. onCreateView inflates the layout, requires each of its views and
 * builds the binding. onActivityCreated attaches text watchers and two result observers, which
 * read the fragment back through its public fields. onResume wires the host's pager buttons and
 * starts loading faculty details. The binding exists only from onCreateView until onDestroyView,
 * so every helper reaches it null-safely.
 */
package app.scholarship.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import app.scholarship.ScholarshipBaseFragment
import app.databinding.FormFieldsBinding
import app.core.resource.Resource
import app.core.resource.ResultState
import app.clicks2.ClickHandler
import handlers.ClickDispatcher
import session.SessionPrefs

class FacultyDetailsFragment : ScholarshipBaseFragment() {
    /**
     * Public so the watchers and observers, which are given only this fragment, can read and set
     * its fields; null while no view exists.
     */
    @JvmField var binding: FormFieldsBinding? = null
    private var activity: ScholarshipApplicationActivity? = null
    /**
     * Set from SessionPrefs in onActivityCreated; stays null when the prefs hold no email.
     */
    @JvmField var emailId: String? = null
    companion object {
        const val NO_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = context as ScholarshipApplicationActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_faculty_details, container, false)
        // Every view of the layout is required; the first missing one is reported
        val etFacultyDepartment = view.findViewById<AppCompatEditText>(R.id.et_faculty_department)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_faculty_department))
        val etFacultyDesignation = view.findViewById<AppCompatEditText>(R.id.et_faculty_designation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_faculty_designation))
        val etFacultyEmail = view.findViewById<AppCompatEditText>(R.id.et_faculty_email)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_faculty_email))
        val etFacultyName = view.findViewById<AppCompatEditText>(R.id.et_faculty_name)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_faculty_name))
        val etFacultyWebsite = view.findViewById<AppCompatEditText>(R.id.et_faculty_website)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_faculty_website))
        val tilFacultyDepartment = view.findViewById<TextInputLayout>(R.id.til_faculty_department)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.til_faculty_department))
        val tilFacultyDesignation = view.findViewById<TextInputLayout>(R.id.til_faculty_designation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.til_faculty_designation))
        val tilFacultyEmail = view.findViewById<TextInputLayout>(R.id.til_faculty_email)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.til_faculty_email))
        val tilFacultyName = view.findViewById<TextInputLayout>(R.id.til_faculty_name)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.til_faculty_name))
        val tilFacultyWebsite = view.findViewById<TextInputLayout>(R.id.til_faculty_website)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.til_faculty_website))
        // These labels are only checked for presence and are not kept in the binding.
        view.findViewById<TextView>(R.id.tv_faculty_department)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_faculty_department))
        view.findViewById<TextView>(R.id.tv_faculty_designation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_faculty_designation))
        view.findViewById<TextView>(R.id.tv_faculty_full_name)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_faculty_full_name))
        view.findViewById<TextView>(R.id.tv_faculty_official_email)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_faculty_official_email))
        view.findViewById<TextView>(R.id.tv_faculty_website)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_faculty_website))
        view.findViewById<TextView>(R.id.tv_reference_college_faculty)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_reference_college_faculty))
        // The root must be a NestedScrollView or the cast throws. Arguments are positional, so
        // their order must match the FormFieldsBinding constructor; swapping two edit texts still
        // compiles but changes which field each watcher below is attached to.
        binding = FormFieldsBinding(
            view as NestedScrollView, etFacultyWebsite,
            etFacultyDesignation, etFacultyDepartment, etFacultyName,
            etFacultyEmail, tilFacultyWebsite,
            tilFacultyDesignation, tilFacultyDepartment, tilFacultyName,
            tilFacultyEmail
        )
        return view
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held; callbacks that arrive later must
        // cope with a null binding.
        this.binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Watchers and the observer are attached only if the fragment has a view at this moment.
        // Otherwise none are registered for this view.
        if (view != null) {
            // getInstance may return null, in which case emailId keeps its earlier value.
            val sessionPrefs = SessionPrefs.getInstance(context)
            sessionPrefs?.emailId?.let {
                emailId = it
            }
            // Watchers are added to the fresh views of this binding, so a recreated view gets one
            // set, not duplicates. nameEditText and emailEditText each get two watchers, which run
            // in the order they were added.
            binding?.panEditText?.addTextChangedListener(FacultyNameWatcher(this))
            binding?.nameEditText?.addTextChangedListener(NameLanguagePromptWatcher(this))
            binding?.nameEditText?.addTextChangedListener(ClearFieldErrorWatcher(this))
            binding?.emailEditText?.addTextChangedListener(EmailLanguagePromptWatcher(this))
            binding?.emailEditText?.addTextChangedListener(ClearSecondFieldErrorWatcher(this))
            binding?.phoneEditText?.addTextChangedListener(FacultyEmailWatcher(this))

            binding?.dobEditText?.addTextChangedListener(WebsiteTextWatcher(this))

            // Observers are tied to viewLifecycleOwner, so they stop with the view and a recreated
            // view registers a new pair; mandateStatusResult feeds FacultyResultHandler.
            viewModel?.apply {
                mandateResult.observe(viewLifecycleOwner, FacultyDetailObserver(this@FacultyDetailsFragment))
                mandateStatusResult.observe(viewLifecycleOwner, FacultyResultHandler(this@FacultyDetailsFragment))
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Set on every resume, replacing any listener the host label held before.
        activity?.pagerBinding?.label?.setOnClickListener(ClickDispatcher(this, 5))

        // Setting LOADING first makes active observers of mandateResult see a loading state before
        // getFacultyDetails runs, since setValue delivers at once.
        viewModel?.mandateResult?.value = Resource(ResultState.LOADING, null, null)
        // Runs on every resume, so coming back to this page fetches the details again.
        viewModel?.getFacultyDetails()

        activity?.pagerBinding?.subtitle?.apply {
            // The host's subtitle becomes the submit button for this page; its click goes to
            // ClickHandler with this fragment.
            text = getString(R.string.submit)
            setOnClickListener(ClickHandler(this@FacultyDetailsFragment, null, 19))
        }
    }

}
