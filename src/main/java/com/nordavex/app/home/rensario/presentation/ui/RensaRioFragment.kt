package com.nordavex.app.home.rensario.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.callback5.StringCallback
import app.clicks3.HiltRensaRioFragment
import app.clicks3.MobyDataCoroutine
import app.clicks3.ProgressCoroutine
import app.clicks3.ShowErrorCoroutine
import com.nordavex.app.R
import com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageListBinding
import app.landing.CoreProperties
import app.logging.collectLatestLifecycleFlow
import app.home.rensario.RensaRioAdapter
import nav.NavigationHelper

@AndroidEntryPoint
class RensaRioFragment : HiltRensaRioFragment() {
    private lateinit var binding: ImageListBinding
    private val viewModel by viewModels<RensaRioViewModel>()
    private var source: String? = null
    private var homeUrl: String? = null
    private var lastSelectedCategory: String? = null

    private val adapter by lazy {
        RensaRioAdapter(ShopActionHandler(this))
    }

    lateinit var callback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")

        callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageListBinding.inflate(layoutInflater, container, false)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        collectLatestLifecycleFlow(
            viewModel.actions,
            viewLifecycleOwner,
            block = ShowErrorCoroutine(this, null)
        )
        collectLatestLifecycleFlow(
            viewModel.events,
            viewLifecycleOwner,
            block = ProgressCoroutine(this, null)
        )
        collectLatestLifecycleFlow(
            viewModel.state,
            viewLifecycleOwner,
            block = MobyDataCoroutine(this, null)
        )
    }

    override fun refreshData() {
        binding.apply {
            backButton.setOnClickListener {
                val categories = adapter.getCategories()

                if (categories.isNotEmpty()){
                    adapter.clearSelection()
                    this@RensaRioFragment.viewModel.fetchAllData(null)
                }else{
                    requireActivity().onBackPressed()
                }
            }
            closeButton.setOnClickListener {
                requireActivity().finish()
            }
        }
    }
    private class ShopActionHandler(private val fragment: RensaRioFragment) : StringCallback {
        override fun onResult(actionUrl: String, title: String, channel: String) {
            val bundle = Bundle().apply {
                putString("action_url", actionUrl)
                putString("title", title)
                putString("source", fragment.source)
                putString("home_url", fragment.homeUrl)
            }
            NavigationHelper.findNavController(fragment.binding.root)
                .navigate(R.id.rensaRioWebViewFragment, bundle)

            // Analytics Event
            fragment.source?.let { source ->
                val viewModel = fragment.viewModel
                val professionType =
                    viewModel.repository.preferences.loginData.fkProfessionTypeId
                if (professionType != null) {
                    val context = viewModel.app.applicationContext
                    val properties = CoreProperties()
                    properties.put("Profession Type", professionType)
                    properties.put("Source", source)
                    properties.put("Channel", channel)
                    AnalyticsHolder.sdkInstance?.let { config ->
                        AnalyticsTracker.getController(config)
                            .trackEvent(context, "moby_shop_loaded", properties)
                    }
                }
            }
        }
    }
}
