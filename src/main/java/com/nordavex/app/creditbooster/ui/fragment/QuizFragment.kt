/*
 * Runs a timed, one-way quiz inside an activity by driving a non-swipeable ViewPager2 from the
 * activity-scoped QuizViewModel. onCreateView either reuses a stored, unfinished quiz with the
 * matching quizId or posts LOADING and asks the view model to fetch one. onViewCreated then
 * observes three LiveData streams. A successful load fills the pager and jumps to the first
 * unanswered question, or submits at once if none remain, while a server-side exception routes to
 * one of three navigation destinations. When quizCompleted turns true, a three-second QuizTimer
 * counts down, then either advances the pager or submits, and a successful submission hands the
 * reward data back to the calling activity and finishes it.
 */
package com.nordavex.app.creditbooster.ui.fragment

import android.content.Intent
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.nordavex.app.R
import app.analytics2.CbItemTracker
import app.landing.CoreProperties
import app.context.AppContextHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.ItemBinding
import app.databinding.PagerBinding
import app.network.model.ErrorResponse
import quiz.QuizViewModel
import quiz.ui.SectionPagerAdapter
import app.student.creditcheck.BaseProgressFragment
import app.utils.showFragmentError
import app.utils.showToast
import java.util.Date

/**
 * Relies on BaseProgressFragment for showProgress and for the loadContent hook, which is left
 * empty here.
 */
class QuizFragment : BaseProgressFragment() {

    /**
     * This is the same instance that any other fragment of the host activity gets from
     * activityViewModels, and it outlives this fragment's view.
     */
    private val quizViewModel by activityViewModels<QuizViewModel>()

    /**
     * Assigned in onCreateView and read directly by the nested PageChangeCallback and QuizTimer,
     * so neither may touch it before then.
     */
    private lateinit var binding: PagerBinding

    /**
     * At most one countdown is kept: a new one cancels the previous, and onDestroyView cancels and
     * clears it so no tick reaches a destroyed view.
     */
    private var quizTimer: QuizTimer? = null

    /**
     * Lazy, so it is built once with the activity as owner and reused if the view is recreated;
     * its items are replaced on each successful quiz load.
     */
    private val adapter by lazy {
        SectionPagerAdapter(requireActivity())
    }

