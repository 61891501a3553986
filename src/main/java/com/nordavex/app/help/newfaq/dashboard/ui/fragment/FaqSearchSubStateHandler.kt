/*
 * Fills in the answer for one expanded search result row, identified by questionId and position,
 * and switches that row's progress bar and icon. A null result is ignored. On success, the details
 * reach the adapter only when their id matches questionId. The row's spinner is hidden and its
 * icon restored whether or not the ids match. An error restores the spinner and icon the same way
 * after reporting through showFragmentError.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.view.View
import app.databinding.ProgressListBinding
import app.core.resource.Resource
import app.core.resource.ResultState
import app.faq6.SearchDetailResponse
import app.utils.showFragmentError

    /**
     * Fills in the answer of an expanded search result once its details load.
     */
    class FaqSearchSubStateHandler(
        private val questionId: Int?,
        private val fragment: FaqDashboardFragment,
        private val position: Int?,
        private val binding: ProgressListBinding,
    ) : (Resource<SearchDetailResponse>?) -> Unit {
        override fun invoke(result: Resource<SearchDetailResponse>?) {
            if (result == null) return
            when (result.status) {
                ResultState.SUCCESS -> {
                    // Ignore details that belong to another question
                    if (questionId == result.data?.data?.id) {
                        val list = fragment.viewModel.convertSearchSubUiData(result.data?.data)
                        // A null position drops the converted data without updating the adapter.
                        position?.let {
                            fragment.dashboardAdapter.setSearchFaqData(list, it)
                        }
                    }
                    // INVISIBLE, unlike GONE, keeps the bar's space reserved in the row's layout.
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.iconView.visibility = View.VISIBLE
                }

                ResultState.ERROR -> {
                    showFragmentError(fragment, result.errorCode, result.data?.message)
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.iconView.visibility = View.VISIBLE
                }

                ResultState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.iconView.visibility = View.INVISIBLE
                }

                else -> Unit
            }
        }
    }
