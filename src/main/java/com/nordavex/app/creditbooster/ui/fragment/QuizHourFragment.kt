/*
 * Shows a timed quiz screen whose description and Glide-loaded image come from fragment arguments,
 * while buttonTwo's label shows text from the activity-scoped QuizViewModel. onCreateView fills
 * the views and passes arg_time to the view model. onViewCreated then observes timerText, so every
 * emitted string replaces that label. loadContent wires buttonOne to the host activity's exit
 * dialog, so the binding must already be inflated.
 */
package com.nordavex.app.creditbooster.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.student.creditcheck.BaseProgressFragment
import com.bumptech.glide.Glide
import com.nordavex.app.R
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonPairBinding3
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import quiz.QuizViewModel

class QuizHourFragment : BaseProgressFragment() {

    /**
     * Shared with every fragment of the host activity, so timer state outlives this fragment's
     * view.
     */
    private val viewModel: QuizViewModel by activityViewModels()
    private lateinit var binding: ButtonPairBinding3


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("quiz_hour")
            it.getString("error_msg")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_quiz_hour, container, false)
        binding.lifecycleOwner = this
        arguments?.let {

            binding.textView.text = it.getString("arg_desc")
            // Without arg_time this screen never starts the timer calculation, and buttonTwo shows
            // only what timerText already holds.
            it.getString("arg_time")?.let {time->
                viewModel.dynamicTimerCalculation(time)
            }

            it.getString("arg_image")?.let { image ->
                Glide.with(requireContext()).load(image)
                    .placeholder(R.drawable.image_placeholder).into(binding.imageView)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.timerText.observe(viewLifecycleOwner) {
            binding.buttonTwo.text = it
        }
    }

    override fun loadContent() {
        binding.buttonOne.setOnClickListener{
            (requireActivity() as CreditBoosterActivity).showExitDialog()
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
