/*
 * Updates the dashboard's search section as a search request moves through loading, success and
 * error. Loading hides the close icon and shows the spinner. Success and error both show the icon
 * again and hide the spinner, so each LOADING call needs a later SUCCESS or ERROR to restore them.
 * On success, it scrolls to the given position and then either shows the empty text or stores the
 * results in the view model and passes converted rows to the adapter at index 0.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.view.View
import android.widget.ImageView
import com.nordavex.app.R
import app.databinding.FaqSearchBinding
import app.core.resource.Resource
import app.core.resource.ResultState
import app.faq6.FaqSearchResponse
import app.faq6.SearchResultContent

    /**
     * Shows the results of a FAQ search on the dashboard.
     */
    class FaqSearchResultStateHandler(
        private val fragment: FaqDashboardFragment,
        private val position: Int,
        private val ivClose: ImageView?,
        private val bindingSearch: FaqSearchBinding,
    ) : (Resource<FaqSearchResponse>) -> Unit {
        override fun invoke(result: Resource<FaqSearchResponse>) {
            when (result.status) {
                ResultState.SUCCESS -> {
                    fragment.backPressStatus = false
                    fragment.smoothScroller?.targetPosition = position
                    ivClose?.visibility = View.VISIBLE
                    fragment.binding.recyclerView.layoutManager?.startSmoothScroll(fragment.smoothScroller)
                    fragment.binding.titleText.text = fragment.getString(R.string.search_results)
                    fragment.binding.ivTickets.visibility = View.GONE
                    bindingSearch.emptyText.visibility = View.GONE
                    bindingSearch.loadingBar.visibility = View.GONE
                    // A null response and an empty list take the same path: the empty text is
                    // shown and the search card is hidden.
                    if (result.data?.data.isNullOrEmpty()) {
                        bindingSearch.emptyText.visibility = View.VISIBLE
                        bindingSearch.searchCard.visibility = View.GONE
                    } else {
                        // The view model keeps the response's own list object, while the adapter's
                        // rows are built from a copy made with toMutableList.
                        fragment.viewModel.listSearchModel = result.data?.data as MutableList<SearchResultContent>
                        bindingSearch.emptyText.visibility = View.GONE
                        bindingSearch.searchCard.visibility = View.VISIBLE
                        result.data?.data?.let {
                            val searchResultData = fragment.viewModel.convertSearchMainUiData(it.toMutableList())
                            fragment.dashboardAdapter.setSearchResultData(searchResultData, 0)
                        }
                    }
                }

                ResultState.ERROR -> {
                    // Unlike success, the error case leaves backPressStatus, the scroll target and
                    // the tickets icon as they were.
                    fragment.binding.titleText.text = fragment.getString(R.string.search_results)
                    ivClose?.visibility = View.VISIBLE
                    bindingSearch.loadingBar.visibility = View.GONE
                    bindingSearch.searchCard.visibility = View.GONE
                    // The text comes from the response body, so a null message leaves the empty
                    // text blank while it is shown.
                    bindingSearch.emptyText.text = result.data?.message
                    bindingSearch.emptyText.visibility = View.VISIBLE
                }

                // Loading does not touch emptyText or searchCard, so earlier results stay on
                // screen while the spinner runs.
                ResultState.LOADING -> {
                    ivClose?.visibility = View.GONE
                    bindingSearch.loadingBar.visibility = View.VISIBLE
                }

                else -> Unit
            }
        }
    }
