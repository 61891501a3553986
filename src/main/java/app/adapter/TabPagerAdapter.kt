/*
 * Feeds ViewPager2 pages from fragment instances, added in page order through addFragment. The
 * page count equals the number of fragments added.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = arrayListOf<Fragment>()

    override fun getItemCount(): Int = fragments.count()

    /**
     * Returns the stored instance itself rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}
