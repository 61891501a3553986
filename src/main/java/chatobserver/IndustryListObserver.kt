/*
 * Does the same adapter hookup as the adapter-only observer and also copies industryListData into
 * fragment.industries as a mutable list. A null list keeps the previous industries value.
 */
package chatobserver

import app.interview.IndustryListResponse
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

class IndustryListObserver(private val fragment: UserDetailsFragment) {
    suspend operator fun invoke(industries: IndustryListResponse?) {
        industries?.let {
            fragment.binding.list.adapter = fragment.industryAdapter
            fragment.industryAdapter.setData(industries.industryListData)
            industries.industryListData?.let {
                fragment.industries = it.toMutableList()
            }
        }
    }
}
