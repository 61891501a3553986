package app.discover

import com.google.android.material.tabs.TabLayout
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import util.CollectionUtils

class DiscoverTabListener (private val activity:DiscoverBannersActivity):TabLayout.d_2{
    override fun c(tab: TabLayout.Tab?) {

    }

    override fun a(tab: TabLayout.Tab?) {}

    override fun b(tab: TabLayout.Tab?) {
        // A null tab takes the filtering branch, which compares contentId with null.
        if(tab != null && tab.e == 0){
            activity.showBanners(activity.filteredBanners)
        } else {
            activity.showBanners(CollectionUtils.toList(activity.filteredBanners.filter {it.contentId == tab?.a}))
        }
        // A null tab stores the text "null", not an empty title.
        activity.selectedTabTitle = tab?.c.toString()
    }
}
