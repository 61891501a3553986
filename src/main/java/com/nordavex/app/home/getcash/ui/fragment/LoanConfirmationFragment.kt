/*
 * Shows the screen after a loan disbursal, with the amount, transfer status and bank details from
 * the fragment arguments, an optional image banner and an optional banner ad. onCreateView
 * inflates the binding, stores ad details in DisbursementViewModel and installs the back handler.
 * onViewCreated then observes rating eligibility, fills the views, builds the ad and wires the
 * clicks, in that order. Back, the toolbar arrow, and both outcomes of the "Got it" button all
 * call navigateToLoanListingActivity, which opens the listing and finishes the activity. When the
 * in-app rating flag is on, "Got it" first asks for rating eligibility, and the LiveData result
 * decides whether the review flow runs before leaving.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.dimen as DimenRes
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.analytics.ads.AdsAnalyticsUseCase
import com.nordavex.app.analytics.inapprating.InAppRatingSource
import com.nordavex.app.core.compose.navigation.ComposeNavigation
import com.nordavex.app.core.navigation.NavigationHelper
import com.nordavex.app.databinding.FragmentLoanConfirmationBinding
import com.nordavex.app.disbursement.ui.viewmodel.DisbursementViewModel
import com.nordavex.app.inapprating.InAppRatingManager
import com.nordavex.app.inapprating.InAppRatingViewModel
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.utils.AppUtils
import app.utils.RemoteConfig as FeatureConfig
import com.nordavex.preference.user.UserPreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reads the argument keys paymentAmount, transactionStatus, Bank Name and maskedActNo, all of
 * which may be absent.
 */
@AndroidEntryPoint
class LoanConfirmationFragment : Fragment() {

    /**
     * Holds the binding only while the view exists, so the view hierarchy can be released when the
     * view is destroyed but the fragment is kept.
     */
    private var _binding: FragmentLoanConfirmationBinding? = null
    /**
     * Throws if read while _binding is null: before onCreateView inflates it or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so the adDetails it holds outlive a view recreation
     * but not the fragment itself.
     */
    private val disbursementViewModel: DisbursementViewModel by viewModels()
    private val inAppRatingViewModel: InAppRatingViewModel by viewModels()

    /**
     * Assigned only inside showAd when ads are enabled, which is why onDestroyView checks
     * isInitialized before using it.
     */
    private lateinit var mAdView: AdView
    @Inject
    lateinit var userPreference: UserPreferenceStore
    @Inject
    lateinit var adsAnalyticsUseCase: AdsAnalyticsUseCase
    @Inject
    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase

