/*
 * Shows the scholarship status list. onCreateView inflates the layout and binds it. onViewCreated
 * fetches the activity-scoped view model, and onActivityCreated, which runs after it, attaches the
 * adapter, marks statusResult LOADING, enqueues the list request and observes the result with
 * ScholarshipListObserver. updateEmptyState switches between the binding's first (empty) and
 * second (list) parts.
 */
package app.scholarship.ui

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapter.ScholarshipAdapter
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.IncludedPairBinding
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.scholarship.viewmodel.ScholarshipStatusViewModel
import app.scholarship3.ScholarshipList as ScholarshipResponse
import com.nordavex.app.R

class ScholarshipStatusFragment : Fragment() {
    /**
     * Set in onViewCreated; it stays null when the fragment has no activity, and then nothing is
     * requested or observed.
     */
    var viewModel: ScholarshipStatusViewModel? = null

    /**
     * ScholarshipListObserver fills this adapter's scholarships list and notifies it.
     */
    var adapter: ScholarshipAdapter = ScholarshipAdapter()

    lateinit var binding: IncludedPairBinding

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_scholarship_status, container, false)
        binding = IncludedPairBinding.bind(rootView)
        return rootView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
            // Nothing is requested or observed unless the fragment has a view at this point.
            if (view != null) {
                binding?.second?.listView?.adapter = adapter

                viewModel?.let {
                    // LOADING is set before observing, so the observer attached below first sees
                    // LOADING unless the response has already replaced it.
                    it.statusResult.value = Resource(ResultState.LOADING, null, null)
                    val repository = it.repository
                    StgApiHolder.getStgApi().getScholarshipList().enqueue(
                        ResponseCallback(
                            37,
                            repository.callback as ResponseCallback.ResponseListener<ScholarshipResponse>
                        )
                    )
                }

                // viewLifecycleOwner ties the observation to the view, so it ends when the view is
                // destroyed.
                viewModel?.statusResult?.observe(viewLifecycleOwner, ScholarshipListObserver(this))
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider on the activity returns the instance kept for that activity, so it
        // outlives this fragment's view.
        viewModel =
            activity?.let { ViewModelProvider(it)[ScholarshipStatusViewModel::class.java] }
    }

    /**
     * The two flags are independent; ScholarshipListObserver always passes opposite values.
     */
    fun updateEmptyState(showList: Boolean, showEmpty: Boolean) {
        binding?.first?.root?.visibility = if (showEmpty) View.VISIBLE else View.GONE
        binding?.second?.root?.visibility = if (showList) View.VISIBLE else View.GONE
    }
}
