/*
 * Filters the activity's banners by the selected tab. Position 0 shows all filteredBanners, and
 * any other tab shows only banners whose contentId equals the tab's tag. The tab's text is then
 * stored as selectedTabTitle.
 */
package app.discover

import com.google.android.material.tabs.TabLayout
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import kotlin.collections.toList

class DiscoverTabListener (private val activity:DiscoverBannersActivity):TabLayout.OnTabSelectedListener{
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if(tab != null && tab.position == 0){
            activity.showBanners(activity.filteredBanners)
        } else {
            activity.showBanners(activity.filteredBanners.filter {it.contentId == tab?.tag}.toList())
        }
        // A null tab stores the literal string "null".
        activity.selectedTabTitle = tab?.text.toString()
    }
}
