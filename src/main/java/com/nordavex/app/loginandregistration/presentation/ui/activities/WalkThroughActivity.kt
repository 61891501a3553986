/*
 * Shows a three-slide onboarding pager that advances itself on a timer. onCreate inflates the
 * layout, logs tutorial-opened analytics, attaches the adapter and dot indicator, and then starts
 * the timer. onDestroy cancels that timer. currentPage is the only shared state, and only timer
 * ticks change it. The next button's click listener is attached on every resume.
 */
package com.nordavex.app.loginandregistration.presentation.ui.activities

import analytics.events.AuthEvents
import analytics.events.RegistrationAnalytics
import android.os.Bundle
import app.clicks3.SwitchClickListener
import app.databinding.OnboardingPagerBinding
import app.emi.callback.WalkThroughAdapter
import app.injection.MainThreadTimerTask
import app.landing.CoreProperties
import com.nordavex.app.R
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject

@AndroidEntryPoint
class WalkThroughActivity: Hilt_WalkThroughActivity() {
    private var binding: OnboardingPagerBinding?=null
    // For Automatic Slides
    private var currentPage = initialPage
    /**
     * Created in setAutoScrollTimer and cancelled in onDestroy, so no tick keeps running after the
     * activity is gone.
     */
    private var autoScrollTimer: Timer? = null
    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    companion object{
        const val initialPage =0
    }


    /**
     * Paired by index with slideTitles, and the adapter receives both lists.
     */
    private  val slideImages = arrayListOf(
        R.drawable.slide1, R.drawable.slide2, R.drawable.slide3,
    )

    private val slideTitles = arrayListOf(
        R.string.get_instant_loans_with_approvals,
        R.string.get_money_in_bank_account,
        R.string.refer_earn_exciting_gifts
    )

    /**
     * Must equal the size of both lists, because currentPage wraps modulo this value, so after
     * page 2 the next tick returns to 0.
     */
    private val slideCount = 3
    // For Automatic Slides
    private val initialDelayMillis = 700L // Delay before the first slide
    private val slideIntervalMillis = 2500L // Delay between slide changes


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingPagerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        registrationAnalyticsUseCase.analytics.onEvent(AuthEvents.TutorialScreenOpened())
        val properties = CoreProperties()
        AnalyticsHolder.sdkInstance?.let {
            // Tracked only when an SDK instance is present.
            AnalyticsTracker.getController(it).trackEvent(this, "tutorial_section", properties)
        }
        val walkThroughAdapter= WalkThroughAdapter(this, slideImages, slideTitles)
        binding?.viewPager?.adapter=walkThroughAdapter
        binding?.viewPager?.let { binding?.dotsIndicator?.setViewPager(it) }
        setAutoScrollTimer()

    }

    override fun onScreenResumed() {
        binding?.nextButton?.setOnClickListener(SwitchClickListener(this, 3))
    }

    private fun setAutoScrollTimer(){
        autoScrollTimer = Timer()
        // Runs first after 700 ms and then every 2500 ms, so starting at 0 the pages go 1, 2, 0, 1
        // and so on.
        autoScrollTimer?.schedule(MainThreadTimerTask {
            // Switch to the next slide
            currentPage = (currentPage + 1) % slideCount
            binding?.viewPager?.setCurrentItem(currentPage, true)
        }, initialDelayMillis, slideIntervalMillis)

    }

    override fun onDestroy() {
        super.onDestroy()
        autoScrollTimer?.cancel()

    }
}
