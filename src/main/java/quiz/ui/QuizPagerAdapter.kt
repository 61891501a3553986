/*
 * Feeds ViewPager2 one TutorialPageFragment per tutorial entry, and the page count follows items.
 */
package quiz.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.learn.TutorialPageFragment
import app.quiz.dto.TutorialResponse

class QuizPagerAdapter(Fa: FragmentActivity) :
    FragmentStateAdapter(Fa.supportFragmentManager, Fa.lifecycle) {

    var items = emptyList<TutorialResponse.Data.TutorialDetails>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // The fragment receives only its position, not the entry itself.
        return TutorialPageFragment.newBISInstance(position)

    }

}
