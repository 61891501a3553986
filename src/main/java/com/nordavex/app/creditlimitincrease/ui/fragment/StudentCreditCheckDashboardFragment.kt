/*
 * Shows a student credit-check dashboard of module cards, each with a name, a description and a
 * coloured status, using data from a ProgressViewModel shared with the host activity. onCreateView
 * binds that view model and requests the module result. onViewCreated observes the result, fills
 * two or four cards depending on a remote-config flag, and passes the data back to
 * updateModuleProgress. A back press opens a confirmation bottom sheet whose action closes the
 * whole activity, and loadContent attaches a click listener to each of the five cards.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import aadhar.dialog.ClickDispatcher2
import com.nordavex.app.R
import app.bottomsheet.HighIncomeBottomSheet
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.core.resource.ResultState
import app.creditlimit.contact.ProgressViewModel
import app.databinding.LayoutStudentClDashboardBinding
import app.network.model.ErrorResponse
import app.student.creditcheck.BaseProgressFragment
import app.ui.listeners2.StudentDashboardClickListener
import app.utils.RemoteConfig
import app.utils.showFragmentError
import com.google.gson.Gson
import app.callback.SheetCallback

class StudentCreditCheckDashboardFragment : BaseProgressFragment() {

    /**
     * Assigned in onCreateView; the observer, loadContent and applyStatusStyle's callers all reach
     * it, so touching it before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutStudentClDashboardBinding

    /**
     * Scoped to the activity by activityViewModels, so every fragment of the same activity that
     * does the same gets this instance and its loaded modules.
     */
    internal val viewModel: ProgressViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as owner below keeps the callback active only while the fragment
        // is started and removes it when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val highIncomeBottomSheet: HighIncomeBottomSheet =
                    HighIncomeBottomSheet.newInstance(
                        getString(R.string.higher_borrow_limit), getString(R.string.want_to_exit)
                    )
                highIncomeBottomSheet.listener = (object : SheetCallback {
                    override fun onAction() {
                        // Ends the activity rather than popping this fragment, so confirming
                        // leaves the whole flow.
                        requireActivity().finish()
                    }

                })
                highIncomeBottomSheet.show(childFragmentManager, "")
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, callback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutStudentClDashboardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Requested before the observer is added in onViewCreated. LiveData hands its latest value
        // to a new observer, so a result that is already set is still shown. This runs again
        // whenever the view is recreated.
        viewModel.getModuleResult()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so a recreated view does not stack a second observer on the
        // shared view model.
        viewModel.moduleResultLive.observe(viewLifecycleOwner) {
            it?.let { result ->
                when (result.status) {
                    ResultState.LOADING -> {
                        showProgress(true)
                    }

                    ResultState.SUCCESS -> {
                        showProgress(false)
                        result.data?.data?.let {
                            // Handle AFI ENABLE
                            if (RemoteConfig.getInstance().isAfiStudentEnable) {
                                binding.apply {
                                    cvCashInflow.visibility = View.GONE
                                    cvResidence.visibility = View.GONE

                                    // Get value
                                    tvModuleNameA.text = it.modules?.get(0)?.name
                                    tvModuleNameB.text = it.modules?.get(1)?.name
                                    tvModuleDescA.text = it.modules?.get(0)?.description
                                    tvModuleDescB.text = it.modules?.get(1)?.description

                                    // Status
                                    applyStatusStyle(
                                        tvAssetStatus, it.modules?.get(0)?.status
                                    )
                                    applyStatusStyle(
                                        tvAdditionalStatus, it.modules?.get(1)?.status
                                    )
                                }
                            } else {
                                binding.apply {
                                    // Get value
                                    tvModuleNameC.text = it.modules?.get(0)?.name
                                    tvModuleNameD.text = it.modules?.get(1)?.name
                                    tvModuleNameA.text = it.modules?.get(2)?.name
                                    tvModuleNameB.text = it.modules?.get(3)?.name
                                    tvModuleDescC.text = it.modules?.get(0)?.description
                                    tvModuleDescD.text = it.modules?.get(1)?.description
                                    tvModuleDescA.text = it.modules?.get(2)?.description
                                    tvModuleDescB.text = it.modules?.get(3)?.description


                                    // Status
                                    applyStatusStyle(
                                        tvCashStatus, it.modules?.get(0)?.status
                                    )
                                    applyStatusStyle(
                                        tvResidenceStatus, it.modules?.get(1)?.status
                                    )
                                    applyStatusStyle(
                                        tvAssetStatus, it.modules?.get(2)?.status
                                    )
                                    applyStatusStyle(
                                        tvAdditionalStatus, it.modules?.get(3)?.status
                                    )

                                }
                            }
                            // Runs after the cards are filled, with the same data object,
                            // whichever layout branch ran.
                            viewModel.updateModuleProgress(it)
                        }
                    }

                    ResultState.ERROR -> {
                        try {
                            showProgress(false)
                            // The parsed ErrorResponse is not kept. If parsing throws, the catch
                            // shows code 402 with a generic message in place of the server's code
                            // and message.
                            Gson().fromJson(
                                result.data.toString(), ErrorResponse::class.java
                            )
                            showFragmentError(
                                this, result.errorCode, result.data?.message
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showFragmentError(
                                this, 402, getString(R.string.oops_something_went_wrong)
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Each card gets a listener built from this fragment and an integer. The number's meaning lies
     * in each listener class, and the two StudentDashboardClickListener cards differ only by 0 and
     * 1.
     */
    override fun loadContent() {
        binding.apply {
            // Card click listeners
            cvCashInflow.setOnClickListener(StudentDashboardClickListener(this@StudentCreditCheckDashboardFragment, 0))
            cvResidence.setOnClickListener(ClickDispatcher2(this@StudentCreditCheckDashboardFragment, 16))
            cvAsset.setOnClickListener(ClickDispatcher(this@StudentCreditCheckDashboardFragment, 20))
            cvAdditional.setOnClickListener(ClickHandler(this@StudentCreditCheckDashboardFragment, 22))
            cvDetails.setOnClickListener(StudentDashboardClickListener(this@StudentCreditCheckDashboardFragment, 1))
        }
    }

    /**
     * Shows status as the text and colours it: a case-insensitive "completed" gives green text on
     * a light-green tint. Anything else, including null, gives yellow. For example, "COMPLETED"
     * turns green, while "Pending" or a missing status turns yellow, and a null status leaves the
     * text empty.
     */
    private fun applyStatusStyle(view: AppCompatTextView, status: String?) {
        with(view) {
            text = status
            if (status.equals("completed", ignoreCase = true)) {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_green))
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.green_light)
            } else {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_yellow))
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.yellow_light)
            }
        }
    }

}
