/*
 * For a non-null industry response, attaches the fragment's industryAdapter to the list view and
 * hands it industryListData; a null response is ignored.
 */
package chatobserver

import app.interview.IndustryListResponse
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

class IndustryAdapterObserver(private val fragment: UserDetailsFragment) {
    suspend operator fun invoke(industries: IndustryListResponse?) {
        industries?.let {
            fragment.binding.list.adapter = fragment.industryAdapter
            fragment.industryAdapter.setData(industries.industryListData)
        }
    }
}
