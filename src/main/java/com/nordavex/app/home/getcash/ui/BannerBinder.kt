package com.nordavex.app.home.getcash.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.OnboardingEventTracker
import api.UserProfileInitiatedData
import benefits.BenefitsAdapter
import app.clicklisteners.GetCashTouchListener
import com.bumptech.glide.Glide
import com.nordavex.app.home.landing.LandingActivity
import aadhar.dialog.DispatchingClickListener
import kotlin.jvm.internal.Lambda

internal class BannerBinder(
    private val fragment: GetCashFragment
): Lambda<Unit>(1), Function1<UserProfileInitiatedData, Unit> {
    override fun invoke(data: UserProfileInitiatedData) {
        val context = fragment.context
        // A detached fragment has no context, so binding is skipped entirely then.
        if (context != null) {
            // Hides the default banner before showing the initiated one, so only one is visible.
            fragment.binding.includedNotice.defaultBanner.rootLayout.visibility = View.GONE
            fragment.binding.includedNotice.initiatedBanner.rootLayout.visibility = View.VISIBLE
            // userProfileInitiated must be non-null; each !! access throws otherwise.
            Glide.c(context).f(context).i(data.userProfileInitiated!!.bannerImg).A(fragment.binding.includedNotice.initiatedBanner.bannerImage)
            fragment.binding.includedNotice.initiatedBanner.titleText.text = data.userProfileInitiated!!.title
            fragment.binding.includedNotice.initiatedBanner.descriptionText.text = data.userProfileInitiated!!.description
            fragment.binding.includedNotice.initiatedBanner.benefitsList.setOnTouchListener(GetCashTouchListener.fragmentTouchListener)
            fragment.binding.includedNotice.initiatedBanner.benefitsList.setLayoutManager(LinearLayoutManager(0))
            fragment.binding.includedNotice.initiatedBanner.benefitsList.setAdapter(BenefitsAdapter(data.userProfileInitiated!!.benefits))
            fragment.binding.includedNotice.initiatedBanner.actionButton.setOnClickListener(DispatchingClickListener(fragment, context, 17))
        }
    }

    companion object {
        @JvmStatic
        fun consumeTouch(view: View?, event: MotionEvent?): Boolean {
            return onBenefitsTouched(view, event)
        }

        @JvmStatic
        fun dispatchActionClick(fragment: GetCashFragment, context: Context, view: View?) {
            onActionButtonClicked(fragment, context, view)
        }

        // Swallows every touch so the benefits list cannot be scrolled by hand.
        private fun onBenefitsTouched(view: View?, event: MotionEvent?): Boolean {
            return true
        }

        private fun onActionButtonClicked(fragment: GetCashFragment, context: Context, view: View?) {
            // The analytics event is sent only when a profession type id is known; the profile
            // check runs either way if an activity is attached.
            val professionTypeId = fragment.getProfessionTypeId()
            if (professionTypeId != null) {
                OnboardingEventTracker.trackApprovalPopUpClicked(context, professionTypeId)
            }
            // The host must be a LandingActivity or null; null skips the profile check.
            val activity = fragment.activity as LandingActivity?
            activity?.checkProfileAndProceed()
        }
    }
}
