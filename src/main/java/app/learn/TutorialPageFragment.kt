/*
 * Shows one tutorial page: a header, a description and an icon, all read from
 * QuizStatusViewModel.cachedItems at the index given by the "position" argument. Nothing is
 * fetched here, and loadContent does nothing, so the cache must be filled before the page is
 * created.
 */
package app.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.quiz.dto.TutorialResponse
import app.student.creditcheck.BaseProgressFragment
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.databinding.AbstractIconTitleBinding
import quiz.QuizStatusViewModel

class TutorialPageFragment : BaseProgressFragment() {

    companion object {
        /**
         * The page index is passed as the "position" argument, which onCreateView uses to pick the
         * cached tutorial entry.
         */
        fun newBISInstance(position: Int): TutorialPageFragment = TutorialPageFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    lateinit var binding: AbstractIconTitleBinding
    /**
     * The activity-scoped instance lets every tutorial page read the same cachedItems.
     */
    private val viewModel by activityViewModels<QuizStatusViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractIconTitleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        arguments?.let {
            // An empty cache leaves the page's text and icon unset.
            if (!viewModel.cachedItems.isEmpty()) {
                // Each cached entry at this index must be a TutorialResponse.Data.TutorialDetails,
                // or the cast throws ClassCastException.
                binding.subtitleView.text = (viewModel.cachedItems[it.getInt("position")] as TutorialResponse.Data.TutorialDetails).header
                binding.titleView.text = (viewModel.cachedItems[it.getInt("position")] as TutorialResponse.Data.TutorialDetails).description
                // The placeholder is shown until Glide has loaded the icon URL.
                Glide.with(requireContext())
                    .load((viewModel.cachedItems[it.getInt("position")] as TutorialResponse.Data.TutorialDetails).iconUrl)
                    .placeholder(R.drawable.image_placeholder).into(binding.icon)
            }
        }
        return binding.root
    }

    override fun loadContent() {
    }

}
