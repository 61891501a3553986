/*
 * Binds a profile-initiated banner into the fragment's included notice: it hides the notice
 * content, shows the banner layout, loads the image with Glide, sets the title and description,
 * and sets up a horizontal benefits list whose touches are consumed. In the companion,
 * consumeTouch forwards to onBenefitsTouched, and dispatchActionClick forwards to
 * onActionButtonClicked. That handler logs an approval pop-up click when a profession type id
 * exists, then asks the hosting LandingActivity to check the profile and proceed.
 */
package com.nordavex.app.home.getcash.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.OnboardingEventTracker
import api.UserProfileInitiatedData
import benefits.BenefitsAdapter
import com.bumptech.glide.Glide
import com.nordavex.app.home.landing.LandingActivity
import aadhar.dialog.DispatchingClickListener
import kotlin.jvm.internal.Lambda

internal class BannerBinder(
    private val fragment: GetCashFragment
): Lambda<Unit>(1), Function1<UserProfileInitiatedData, Unit> {
    override fun invoke(data: UserProfileInitiatedData) {
        val context = fragment.context
        // A detached fragment has no context, so nothing is bound and Glide never receives null.
        if (context != null) {
            fragment.binding.includedNotice.content.root.visibility = View.GONE
            fragment.binding.includedNotice.binding.rootLayout.visibility = View.VISIBLE
            // userProfileInitiated is force-unwrapped at each use, so a null value throws
            // NullPointerException after the visibility changes but before any text is set.
            Glide.with(context).load(data.userProfileInitiated!!.bannerImg).into(fragment.binding.includedNotice.binding.iconView)
            fragment.binding.includedNotice.binding.primaryText.text = data.userProfileInitiated!!.title
            fragment.binding.includedNotice.binding.secondaryText.text = data.userProfileInitiated!!.description
            fragment.binding.includedNotice.binding.itemList.setOnTouchListener { v, event -> consumeTouch(v, event) }
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
            fragment.binding.includedNotice.binding.itemList.setLayoutManager(LinearLayoutManager(context, 0, false))
            fragment.binding.includedNotice.binding.itemList.setAdapter(BenefitsAdapter(data.userProfileInitiated!!.benefits))
            fragment.binding.includedNotice.binding.actionButton.setOnClickListener(DispatchingClickListener(fragment, context, 17))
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
            // Without a profession type id the tracking is skipped, but navigation below still
            // runs.
            val professionTypeId = fragment.getProfessionTypeId()
            if (professionTypeId != null) {
                OnboardingEventTracker.trackApprovalPopUpClicked(context, professionTypeId)
            }
            // The cast throws ClassCastException if the host is another activity type, and a null
            // activity skips the call.
            val activity = fragment.activity as LandingActivity?
            activity?.checkProfileAndProceed()
        }
    }
}
