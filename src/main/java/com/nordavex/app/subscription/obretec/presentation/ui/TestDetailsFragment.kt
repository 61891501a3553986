/*
 * Builds a test-details screen from a JSON string held in RemoteConfig, which Gson parses into an
 * ObretecDataModel. The parsed model supplies the banner image, the assessment and instruction
 * lists, and the two titles. Any part that is missing, or JSON that cannot be parsed, leaves that
 * part empty. System back closes the whole activity, while the two header icons only pop the
 * navigation back stack. The start button goes through ClickRouter, and results from the view
 * model's testDetailsFlow reach TestDetailsDataObserver while the view exists.
 */
package com.nordavex.app.subscription.obretec.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.obretec.TestInstructionsAdapterFactory
import app.obretec.HiltTestDetailsFragment
import app.obretec.AssessmentAdapterFactory
import app.obretec.TestDetailsDataObserver
import app.obretec.model.ObretecDataModel
import app.logging.collectLatestLifecycleFlow
import com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel
import app.ui.SpaceItemDecoration
import app.valrania.ClickRouter
import app.utils.RemoteConfig
import app.utils.logNonFatal
import com.google.gson.Gson
import kotlin.math.roundToInt

class TestDetailsFragment : HiltTestDetailsFragment() {


    lateinit var binding: app.databinding.HomeBinding
    val viewModel: ObretecViewModel by viewModels()
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = app.databinding.HomeBinding.inflate(inflater, container, false)

        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = activity
                // Skips the finish when the fragment is detached (null activity) or the activity
                // is already finishing.
                if (activity != null && !activity.isFinishing) {
                    requireActivity().finish()
                }
            }
        }
        // Bound to the view's lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        // Initialize RecyclerViews
        binding.button.setText(getString(R.string.start_your_test))
        // Both lazies are read right away, so each factory runs once per onCreateView and each new
        // view gets fresh adapters.
        val assessmentsAdapter = lazy {
            AssessmentAdapterFactory.INSTANCE.invoke()
        }
        val instructionAdapter = lazy {
            TestInstructionsAdapterFactory.INSTANCE.invoke()
        }
        binding.listPrimary.adapter = assessmentsAdapter.value
        // Converts dp to pixels. For example, at density 2.75 the 4 dp values give 11 px and the 2
        // dp value gives 5.5, which rounds to 6 px.
        binding.listPrimary.addItemDecoration(
            SpaceItemDecoration(
                (4 * requireActivity().resources.displayMetrics.density).roundToInt(),
                (4 * requireActivity().resources.displayMetrics.density).roundToInt(),
                (2 * requireActivity().resources.displayMetrics.density).roundToInt()
            )
        )

        // Get data from RemoteConfig
        val jsonObject: String = RemoteConfig.getInstance().obretecData
        // Bad JSON is logged as non-fatal and becomes null, so every later read uses safe calls.
        val obretecModel = try {
            Gson().fromJson(jsonObject, ObretecDataModel::class.java)
        } catch (e: Exception) {
            logNonFatal(e)
            null
        }

        activity?.let {
            // Only the first banner is used. A missing model, banner list or banner hands Glide a
            // null URL.
            Glide.with(it)
                .load(obretecModel?.banners?.firstOrNull()?.imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.iconEnd)

        }
        obretecModel?.assessments?.let { assessments ->
            assessments.data?.let {
                // The whole list is replaced, so notifyDataSetChanged rebinds every row.
                val assessmentItems = it.toMutableList()
                assessmentsAdapter.value.items = assessmentItems
                assessmentsAdapter.value.notifyDataSetChanged()
            }
        }
        binding.listSecondary.adapter = instructionAdapter.value
        // A missing title sets null text, which a TextView shows as empty.
        binding.primaryTitle.text = obretecModel?.instructions?.title
        binding.secondaryTitle.text = obretecModel?.instructions?.testTiming
        obretecModel?.instructions?.let { instructions ->
            instructions.data?.let {
                val instructionItems = it.toMutableList()
                instructionAdapter.value.items = instructionItems
                instructionAdapter.value.notifyDataSetChanged()
            }
        }
        // Unlike system back, which finishes the activity, this icon only pops the navigation back
        // stack.
        binding.iconStart.setOnClickListener {
            findNavController().popBackStack()

        }
        binding.iconMore.setOnClickListener {
            findNavController().popBackStack()

        }
        // Fetches the test's link; TestDetailsDataObserver then opens the test with it as "url".
        binding.button.setOnClickListener(ClickRouter(this, 7))
        // Passes viewLifecycleOwner so that collection is tied to this view instead of the
        // fragment instance.
        collectLatestLifecycleFlow(
            viewLifecycleOwner = viewLifecycleOwner,
            flow = viewModel.testDetailsFlow,
            collect = TestDetailsDataObserver(this)
        )
        return binding.root
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
