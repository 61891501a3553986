/*
 * Shows a details screen shown before an interview or career guidance test starts. onCreateView
 * inflates the layout and registers a back handler that opens LandingActivity and finishes the
 * host activity. It then reads a JSON string from remote config, picked by the "CG" argument,
 * parses it with Gson into GptTestDetails, and hands the result to bindDetails. bindDetails fills
 * the banner, button text, title, timing and a stage list, and plays the bundled animation outside
 * the "CG" case. The back callback stays registered from onCreateView until onDestroyView removes
 * it.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.chat.adapters.GptAdapter
import career.events.AnalyticsTracker
import base.Hilt_InterviewDetailsFragment
import callbacks2.ReadyListener
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel
import app.databinding.ScreenContentBinding
import app.interview.GptTestDetails
import com.google.gson.Gson
import app.scholarship.share.ViewClickDispatcher
import app.valrania.ClickRouter
import session.SessionPrefs
import app.utils.RemoteConfig
import app.utils.logNonFatal

class InterviewDetailsFragment : Hilt_InterviewDetailsFragment() {
    lateinit var binding: ScreenContentBinding
    val viewModel by viewModels<InterviewViewModel>()
    var interviewAttempts: Int? = null
    var helper: AnalyticsTracker? = null
    lateinit var callback: OnBackPressedCallback

    companion object {
        private const val DEFAULT_INDEX = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenContentBinding.inflate(layoutInflater, container, false)

        // Passing true enables the callback at once, so every back press while it is registered
        // opens LandingActivity instead of popping the fragment.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(
                    Intent(
                        context,
                        LandingActivity::class.java
                    )
                )
                activity?.finish()
            }
        }
        activity?.run {
            // The activity is the lifecycle owner here, so this callback follows the activity's
            // lifecycle rather than this fragment's view, and stays above the activity's own
            // callback when the app comes back; onDestroyView removes it.
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }

        // getInt returns 0 when the key is missing, so this is null only when no arguments bundle
        // exists.
        interviewAttempts = arguments?.getInt("interview-attempts")

        // getBoolean returns false for an absent key, so a missing bundle or flag falls through to
        // the interview branch.
        if (arguments?.getBoolean("CG") == true) {
            binding.hintText.text = "Career guidance"
            binding.animation.visibility = View.GONE
            binding.iconTertiary.visibility = View.GONE
            val details = RemoteConfig.getInstance().remoteConfig.getString("career_guidance_test_details")
            bindDetails(
                try {
                    Gson().fromJson(
                        details,
                        GptTestDetails::class.java
                    )
                } catch (e: Exception) {
                    logNonFatal(e)
                    null
                }
            )
        } else {
            val details = RemoteConfig.getInstance().remoteConfig.getString("interview_test_details_data")
            bindDetails(
                try {
                    Gson().fromJson(
                        details,
                        GptTestDetails::class.java
                    )
                }catch (e :Exception) {
                    logNonFatal(e)
                    null
                }
            )
        }

        binding.actionButton.setOnClickListener(app.scholarship.share.ClickRouter(this, 25))

        binding.iconPrimary.setOnClickListener(ViewClickDispatcher(this, 25))

        binding.iconTertiary.setOnClickListener(ClickRouter(this, 4))

        val view = binding.root

        return view
    }

    /**
     * Every field is read through a safe call, so a null data leaves the texts empty and the list
     * unfilled rather than throwing.
     */
    fun bindDetails(data: GptTestDetails?) {
        (activity)?.let {
            Glide.with(it)
                .load(data?.bannerImageUrl)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.iconSecondary)
        }

        binding.actionButton.setText(data?.ctaText)
        binding.labelText.text = data?.instructions?.title
        // The timing label and value keep their layout visibility unless the timing text has at
        // least one non-whitespace character.
        data?.instructions?.testTiming?.run {
            if (!isBlank()) {
                binding.noteText.visibility = View.VISIBLE
                binding.valueText.visibility = View.VISIBLE
                binding.valueText.text = data?.instructions?.testTiming
            }
        }

        // The animation is skipped in career guidance mode, where it is hidden.
        if (arguments?.getBoolean("CG") != true) {
            binding.run {
                try {
                    animation.setAnimation(R.raw.gpt_data)
                    animation.playAnimation()
                } catch (e: Exception) {
                    // If the animation fails to load, the error text and the session's user id,
                    // name and mobile number are recorded as Firebase Analytics user properties
                    // instead of the exception propagating.
                    activity?.run {
                        FirebaseAnalytics.getInstance(this)?.run {
                            setUserId(SessionPrefs.getInstance(context).userId)
                            setUserProperty(
                                "full_name",
                                SessionPrefs.getInstance(context).fullName
                            )
                            setUserProperty(
                                "mobile_number",
                                SessionPrefs.getInstance(context).reg_mob_no
                            )
                            e.printStackTrace()
                            setUserProperty("error_log", "InterviewDetailsFragment {" + e.toString() + "}")
                        }
                    }
                }
            }
        }

        // The lazy delegate is local to this call, so each bindDetails call builds a fresh
        // adapter, created when the next line first reads it.
        val adapterStages by lazy {
            GptAdapter(object : ReadyListener {
                override fun onReady() {

                }

            })
        }

        binding.itemList.adapter = adapterStages
        // The stage data is turned into a list before being handed to the adapter; without data
        // the adapter stays attached but empty.
        data?.instructions?.data?.run {
            val list = toList()
            adapterStages.items = list
            adapterStages.notifyDataSetChanged()
        }
    }

    /**
     * Removing the callback here stops it from handling back presses once the view is gone;
     * onCreateView has set it before this runs.
     */
    override fun onDestroyView() {
        callback.remove()
        super.onDestroyView()
    }
}
