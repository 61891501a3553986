/*
 * Shows a list of friends in a recycler view. The view model fetches the data, and a separate
 * state observer turns each update into changes to the loading dialog, the adapter and the title
 * text. It reaches them through this fragment's public properties, so `binding` must be assigned
 * before the observer is registered.
 */
package friends2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nordavex.app.R
import app.databinding.RecyclerIconBinding
import friends.UnapprovedFriendsAdapter
import app.referral3.ReferredFriendsViewModel
import app.utils.LoadingDialog

class FriendsFragment : Fragment() {

    /**
     * Assigned in onCreateView; the observer reads it, so touching it before inflation throws.
     */
    lateinit var binding: RecyclerIconBinding

    /**
     * Created on first use, which calls requireActivity, so it must only be accessed while
     * attached.
     */
    val loadingPopup: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    private val viewModel: ReferredFriendsViewModel by viewModels()

    val adapter: UnapprovedFriendsAdapter by lazy {
        UnapprovedFriendsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unapproved,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter

        // The "U" argument is passed through unchanged to the view model's fetch.
        viewModel.fetchReferredFriends("U")

        binding.icon.setOnClickListener {
            activity?.onBackPressed()
        }

        viewModel.referredFriends.observe(
            viewLifecycleOwner,
            FunctionObserver(FriendsStateObserver(this))
        )

        return binding.root
    }
}
