/*
 * Shows a paged tutorial whose content comes from the quiz view model, which is shared with the
 * host activity. onCreateView wires the pager, tabs and page callback, then starts the fetch. The
 * observer in onViewCreated fills the pager on success, or navigates away when the response
 * carries an exception with id 1, 2 or 3. On success it also fills the view model's cachedItems,
 * and the page callback reads that list to decide which controls to show.
 */
package com.nordavex.app.creditbooster.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.student.creditcheck.BaseProgressFragment
import app.clicks.ClickHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.nordavex.app.R
import app.databinding.ViewPagerTabBinding
import aadhar.dialog.ClickDispatcher as ViewClickListener
import app.quiz.dto.TutorialResponse
import app.network.model.ErrorResponse
import quiz.ui.QuizPagerAdapter
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import app.utils.showToast
import quiz.QuizStatusViewModel

internal class TutorialFragment : BaseProgressFragment() {

    /**
     * Because activityViewModels scopes this to the activity, result, cachedItems and stored
     * values survive this fragment's view and are visible to the other quiz screens.
     */
    val viewModel: QuizStatusViewModel by activityViewModels()

    lateinit var binding: ViewPagerTabBinding

    /**
     * The adapter is lazy so requireActivity runs only at its first use in onCreateView, when the
     * fragment is already attached.
     */
    private val adapter by lazy { QuizPagerAdapter(requireActivity()) }

    override fun loadContent() {
        // Moves one page forward, and the page callback then updates the visible controls.
        binding.ivNext.setOnClickListener { binding.viewPager.currentItem++ }

        binding.tvSkip.setOnClickListener(ClickHandler(this, 16))

        binding.btnFinish.setOnClickListener(ViewClickListener(this, 20))
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        binding = ViewPagerTabBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // The empty configure block sets no tab text, so each tab only marks a page position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // The fetch starts before the observer is attached in onViewCreated.
        viewModel.fetchQuizTutorialDetails()
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.result.observe(
            viewLifecycleOwner
        ) { result: Resource<TutorialResponse?>? ->
            result ?: return@observe
            when (result.status) {

                ResultState.SUCCESS -> {
                    showProgress(false)

                    // A null exception means success, and that includes a null outer or inner
                    // data; a missing tutorialDetails then gives an empty pager.
                    if (null == result.data?.data?.exception) {
                        // toMutableList makes a separate copy, and the page callback measures that
                        // copy, not the adapter's list.
                        viewModel.cachedItems = (
                            result.data?.data?.tutorialDetails ?: emptyList()
                        ).toMutableList() as ArrayList<Any>

                        viewModel.storeValue(getString(R.string.quiz_started))
                        adapter.items = result.data?.data?.tutorialDetails ?: emptyList()
                        adapter.notifyDataSetChanged()
                    } else {
                        // The safe-call chain above returned a non-null exception, so data and its
                        // inner data are non-null here.
                        val exception = result.data!!.data!!.exception
                        // Each known id stores a status string before navigating. An id other than
                        // 1, 2 or 3 stays on this screen with progress hidden and nothing loaded.
                        if (exception!!.id == 1) {
                            viewModel.storeValue(getString(R.string.quiz_played))
                            binding.root.findNavController().navigate(
                                R.id.action_tutorial_fragment_to_quizHourFragment, Bundle().apply {
                                    putString("arg_desc", exception.description)
                                    // Unlike the other two destinations, the quiz-hour screen
                                    // receives the next quiz time instead of a title.
                                    putString("arg_time", exception.nextQuizTime)
                                    putString("arg_image", exception.image)
                                }
                            )
                        } else if (exception.id == 2) {
                            viewModel.storeValue(getString(R.string.max_boost))
                            binding.root.findNavController().navigate(
                                R.id.action_tutorial_fragment_to_quizMaxBoostReceivedFragment,
                                Bundle().apply {
                                    putString("arg_header", exception.title)
                                    putString("arg_desc", exception.description)
                                    putString("arg_image", exception.image)
                                }
                            )
                        } else if (exception.id == 3) {
                            viewModel.storeValue(getString(R.string.ineligible))
                            binding.root.findNavController().navigate(
                                R.id.action_tutorial_fragment_to_quizNotEligibleFragment,
                                Bundle().apply {
                                    putString("arg_header", exception.title)
                                    putString("arg_desc", exception.description)
                                    putString("arg_image", exception.image)
                                }
                            )
                        }
                    }
                }

                ResultState.ERROR -> try {
                    showProgress(false)
                    // The view model has parsed the error body into the data, whose message is the
                    // server's; without a body the error code alone decides what is shown. Any
                    // failure while showing it falls back to the generic toast.
                    showFragmentError(
                        this@TutorialFragment,
                        result.errorCode,
                        result.data?.message
                    )
                } catch (e: Exception) {
                    // This toast is reached only if showing the error itself throws.
                    showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                }

                // Any other status falls to the empty branch and changes nothing.
                ResultState.LOADING -> {
                    showProgress(true)
                }

                else -> {}
            }
        }
    }

    // Shows the finish button only on the last tutorial page
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The check reads currentItem, not position. With 3 cached items, page index 2 gives 2
            // + 1 == 3, which swaps skip and next for finish. With an empty list, 0 + 1 never
            // equals 0, so skip and next stay visible.
            if (binding.viewPager.currentItem + 1 == viewModel.cachedItems.size) {
                binding.tvSkip.visibility = View.GONE
                binding.ivNext.visibility = View.GONE
                binding.btnFinish.visibility = View.VISIBLE
            } else {
                binding.tvSkip.visibility = View.VISIBLE
                binding.ivNext.visibility = View.VISIBLE
                binding.btnFinish.visibility = View.GONE
            }
        }
    }
}
