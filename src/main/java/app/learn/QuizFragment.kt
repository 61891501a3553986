/*
 * Shows one quiz question, picked by the "position" argument, and records taps on its answer
 * options in the activity-scoped QuizViewModel. onCreateView fills the question text, image and
 * options from the current questions value. The observer in onViewCreated refreshes only the
 * options whenever questions changes. A tap marks the option selected with a timestamp and may
 * complete the question, which logs an analytics event and sets the quiz-completed flag. It then
 * writes the edited list back and passes it to updateQuiz.
 */
package app.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics2.CbItemTracker
import app.landing.CoreProperties
import app.callbacks4.IntegerCallback
import app.quiz.dto.QuizDetailsResponse
import app.student.creditcheck.BaseProgressFragment
import app.utils.DateFormats.formatTimestamp
import app.utils.showToast
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.databinding.QuizItemBinding
import androidx.databinding.DataBindingUtil
import quiz.QuizViewModel
import quiz.ui.OptionsAdapter

class QuizFragment : BaseProgressFragment() {

    companion object {
        /**
         * The index is stored under "position". A fragment created without arguments leaves
         * position null and shows no question.
         */
        fun newIntance(position: Int) = QuizFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
    }

    lateinit var binding: QuizItemBinding
    private var position: Int? = null
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * the answer state is common to every question page.
     */
    private val viewModel by activityViewModels<QuizViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_quiz_content, container, false)
        binding.lifecycleOwner = this
        position = arguments?.getInt("position")
        // This first access creates the lazy adapter, whose callback reads this fragment's
        // position field.
        binding.rvItems.adapter = adapter
        // The fill uses whatever questions holds right now. A null list gives an empty option list
        // and null text and image.
        position?.let { qno ->
            val questionsList = viewModel.questions.value
            val answersList = questionsList?.get(qno)?.answerData?.answers ?: emptyList()
            val selectedId = viewModel.getAnswerId(position)
            adapter.items = answersList.toMutableList()
            adapter.selectedId = selectedId
            adapter.notifyDataSetChanged()
            binding.tvMessage.text = questionsList?.get(qno)?.questionData?.question
            val image = questionsList?.get(qno)?.questionData?.questionResource
            // The placeholder is shown until Glide has loaded the question image.
            Glide.with(requireContext()).load(image).placeholder(R.drawable.image_placeholder).into(binding.ivIcon)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. It
        // redraws the options and selection but not the question text or image.
        viewModel.questions.observe(viewLifecycleOwner) { questionsList ->
            position?.let { qno ->
                val answersList = questionsList[qno].answerData?.answers ?: emptyList()
                val selectedId = viewModel.getAnswerId(position)
                adapter.items = answersList.toMutableList()
                adapter.selectedId = selectedId
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun loadContent() {
    }

    private val adapter by lazy {
        OptionsAdapter(this, object : IntegerCallback {
            override fun onSelected(id: Int?) {

                // Taps are ignored when no position was given.
                position?.let { qno ->
                    val item = viewModel.mutableQuestions.value
                    val currentQuestion = viewModel.mutableQuestions.value
                    val allowedAttempt = currentQuestion?.get(qno)?.questionData?.allowedAttempt
                    val currentQuestionAnswers = currentQuestion?.get(qno)?.answerData?.answers
                    // This count is taken before the tapped option is marked, so the check below
                    // adds 1 for the current tap. For example, with allowedAttempt 3 and two
                    // options already selected, 2 + 1 = 3, so the question completes even when the
                    // pick is wrong.
                    val selectedAnswerCount = currentQuestionAnswers?.filter { it.isSelected }
                    // Once mutableQuizCompleted is true, taps neither change options nor save
                    // anything.
                    if (viewModel.mutableQuizCompleted.value != true) {
                        item?.let { items ->
                            items[qno].answerData?.answers?.let { answers ->
                                answers.forEach{ ans ->
                                    if (ans.id == id) {
                                        // The current time in milliseconds is passed to
                                        // formatTimestamp as a string.
                                        ans.selectedAt = formatTimestamp(System.currentTimeMillis().toString())
                                        ans.isSelected = true
                                        // The question is done once the right answer is picked or the last allowed attempt is used
                                        if (viewModel.getAnswerId(qno) == id || allowedAttempt == selectedAnswerCount?.size?.plus(1)) {
                                            items[qno].questionData?.isQuestionCompleted = true
                                            val applicationContext = viewModel.app.applicationContext
                                            val questionNo = (qno + 1).toString()
                                            val questionId = items[qno].questionData?.questionId.toString()
                                            CbItemTracker.trackEvent(applicationContext,
                                                    "Question Answered",
                                                    CoreProperties().apply {
                                                        setAttribute("Question No.", questionNo)
                                                        setAttribute("Question Id", questionId)
                                                        setAttribute("Profession Type", CbItemTracker.getProfessionType(applicationContext))
                                                    })
                                            // Setting this flag is what blocks all later taps
                                            // through the check above.
                                            viewModel.mutableQuizCompleted.value = true
                                        }
                                        else{
                                            // This toast appears when the pick does not end the
                                            // question.
                                            showToast(viewModel.app.applicationContext,"Try selecting another option!")
                                        }
                                    }
                                }
                            }
                        }
                        // The same list instance, edited in place, is reassigned. LiveData still
                        // notifies the observers of mutableQuestions.
                        item?.let { quiz ->
                            viewModel.mutableQuestions.value = quiz
                            // The payload takes its code and message from quizStorage.quizData and
                            // the question list from questions, along with quizId.
                            viewModel.updateQuiz(QuizDetailsResponse(viewModel.quizStorage.quizData?.code, QuizDetailsResponse.QuestionData(viewModel.questions.value, viewModel.quizId, null),viewModel.quizStorage.quizData?.message))
                        }
                    }
                }
            }
        })
    }
}
