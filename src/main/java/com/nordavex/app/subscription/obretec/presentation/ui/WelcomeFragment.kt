/*
 * Builds the welcome screen in onCreateView. It shows a welcome text from Remote Config and fills
 * a banner list from Remote Config JSON, keeping only banners that match the user's stored
 * approval status, profession type and cash mode. Back and the icon both finish the host activity,
 * and the button navigates to confirmation. Each new view repeats the parsing and filtering.
 */
package com.nordavex.app.subscription.obretec.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter2.AdsAdapter
import app.obretec.WelcomeNavigatorProvider
import app.databinding.ButtonListBinding
import app.obretec.HiltWelcomeFragment
import com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel
import app.utils.RemoteConfig
import app.utils.logNonFatal
import com.google.gson.Gson
import dorveno.data.DorveNoConfigData

class WelcomeFragment : HiltWelcomeFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView together with binding, so reading either before the view exists
     * throws.
     */
    lateinit var callback: OnBackPressedCallback

    lateinit var binding: ButtonListBinding

    private val viewModel: ObretecViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding.inflate(inflater, container, false)

        // Enabled from the start, so back finishes the activity instead of leaving this screen
        // through navigation. Registered with this fragment's view as owner, so it is removed
        // when the view is destroyed.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finishes only when the activity exists and is not already finishing, so a second
                // press does not call finish again.
                activity?.takeUnless { it.isFinishing }?.run { requireActivity().finish() }

            }
        }
        // Add the callback to the BackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.textView.text = RemoteConfig.getInstance().remoteConfig.getString(
            "obretec_welcome_text"
        )

        val adapter by lazy(WelcomeNavigatorProvider(this@WelcomeFragment))
        binding.recyclerView.adapter = adapter

        val bannersJson = RemoteConfig.getInstance().remoteConfig.getString(
            "welcome_screen_banners"
        )

        // Malformed JSON is logged as non-fatal and treated as no banners, so the list stays empty
        // and is hidden.
        val bannersData = try {
            Gson().fromJson(bannersJson, DorveNoConfigData::class.java)
        } catch (e: Exception) {
            logNonFatal(e)
            null
        }
        // Keep active banners that match the approval status and the user's profession / cash mode
        val list = mutableListOf<DorveNoConfigData.DorveNoData>()
        bannersData?.data?.forEach { data ->
            if (data.isActive == true) {
                // Keeps the banner only when its approvalStatus list contains the stored approval
                // value.
                if (data.approvalStatus.contains(viewModel.useCase.preference.getisApproved())) {
                    data.professionIds.forEach {
                        // Type 1 matches profession id 1. Type 2 matches id 2 when isCashMode is
                        // "0" and id 3 when it is "1". For example, a type-2 user with isCashMode
                        // "1" gets a banner listing [1, 3] but not one listing only [2].
                        with(viewModel.useCase.preference.getLoginData().fkProfessionTypeId?.toInt()) {
                            if (this == 1 && it == 1)
                                list.add(data)
                            else if (this == 2 && it == 2 && viewModel.useCase.preference.getLoginData().isCashMode == "0")
                                list.add(data)
                            else if (this == 2 && it == 3 && viewModel.useCase.preference.getLoginData().isCashMode == "1")
                                list.add(data)
                        }
                    }
                }
            }
        }
        // When no banner matches, the recycler view is hidden and takes no layout space.
        if (list.isEmpty()){
            binding.recyclerView.isVisible = false
            binding.recyclerView.isGone = true
        } else {
            // Submit the valid banner list to the adapter
            adapter.apply {
                ads = list
                notifyDataSetChanged()
            }
        }

        binding.button.setOnClickListener {
            // Uses the action declared for ViewPagerFragment, so it resolves only while that
            // fragment is the nav controller's current destination.
            findNavController().navigate(ViewPagerFragmentDirections.actionViewPagerFragmentToConfirmationFragment())
        }

        binding.icon.setOnClickListener {
            activity?.finish()
        }

        return binding.root
    }
}
