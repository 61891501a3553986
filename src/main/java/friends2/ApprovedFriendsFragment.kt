/*
 * Shows the user's referred friends in a list and lets one friend be expanded with approved
 * details. onCreateView binds the layout, requests the referred friends, and observes two
 * view-model streams. The friends stream fills the adapter and keeps the raw items in `friends`.
 * The referral-info stream rebuilds the same list from those stored items, marking the friend
 * whose id matches `referralCode`. Expanding a friend goes through the nested callback, which sets
 * that code before starting the request, so the later rebuild can find the matching row.
 */
package friends2

import app.analytics2.OnboardingEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nordavex.app.R
import app.databinding.ImageRecyclerBinding
import app.utils.LoadingDialog
import friends.FriendsAdapter
import friendscallback.ApprovedFriendsListener
import app.friends2.ApprovedFriendsResponseNew
import app.friends2.FriendsResponseNew
import app.friends2.FriendsUIModel
import app.friends2.toMainUiModel
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.referral3.ReferredFriendsViewModel
import app.core.resource.ResultState

class ApprovedFriendsFragment : Fragment() {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: ImageRecyclerBinding

    private val viewModel: ReferredFriendsViewModel by viewModels()
    val loadingPopup by lazy { LoadingDialog(requireActivity()) }
    /**
     * Created lazily with a callback that holds this fragment, so the callback can reach the view
     * model.
     */
    private val adapter: FriendsAdapter by lazy { FriendsAdapter(ApprovedFriendsCallback(this)) }
    /**
     * Kept so that populateApprovedFriends can rebuild every row without fetching the list again;
     * stays empty until the first successful friends result.
     */
    private var friends = emptyList<FriendsResponseNew.Data.FriendsItemData>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approved, container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        viewModel.fetchReferredFriends("A")
        val loginData = viewModel.loginSharedPreference.loginData
        if (loginData != null) {
            val fkProfessionTypeId = loginData.fkProfessionTypeId
            if (fkProfessionTypeId != null) {
                // Tracked only when both the login data and its profession type id are non-null.
                OnboardingEventTracker.trackReferralPageVisited(
                    viewModel.application.applicationContext,
                    "FRIENDS",
                    fkProfessionTypeId
                )
            }
        }
        binding.imageView.setOnClickListener { requireActivity().onBackPressed() }
        viewModel.referredFriends.observe(viewLifecycleOwner, { result ->
            if (result != null) {
                when (result.status) {
                    ResultState.SUCCESS -> {
                        hideLoadingPopup()

                        // Null entries are dropped; if any level of the response is null, the list
                        // and the empty-state text are left unchanged.
                        val list = result.data?.data?.friendsList?.filterNotNull()
                        if (list != null) {
                            friends = list
                            populateAdapter(list.mapTo(ArrayList()) { it.toMainUiModel() })
                            binding.textView.visibility = android.view.View.GONE
                        }
                    }
                    ResultState.ERROR -> {
                        hideLoadingPopup()
                        binding.textView.visibility = android.view.View.VISIBLE
                        binding.textView.text = result.data?.message
                    }
                    ResultState.LOADING -> {
                        // The guard keeps repeated LOADING results from showing the dialog a
                        // second time.
                        if (!loadingPopup.isShowing) {
                            loadingPopup.show()
                        }
                    }
                    else -> {}
                }
            }
        })
        viewModel.referralInfo.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        hideLoadingPopup()
                        // Only SUCCESS is handled here; other states leave the current list on
                        // screen.
                        it.data?.let { response -> populateApprovedFriends(response) }
                    }
                    else -> {}
                }
            }
        })
        return binding.root
    }

    class ApprovedFriendsCallback(private val fragment: ApprovedFriendsFragment) :
        ApprovedFriendsListener {
        override fun fetchApprovedFriends(code: String) {
            val viewModel = fragment.viewModel
            // Set before the request goes out, because populateApprovedFriends matches rows
            // against this value when the response comes back.
            viewModel.referralCode = code
            val repository = viewModel.referralRepository
            val userId = viewModel.loginSharedPreference.loginData.userId
            val call = StgApiHolder.getStgApi().getApprovedFriendsData(userId, code)
            // The request runs asynchronously, so this method returns before any result arrives.
            call.enqueue(
                ResponseCallback(
                    107,
                    repository.callback as ResponseCallback.ResponseListener<ApprovedFriendsResponseNew>
                )
            )
        }
    }

    // Only the friend whose id was last requested carries the approved details
    private fun populateApprovedFriends(response: ApprovedFriendsResponseNew) {
        populateAdapter(
            ArrayList<FriendsUIModel>().apply {
                // Keeps the order of `friends`. For ids X and Y with referralCode Y, X becomes an
                // unexpanded row with no details and Y an expanded row with the response's
                // non-null details. Both rows carry the response message.
                friends.forEachIndexed { _, item ->
                    if (item.externalUserId == viewModel.referralCode) {
                        add(
                            FriendsUIModel(
                                item.externalUserId,
                                item.timestamp,
                                item.name,
                                item.mcoins.toString(),
                                true,
                                response.data?.details?.filterNotNull(),
                                response.message
                            )
                        )
                    } else {
                        add(
                            FriendsUIModel(
                                item.externalUserId,
                                item.timestamp,
                                item.name,
                                item.mcoins.toString(),
                                false,
                                emptyList(),
                                response.message
                            )
                        )
                    }
                }

            }
        )
    }

    /**
     * Checked first so that an ERROR or SUCCESS result with no dialog open does not dismiss
     * anything.
     */
    private fun hideLoadingPopup() {
        if (loadingPopup.isShowing) {
            loadingPopup.dismiss()
        }
    }

    private fun populateAdapter(list: ArrayList<FriendsUIModel>) {
        // Replaces the whole list and rebinds every row, because no per-item change is worked out.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

}
