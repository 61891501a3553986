/*
 * Feeds ViewPager2 one QuizFragment per questionnaire in items, and the page count follows the
 * list size.
 */
package quiz.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.learn.QuizFragment
import app.quiz.dto.QuizDetailsResponse

class SectionPagerAdapter(Fa: FragmentActivity) :
    FragmentStateAdapter(Fa.supportFragmentManager, Fa.lifecycle) {

    var items = emptyList<QuizDetailsResponse.QuestionData.Questionnaire>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the position is passed; the questionnaire itself is not handed over.
        return QuizFragment.newIntance(position)
    }

}
