/*
 * Updates the FAQ dashboard each time the most-asked-questions request changes state. An instance
 * is a function of one Resource, so it can be passed wherever a callback for that resource is
 * expected, and each call switches on the status. On success with a non-empty list, it stores the
 * raw list in the view model, converts it into rows for the adapter at index 0, and starts a
 * smooth scroll. On error, it hides the progress indicator and reports the problem through
 * showFragmentError. It works directly on the fragment's binding, view model and adapter, so these
 * must be ready before any result arrives.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.view.View
import com.nordavex.app.R
import app.databinding.CardRecyclerBinding
import api.faq.model.MostAskedQuestionsResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError

    /**
     * Shows the most asked questions on the dashboard as they load.
     */
    class FaqMaqStateHandler(
        private val fragment: FaqDashboardFragment,
        private val maqBinding: CardRecyclerBinding,
        private val smoothScrollPosition: Int?
    ) : Function1<Resource<MostAskedQuestionsResponse>, Unit> {

        override fun invoke(result: Resource<MostAskedQuestionsResponse>) {
            when (result.status) {
                ResultState.SUCCESS -> {
                    fragment.showProgress(false)
                    fragment.backPressStatus = false
                    fragment.binding.titleText.text = fragment.getString(R.string.most_asked_questions)
                    fragment.binding.ivClose.visibility = View.GONE
                    maqBinding.subtitleText.visibility = View.GONE
                    maqBinding.footerText.visibility = View.GONE
                    maqBinding.titleText.visibility = View.INVISIBLE

                    // A null or empty list leaves the view model, the adapter and the scroll
                    // untouched, but the title and header changes above still apply.
                    if (!result.data?.data.isNullOrEmpty()) {
                        result.data?.data?.let { data ->
                            val maqList = data.toMutableList()
                            fragment.viewModel.maqMainList = maqList
                        }

                        // The response data is converted here, not maqList, but both hold the same
                        // items.
                        val list = fragment.viewModel.convertMaqMainUIData(result.data?.data)
                        fragment.dashboardAdapter.setMaqQuestions(list, 0)

                        // If the position is null, the scroller keeps the target it already had,
                        // and the scroll below still starts.
                        if (smoothScrollPosition != null) {
                            fragment.smoothScroller?.targetPosition = smoothScrollPosition
                        }
                        fragment.binding.recyclerView.layoutManager?.startSmoothScroll(fragment.smoothScroller)
                    }
                }

                ResultState.ERROR -> {
                    fragment.showProgress(false)
                    showFragmentError(fragment, result.errorCode, result.data?.message)
                }

                ResultState.LOADING -> fragment.showProgress(true)
                else -> Unit
            }
        }
    }