    /**
     * Lazy, so the same callback object is registered each time the pager view is created.
     */
    private val pageChangeCallback by lazy {
        PageChangeCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_quiz, container, false)
        binding.lifecycleOwner = this
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through code: the jump to the first unanswered
        // question and QuizTimer's advance.
        binding.viewPager.isUserInputEnabled=false
        // Every page selection, whether from the initial jump or from the timer, rebuilds the step
        // indicator row.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The stored quiz is reused only if it is unfinished and belongs to the quiz now
        // requested; for example, a stored quizId 5 against a requested quizId 7 falls to the
        // fetch branch.
        val quizData = quizViewModel.quizStorage.quizData
        if (quizData != null && !quizData.isCompleted &&
            quizData?.questionData?.quizId == quizViewModel.quizId
        ) {
            // Posting SUCCESS directly lets the quizList observer set up the pager from the stored
            // answers without a network call.
            val resourceScreen = Resource(ResultState.SUCCESS, quizData, null)
            quizViewModel.mutableQuizList.value = resourceScreen
        } else {
            // LOADING is posted before the fetch so that the observer shows progress first.
            val resourceScreen = Resource(ResultState.LOADING, null, null)
            quizViewModel.mutableQuizList.value = resourceScreen
            quizViewModel.getQuizDetail()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner, so the value set in onCreateView is delivered
        // once this observer becomes active.
        quizViewModel.quizList.observe(viewLifecycleOwner, { resource ->
            resource?.apply {
                when (status) {
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        // A non-null exception inside the question data means the server refused
                        // the quiz instead of sending questions.
                        val exception = data?.questionData?.exception
                        if (exception == null) {
                            quizViewModel.updateQuiz(resource.data)
                            val quizStarted = getString(R.string.quiz_started)
                            // Records the quiz_started string as the source value; each exception
                            // branch stores its own string instead.
                            quizViewModel.storeSourceValue(quizStarted)
                            // Replacing the whole list and calling notifyDataSetChanged rebinds
                            // every page.
                            resource.data?.questionData?.questionnaire?.let { list ->
                                adapter.items = list
                                adapter.notifyDataSetChanged()
                            }
                            // Jump to the first unanswered question; submit once all are answered
                            resource.data?.questionData?.questionnaire?.let { list ->
                                list.forEachIndexed { index, item ->
                                    if (item.questionData?.isQuestionCompleted != true) {
                                        binding.viewPager.currentItem = index
                                        // This returns from the whole observer lambda, not just
                                        // the loop, so submitQuiz below runs only when every
                                        // question is completed; for example, with questions 1 and
                                        // 2 answered and 3 not, the pager moves to index 2.
                                        return@observe
                                    }
                                }
                            }
                            quizViewModel.submitQuiz()
                        } else {
                            // Each of ids 1 to 3 stores a different source string and navigates
                            // with arguments taken from the exception; any other id leaves the
                            // screen as it is, with progress already hidden.
                            when (exception.id) {
                                // Only this destination receives the next quiz time, passed
                                // alongside the description and image.
                                1 -> {
                                    quizViewModel.storeSourceValue(getString(R.string.quiz_played))
                                    Navigation.findNavController(binding.root)
                                        .navigate(
                                            R.id.action_quizFragment_to_quizHourFragment,
                                            Bundle().apply {
                                                putString("arg_desc", exception.description)
                                                putString("arg_time", exception.nextQuizTime)
                                                putString("arg_image", exception.image)
                                            }
                                        )
                                }
                                // Ids 2 and 3 pass the same three arguments, with title as
                                // arg_header, and differ only in source string and destination.
                                2 -> {
                                    quizViewModel.storeSourceValue(getString(R.string.max_boost))
                                    Navigation.findNavController(binding.root)
                                        .navigate(
                                            R.id.action_quizFragment_to_quizMaxBoostReceivedFragment,
                                            Bundle().apply {
                                                putString("arg_header", exception.title)
                                                putString("arg_desc", exception.description)
                                                putString("arg_image", exception.image)
                                            }
                                        )
                                }

                                3 -> {
                                    quizViewModel.storeSourceValue(getString(R.string.ineligible))
                                    Navigation.findNavController(binding.root)
                                        .navigate(
                                            R.id.action_quizFragment_to_quizNotEligibleFragment,
                                            Bundle().apply {
                                                putString("arg_header", exception.title)
                                                putString("arg_desc", exception.description)
                                                putString("arg_image", exception.image)
                                            }
                                        )
                                }
                            }
                        }
                    }
                    ResultState.ERROR -> {
                        try {
                            showProgress(false)
                            // The view model has parsed the error body into the data, whose message
                            // is the server's. A failure while showing it falls through to the
                            // generic toast.
                            showFragmentError(this@QuizFragment, resource.errorCode, resource.data?.message)
                        } catch (ex: Exception) {
                            showToast(requireContext(), getString(R.string.something_went_wrong))
                        }
                    }
                    // Any loading state, including the one posted in onCreateView, shows the
                    // progress indicator.
                    ResultState.LOADING -> {
                        showProgress(true)
                    }
                }
            }
        })
        // True starts the between-question countdown; QuizTimer sets it back to false in onFinish.
        quizViewModel.quizCompleted.observe(viewLifecycleOwner, { completed ->
            if (completed == true) {
                binding.titleText.visibility = View.VISIBLE
                // Cancelling first keeps two timers from advancing the pager twice if true is
                // posted again before the previous countdown ends.
                quizTimer?.cancel()
                quizTimer = QuizTimer(this).also { it.start() }
            }
        })
        // Carries the result of submitQuiz, which is called from the quiz load when nothing is
        // unanswered or from QuizTimer after the last question.
        quizViewModel.submitResult.observe(viewLifecycleOwner, { resource ->
            resource?.apply {
                when (status) {
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        // Each extra is read through nullable nested data, so a missing field is
                        // put as null.
                        val intent = Intent()
                        intent.putExtra("arg_rewards", data?.data?.reward)
                        intent.putExtra("arg_new_limit", data?.data?.newAvailableLimit)
                        intent.putExtra("arg_total_consent", data?.data?.totalConsent)
                        intent.putExtra("arg_reference_id", data?.data?.reference)
                        // The result code 122 and these four extras are what the calling activity
                        // receives, and finishing here ends the quiz flow.
                        requireActivity().setResult(122, intent)
                        requireActivity().finish()
                    }
                    // Uses the same handling as the quiz load, so a failure while showing the
                    // server message falls back to the generic toast.
                    ResultState.ERROR -> {
                        try {
                            showProgress(false)
                            showFragmentError(this@QuizFragment, resource.errorCode, resource.data?.message)
                        } catch (ex: Exception) {
                            showToast(requireContext(), getString(R.string.something_went_wrong))
                        }
                    }
                    ResultState.LOADING -> {
                        showProgress(true)
                    }
                }
            }
        })
    }

    companion object {
        const val INDEX = 0
    }

    override fun loadContent() {
    }

    /**
     * Cancelling before super stops the timer from touching binding after the view is torn down,
     * and nulling it lets the next view start fresh.
     */
    override fun onDestroyView() {
        quizTimer?.cancel()
        quizTimer = null
        super.onDestroyView()
    }

    /**
     * Holds the fragment to reach its view model and binding, so it only works while the
     * fragment's view exists.
     */
    class PageChangeCallback(private val fragment: QuizFragment):
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Nothing is drawn until the view model has a question list; once it has one, the row
            // is cleared and rebuilt from scratch on every selection.
            fragment.quizViewModel.questions.value?.let { questions ->
                fragment.binding.indicatorLayout.removeAllViews()
                questions.forEachIndexed { index, questionnaires ->
                    val itemIndex = index + 1
                    val trackBinding: ItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        R.layout.layout_seekbar_thumb,
                        null,
                        false
                    )
                    val view = trackBinding.getRoot()
                    if (index == 0) {
                        trackBinding.divider.visibility = View.GONE
                    }
                    // Each step has one of three states: completed steps are numbered with a green
                    // 4 px divider, the current unanswered step is numbered with the pending
                    // drawables, and the rest shrink to an unnumbered 15 by 15 px dot with a 2 px
                    // divider.
                    if (questionnaires.questionData?.isQuestionCompleted == true) {
                        trackBinding.root.background = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.completed_progress_thumb_drawable
                        )
                        trackBinding.titleView.text = itemIndex.toString()
                        val layoutParams = trackBinding.divider.layoutParams
                        layoutParams.height = 4
                        trackBinding.divider.layoutParams = layoutParams
                        trackBinding.divider.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.green_cb_progress)
                        )
                    } else {
                        if (fragment.binding.viewPager.currentItem == index) {
                            trackBinding.titleView.text = itemIndex.toString()
                            trackBinding.root.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.pending_progress_thumb_drawable
                            )
                            val layoutParams = trackBinding.divider.layoutParams
                            layoutParams.height = 4
                            trackBinding.divider.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.pending_progress_drawable
                            )
                            trackBinding.divider.layoutParams = layoutParams
                        } else {
                            val layoutParams = trackBinding.root.layoutParams
                            layoutParams.width = 15
                            layoutParams.height = 15
                            trackBinding.root.layoutParams = layoutParams
                            val layoutParams1 = trackBinding.divider.layoutParams
                            layoutParams1.height = 2
                            trackBinding.divider.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.not_started_cb_option
                                )
                            )
                            trackBinding.divider.layoutParams = layoutParams1
                            trackBinding.root.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.not_started_thumb_drawable
                            )
                        }
                    }
                    // Steps are added in question order, so the nth child matches question n.
                    fragment.binding.indicatorLayout.addView(view)
                }
            }
        }
    }

    /**
     * Counts down three seconds in one-second ticks and is started only from the quizCompleted
     * observer.
     */
    class QuizTimer(private val fragment: QuizFragment) : CountDownTimer(3000, 1000) {
        /**
         * On the last question it shows the calculating text instead of a countdown, because
         * onFinish submits there rather than advancing.
         */
        override fun onTick(millisUntilFinished: Long) {
            val lastQuestion = fragment.quizViewModel.questions.value?.let {
                fragment.binding.viewPager.currentItem == it.size - 1
            } ?: false
            if (lastQuestion) {
                fragment.binding.titleText.text =
                    fragment.getString(R.string.calculating_your_boost)
            } else {
                // Whole seconds come from integer division, so 2500 ms left shows 2.
                fragment.binding.titleText.text = "${fragment.getString(
                    R.string.next_question_in
                )} ${(millisUntilFinished / 1000)} ${fragment.getString(R.string.seconds)}"
            }
        }

        override fun onFinish() {
            fragment.binding.titleText.visibility = View.GONE
            // Resetting to false matters because LiveData replays its latest value to a new
            // observer; a lingering true would show titleText (tv_next) and start another timer when the view
            // is recreated.
            fragment.quizViewModel.mutableQuizCompleted.value = false
            // Uses the same last-question test as onTick, currentItem equal to size minus one; for
            // example, with 5 questions, item 4 submits.
            val lastQuestion = fragment.quizViewModel.questions.value?.let {
                fragment.binding.viewPager.currentItem == it.size - 1
            } ?: false
            if (lastQuestion) {
                fragment.quizViewModel.submitQuiz()
            } else {
                // Moving to the next page triggers PageChangeCallback, which redraws the
                // indicator.
                fragment.binding.viewPager.apply { currentItem++ }
                // Index 1 means the pager has just moved off the first question, so the start
                // attribute and event are sent at that step.
                if (fragment.binding.viewPager.currentItem ==1){
                    // Stores the current time under the "Last Quiz Start Date" user attribute with
                    // MoEngage.
                    MoEAnalyticsHelper.setUserAttribute(AppContextHolder(fragment.quizViewModel.app.applicationContext).appContext,
                        "Last Quiz Start Date", Date()
                    )
                    // The event carries the view model's source name and the profession type as
                    // attributes.
                    CbItemTracker.trackEvent(fragment.quizViewModel.app.applicationContext,
                        "Quiz Started",
                        CoreProperties().apply {
                            setAttribute("Source", fragment.quizViewModel.sourceName)
                            setAttribute("Profession Type", CbItemTracker.getProfessionType(fragment.quizViewModel.app.applicationContext))
                        }
                    )
                }
            }
        }
    }
}