    private fun backPressed() {
        // The callback is enabled from the start and bound to viewLifecycleOwner, so it replaces
        // the default back action and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToLoanListingActivity()
                }
            },
        )
    }

    private fun clickListener() {
        binding.ivBack.setOnClickListener { onBackButtonClick(it) }
        binding.btnGotIt.setOnClickListener { onDisbursalRatingClick(it) }
        binding.ivBanner.setOnClickListener { onAstroBannerClick(it) }
    }

    private fun onBackButtonClick(view: View) {
        navigateToLoanListingActivity()
    }

    private fun onDisbursalRatingClick(view: View) {
        // With the remote flag off, the button leaves at once. With it on, leaving waits for the
        // eligibility result delivered to onInAppRatingEligibilityChanged.
        if (FeatureConfig.getInstance().config.getBoolean("in_app_rating_disbursal")) {
            inAppRatingViewModel.checkInAppRatingEligibility(InAppRatingSource.DISBURSEMENT.value)
        } else {
            navigateToLoanListingActivity()
        }
    }

    private fun onAstroBannerClick(view: View) {
        disbursementViewModel.trackAstroBannerClicked()
        ComposeNavigation.navigate(this, "astro_labs")
    }
    private fun collectUIStates() {
        // Registered in onViewCreated before clickListener, so the observer is in place before any
        // eligibility check can be started by the button.
        inAppRatingViewModel.inAppRatingEligibility.observe(viewLifecycleOwner) { shouldShow->
            onInAppRatingEligibilityChanged(shouldShow)
        }
    }

    private fun onInAppRatingEligibilityChanged(shouldShow: Boolean) {
        if (shouldShow) {
            // The navigation runs in the completion callback, so the activity is finished only
            // after the review flow returns.
            InAppRatingManager.launchReviewFlow(requireContext(), requireActivity()) {
                navigateToLoanListingActivity()
            }
        } else {
            navigateToLoanListingActivity()
        }
    }

    private fun initView() {
        // The rupees string is a format pattern that takes the payment amount as its single
        // argument.
        binding.tvAmount.text = String.format(resources.getString(AppResources.rupees), arguments?.getString("paymentAmount"))
        val transferStatus = arguments?.getString("transactionStatus")
        binding.tvTransferStatus.text = transferStatus
        // Inside apply, this is the bank name. The bank detail text is set only when maskedActNo
        // is present, and it is formatted with the bank name first and the account number second.
        arguments?.getString("Bank Name").apply {
            arguments?.getString("maskedActNo")?.let { accountNo ->
                binding.tvBankDetail.text = String.format(
                    resources.getString(AppResources.sting_separate),
                    this,
                    accountNo,
                )
            }
        }

        // Called last, so the banner's visibility is decided after the text fields are filled.
        showAstroBanner()
    }
    /**
     * Read from preferences on every access, so each ad event reports the approval state at the
     * time the event fires.
     */
    private val isUserApproved: Boolean
        get() = userPreference.isUserApproved()
    private fun navigateToLoanListingActivity() {
        // The loan listing is opened with the view model's loanListingConfig and null for the
        // other three arguments.
        NavigationHelper.openLoanListing(
            requireActivity(),
            null,
            null,
            disbursementViewModel.loanListingConfig.get(),
            null,
        )
        // Finishing the host activity removes this confirmation screen, so back from the listing
        // does not return here.
        requireActivity().finish()
    }

    private fun showAd() {
        val data = disbursementViewModel.adDetails

        // The ad is built only when isAdEnabled is exactly true. A null data, null details or a
        // false flag all take the else branch and collapse the container.
        if (data?.remoteConfigAdDetails?.isAdEnabled == true && data != null) {
            mAdView = AdView(requireContext())
            binding.cvLoanConfirmationAdView.addView(mAdView)
            binding.cvLoanConfirmationAdView.visibility = View.VISIBLE

            // A null cupId leaves the unit id unset, but the ad request below is still made.
            data.remoteConfigAdDetails?.cupId?.let {
                mAdView.adUnitId = it
            }

            // Passes the configured height converted with toInt, together with the pixel size of
            // the mp_30 dimension, to AppUtils.setAdViewHeight.
            data.remoteConfigAdDetails?.adHeight?.let { adHeight ->
                AppUtils.setAdViewHeight(mAdView, adHeight.toInt(), resources.getDimensionPixelSize(DimenRes.mp_30))
            }

            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            // Every callback below reports its event with the POST_DISBURSEMENT source and the
            // ADAPTIVE_BANNER type, plus the profession type and approval state read at that
            // moment.
            mAdView.adListener =
                object : AdListener() {
                    override fun onAdLoaded() {
                        adsAnalyticsUseCase.trackAdLoaded(
                            analyticsProfessionType.getProfessionType(),
                            isUserApproved,
                            source =
                            com.nordavex.app.analytics.ads.AdPlacement.POST_DISBURSEMENT.source,
                            type = com.nordavex.app.ads.presentation.helper.AdFormat.ADAPTIVE_BANNER.type,
                        )
                    }

                    // After reporting the error code and domain, the backfill reuses the same
                    // AdView. If the backfill has no cupId, nothing more is loaded.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adsAnalyticsUseCase.trackAdFailedToLoad(
                            analyticsProfessionType.getProfessionType(),
                            isUserApproved,
                            source =
                            com.nordavex.app.analytics.ads.AdPlacement.POST_DISBURSEMENT.source,
                            errorCode = adError.code,
                            errorDomain = adError.domain,
                            type = com.nordavex.app.ads.presentation.helper.AdFormat.ADAPTIVE_BANNER.type,
                        )
                        // Retry with the backfill ad unit when the primary one fails
                        data.remoteConfigAdDetails?.backFillAdsModel?.cupId?.let { cupId ->
                            com.nordavex.app.ads.presentation.helper.BackfillAdHelper.loadBackfillAd(
                                mAdView,
                                cupId,
                                data.remoteConfigAdDetails?.backFillAdsModel?.adSize,
                            )
                        }
                    }

                    override fun onAdOpened() {
                        adsAnalyticsUseCase.trackAdOpened(
                            analyticsProfessionType.getProfessionType(),
                            isUserApproved,
                            source =
                            com.nordavex.app.analytics.ads.AdPlacement.POST_DISBURSEMENT.source,
                            type = com.nordavex.app.ads.presentation.helper.AdFormat.ADAPTIVE_BANNER.type,
                        )
                    }

                    override fun onAdClosed() {
                        adsAnalyticsUseCase.trackAdClosed(
                            analyticsProfessionType.getProfessionType(),
                            isUserApproved,
                            source =
                            com.nordavex.app.analytics.ads.AdPlacement.POST_DISBURSEMENT.source,
                            type = com.nordavex.app.ads.presentation.helper.AdFormat.ADAPTIVE_BANNER.type,
                        )
                    }

                    override fun onAdImpression() {
                        adsAnalyticsUseCase.trackAdImpression(
                            analyticsProfessionType.getProfessionType(),
                            isUserApproved,
                            source =
                            com.nordavex.app.analytics.ads.AdPlacement.POST_DISBURSEMENT.source,
                            type = com.nordavex.app.ads.presentation.helper.AdFormat.ADAPTIVE_BANNER.type,
                        )
                    }

                    override fun onAdClicked() {
                        adsAnalyticsUseCase.trackAdClicked(
                            analyticsProfessionType.getProfessionType(),
                            isUserApproved,
                            source =
                            com.nordavex.app.analytics.ads.AdPlacement.POST_DISBURSEMENT.source,
                            type = com.nordavex.app.ads.presentation.helper.AdFormat.ADAPTIVE_BANNER.type,
                        )
                    }
                }
        } else {
            // GONE rather than INVISIBLE, so the empty ad container takes no layout space.
            binding.cvLoanConfirmationAdView.visibility = View.GONE
        }
    }

    // The fields above come from the activity's Hilt graph (LoanConfirmationFragmentInjector).
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as LoanConfirmationFragmentInjector).injectLoanConfirmationFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View {
        _binding = FragmentLoanConfirmationBinding.inflate(layoutInflater, container, false)

        // Must run before onViewCreated, because showAd reads adDetails from the view model and
        // makes no request of its own.
        disbursementViewModel.adDetails = disbursementViewModel.adDetailsUseCase.invoke()
        backPressed()

        return binding.root
    }

    override fun onDestroyView() {
        // Destroys the AdView while its container still exists. The binding is cleared afterwards,
        // so views are never read after being nulled.
        if (::mAdView.isInitialized) {
            mAdView.destroy()
        }
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order matters: initView and showAd need the binding filled, and clickListener comes
        // last so no click arrives before the observer and views are ready.
        collectUIStates()
        initView()
        showAd()
        clickListener()
    }

    private fun showAstroBanner() {
        val data = disbursementViewModel.astroBannerUseCase.invoke()
        // The banner is hidden unless visibility is exactly true and the link is non-empty. For
        // example, visibility null or bannerLink "" both return early with the card gone.
        if (data?.visibility != true || data.bannerLink.isNullOrEmpty()) {
            binding.cvBanner.visibility = View.GONE
            return
        }
        binding.cvBanner.visibility = View.VISIBLE
        // Glide is bound to this fragment's lifecycle, shows ic_placeholder until the image
        // arrives, and centre-crops the result into ivBanner.
        Glide.with(this)
            .load(data.bannerLink)
            .placeholder(DrawableRes.ic_placeholder)
            .centerCrop()
            .into(binding.ivBanner)
    }

}
