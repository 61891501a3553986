/*
 * Shows the introduction screen for video KYC. It starts a steps fetch on KycViewModel, then fills
 * the documents list, the steps list, the titles and the pending-KYC subtitle from the observed
 * LiveData result. Loading, success and error states switch two view groups and a loading dialog.
 * The primary button either finishes the activity or navigates on with the kyc data held in the
 * LiveData, and the secondary button forwards the arguments it received.
 */
package com.nordavex.app.vkyc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.nordavex.app.R
import app.analytics.vkyc.OnboardingAnalytics
import app.core.resource.ResultState
import app.databinding.ActionButtonsBinding3
import app.kyc.KycViewModel
import com.nordavex.app.network.apicall.Constant
import app.utils.LoadingDialog
import app.utils.showFragmentError
import com.nordavex.app.vkyc.callbacks.BaseVKycFragment
import app.zentera.steps.VKycStepsAdapter
import javax.inject.Inject

class GetStartedFragment : BaseVKycFragment() {

    lateinit var binding : ActionButtonsBinding3
    val viewModel: KycViewModel by viewModels()
    var flowType: String? = null
    /**
     * Read from the Constant.k argument, and false when that argument is absent. When it is true,
     * the primary button closes the activity instead of navigating.
     */
    var flagFromArgs: Boolean = false
    @Inject
    lateinit var helper: OnboardingAnalytics
    /**
     * Lazy, so requireActivity runs only on the first show or dismiss, after the fragment is
     * attached.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }
    private val stepsAdapter: VKycStepsAdapter by lazy {
        VKycStepsAdapter()
    }


    /**
     * Feeds topList with documents, while stepsAdapter feeds bottomList with steps.
     */
    private val docsAdapter: VKycStepsAdapter by lazy {
        VKycStepsAdapter()
    }
    companion object {
        const val ZERO_INDEX = 0

        //Method to show and hide loading view
        private fun GetStartedFragment.setLoading(show: Boolean) {
            if (show)
                loadingDialog.show()
            else
                loadingDialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActionButtonsBinding3.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bottomList.adapter = stepsAdapter
        binding.topList.adapter = docsAdapter
        // The fetch starts before observers attach in onViewCreated. LiveData hands its latest
        // value to a new observer, so a result posted in between is still shown.
        viewModel.fetchVKycSteps()
        listeners()
        return binding.root
    }


    private fun listeners() {
        binding.icon.setOnClickListener {
            openSupportBottomSheet()
        }

        binding.primaryButton.setOnClickListener {
            if (flagFromArgs == true) {
                activity?.finish()
            } else {
                // Read at click time. It is null before any successful fetch, and that sends the
                // user down the verification route.
                val acceptedType = viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc?.existingKYCType
                // For example, flowType "MoreOffer" with existingKYCType "digi" goes to the
                // inspection action. Every other pairing, including an unloaded result, goes to
                // verification with the kyc object.
                if (flowType == "MoreOffer" && acceptedType == "digi") {
                    findNavController().navigate(R.id.action_startInspectionFragment, bundleOf("moreOffer" to "MoreOffer"))
                }else {
                    findNavController().navigate(
                        R.id.action_getStartedFragment_to_vKycVerificationFragment,
                        bundleOf("kyc_data" to viewModel.vkycStepsStateLiveData.value?.data?.data?.kyc, "Flow Type" to flowType)
                    )
                }
            }
        }

        binding.secondaryButton.setOnClickListener {
            findNavController().navigate(R.id.action_getStartedFragment,
                bundleOf(Constant.k to flagFromArgs,"Flow Type" to flowType)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flagFromArgs = arguments?.getBoolean(Constant.k) ?: false
        // toString on a nullable String gives the text "null" when the argument is missing, so
        // flowType is never null after this line.
        flowType = arguments?.getString("Flow Type").toString()
        observers()
    }
    private fun observers(){
        viewModel.vkycStepsStateLiveData.observe(viewLifecycleOwner){ result ->
            result?.let {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        // Success shows firstGroup and hides secondGroup, which is the reverse of
                        // the error case.
                        binding.secondGroup.visibility = View.GONE
                        binding.firstGroup.visibility = View.VISIBLE
                        setLoading(false)
                        binding.footerText.text = result.data?.data?.documents?.title
                        binding.titleText.text = result.data?.data?.steps?.title
                        val documentDetails = result?.data?.data?.documents?.document
                        val details = result.data?.data?.steps?.step
                        documentDetails?.let { documents -> docsAdapter.setItems(documents) }
                        details?.let { steps -> stepsAdapter.setItems(steps) }
                        // Subtitle visibility changes only when kyc is present. Without it, the
                        // subtitle keeps its earlier state.
                        result?.data?.data?.kyc?.let { kycData ->
                            val pendingKycText = kycData.pendingKycText
                            if(!pendingKycText.isNullOrEmpty()){
                                binding.subtitleText.text = kycData.pendingKycText
                                binding.subtitleText.visibility = View.VISIBLE
                            }else{
                                binding.subtitleText.visibility = View.GONE
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        binding.secondGroup.visibility = View.VISIBLE
                        binding.firstGroup.visibility = View.GONE
                        setLoading(false)
                        showFragmentError(it.errorCode, it.data?.message)
                    }

                    // Loading hides firstGroup but leaves secondGroup as it was.
                    ResultState.LOADING -> {
                        binding.firstGroup.visibility = View.GONE
                        setLoading(true)
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
