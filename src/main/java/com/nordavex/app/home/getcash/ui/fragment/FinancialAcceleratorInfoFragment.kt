/*
 * Shows a subscription info screen. Its title, subtitle, description, banner and feature list come
 * from a remote config JSON string. Its attempt counts, fee breakup and charge come from a
 * FinancialAccelerator passed in the arguments under "data". onCreateView binds the layout, fills
 * it through initView, then wires the click listeners. The continue button, the back icon and the
 * system back button all use the same action to reach the loan request screen.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.R.id as NavigationIds
import com.nordavex.app.databinding.FinancialAcceleratorInfoBinding
import com.nordavex.app.home.getcash.adapter.GetCashBreakUpAdapter
import com.nordavex.app.subscription.adapter.SubscriptionAdapter
import com.nordavex.app.subscription.model.SubscriptionConfig
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.FinancialAccelerator

class FinancialAcceleratorInfoFragment : Fragment() {

    private lateinit var binding: FinancialAcceleratorInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FinancialAcceleratorInfoBinding.inflate(inflater, container, false)
        initView()
        clickListener()
        return binding.root
    }

    /**
     * Both listeners navigate with the same action, so continue and back lead to the same screen.
     */
    private fun clickListener() {
        binding.run {
            btnContinue.setOnClickListener {
                binding.root
                    .findNavController()
                    .navigate(NavigationIds.action_careerAcceleratorInfoFragment_to_loanRequestFragment)
            }

            ivBack.setOnClickListener {
                binding.root
                    .findNavController()
                    .navigate(NavigationIds.action_careerAcceleratorInfoFragment_to_loanRequestFragment)
            }
        }
    }

    /**
     * Parses the config string with Gson. Any exception is logged and gives null, which leaves the
     * texts, banner and feature list below unset.
     */
    private fun convertConfigDataToJson(jsonConfig: String): SubscriptionConfig? {
        return try {
            val gson = Gson()
            val jsonObject =
                gson.fromJson(jsonConfig, SubscriptionConfig::class.java)
            jsonObject
        } catch (e: Exception) {
            AppUtils.logException(e)
            return null
        }
    }

    private fun initView() {
        val subscriptionConfigData =
            convertConfigDataToJson(AppConfigProvider.getInstance().remoteConfig.getString("subscription_bottom_sheet_content"))
        binding.run {
            tvTitle.text = subscriptionConfigData?.content?.title
            tvSubtitle.text = subscriptionConfigData?.content?.subtitle
            tvDescription.text = subscriptionConfigData?.content?.description
        }

        // The banner is shown and loaded only when a host activity exists and the configured URL
        // is not blank. Otherwise ivBanner keeps its layout visibility. The placeholder drawable
        // shows while Glide loads the URL.
        activity?.also { hostActivity ->
            subscriptionConfigData?.content?.bannerUrl?.takeIf {
                it.isNotBlank()
            }?.also {
                binding.run {
                    ivBanner.isVisible = true
                    Glide.with(hostActivity)
                        .load(subscriptionConfigData.content
                            ?.bannerUrl)
                        .placeholder(DrawableRes.ic_career_accelerator_banner)
                        .into(ivBanner)
                }
            }
        }

        val financialAcceleratorData =
            arguments?.getParcelable<FinancialAccelerator>("data")
        // The lazy delegate builds the adapter on its first access, which is the assignment on the
        // next line.
        val subscriptionAdapter by lazy {
            SubscriptionAdapter()
        }
        binding.rvSubscriptionFeatures.adapter = subscriptionAdapter

        val availableAttempts = financialAcceleratorData?.availableAttempts
        // Features are added only when the config supplies a list. The counts passed alongside are
        // null when no "data" argument was given.
        subscriptionConfigData?.content?.features?.toMutableList()?.also {
            subscriptionAdapter.addData(
                advisorCount = availableAttempts?.careerGuidanceCount,
                interviewCount = availableAttempts?.gptInterviewCount,
                list = it
            )
        }
        val getCashBreakUpAdapter: GetCashBreakUpAdapter by lazy { GetCashBreakUpAdapter() }
        // The breakup is null when the "data" argument is missing.
        getCashBreakUpAdapter.setData(financialAcceleratorData?.breakUp)
        binding.rvBreakUp.adapter = getCashBreakUpAdapter

        // The charge is formatted as a decimal integer, so a charge of 499 shows as "₹ 499".
        binding.tvCharge.text = "₹ %d".format(financialAcceleratorData?.charge)

        // The callback is registered with viewLifecycleOwner, so it is removed when this
        // fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback disables itself before navigating, so repeated back presses
                    // cannot trigger the action a second time.
                    if (isEnabled) {
                        isEnabled = false
                        binding.root.findNavController()
                            .navigate(NavigationIds.action_careerAcceleratorInfoFragment_to_loanRequestFragment)
                    }
                }
            })
    }
}
