/*
 * Feeds ViewPager2 pages from a list the caller fills with addFragment. The page count equals the
 * list size, and each page is the stored fragment at that index rather than a new instance.
 */
package app.salaried.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val fragments: ArrayList<Fragment> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment) {
        // No notify call follows, so fragments should be added before the adapter is attached to
        // the pager.
        fragments.add(fragment)
    }
}
