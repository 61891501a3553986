/*
 * Shows the shop's item list and drives it from RensaRioViewModel. onViewCreated attaches the
 * adapter and collects three view-model flows for the life of the view: actions go to
 * showErrorCoroutine, events to progressCoroutine and state to mobyDataCoroutine. When the adapter
 * reports a choice through ShopActionHandler, the fragment opens the web view screen with the
 * action URL, title, source and homeUrl. It may then log an analytics event. System back and the
 * close button finish the activity, while the on-screen back button first clears a category
 * selection.
 */
package com.nordavex.app.home.rensario.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.callback5.StringCallback
import app.clicks3.HiltRensaRioFragment
import app.clicks3.mobyDataCoroutine
import app.clicks3.progressCoroutine
import app.clicks3.showErrorCoroutine
import com.nordavex.app.R
import com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageListBinding
import app.landing.CoreProperties
import app.logging.collectLatestLifecycleFlow
import app.home.rensario.RensaRioAdapter
import androidx.navigation.Navigation

@AndroidEntryPoint
class RensaRioFragment : HiltRensaRioFragment() {
    private lateinit var binding: ImageListBinding
    private val viewModel by viewModels<RensaRioViewModel>()
    private var source: String? = null
    /**
     * This value is forwarded as "home_url" to the web view screen and stays null unless it is set
     * from outside this class.
     */
    var homeUrl: String? = null
    var walletUrl: String? = null
    private var lastSelectedCategory: String? = null

    /**
     * Lazy creation builds the adapter, with a handler holding this fragment, once on first use
     * and keeps it across view recreation.
     */
    val rensaRioAdapter by lazy {
        RensaRioAdapter(ShopActionHandler(this))
    }

    lateinit var callback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here. ShopActionHandler forwards it and sends analytics only when it is
        // non-null.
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

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = rensaRioAdapter
        // Each collection is tied to viewLifecycleOwner, so it stops with the view rather than the
        // fragment.
        collectLatestLifecycleFlow(
            viewModel.actions,
            viewLifecycleOwner,
            collect = { showErrorCoroutine(it) }
        )
        collectLatestLifecycleFlow(
            viewModel.events,
            viewLifecycleOwner,
            collect = { progressCoroutine(it) }
        )
        collectLatestLifecycleFlow(
            viewModel.state,
            viewLifecycleOwner,
            collect = { mobyDataCoroutine(it) }
        )
    }

    override fun refreshData() {
        binding.apply {
            backButton.setOnClickListener {
                val categories = rensaRioAdapter.getCategories()

                // With categories held, back clears the adapter's selection and fetches all data
                // with a null argument instead of leaving the screen. With none held, it hands off
                // to the activity's back handling.
                if (categories.isNotEmpty()){
                    rensaRioAdapter.clearSelection()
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
    /**
     * This nested handler holds the fragment so that the adapter callback can reach its source,
     * homeUrl, binding and view model.
     */
    private class ShopActionHandler(private val fragment: RensaRioFragment) : StringCallback {
        override fun onResult(actionUrl: String, title: String, channel: String) {
            val bundle = Bundle().apply {
                putString("action_url", actionUrl)
                putString("title", title)
                putString("source", fragment.source)
                putString("home_url", fragment.homeUrl)
            }
            Navigation.findNavController(fragment.binding.root)
                .navigate(R.id.rensaRioWebViewFragment, bundle)

            // Analytics Event
            fragment.source?.let { source ->
                val viewModel = fragment.viewModel
                // The event is sent only when source, the logged-in profession type id and
                // AnalyticsHolder's SDK instance are all non-null. Navigation happens either way.
                val professionType =
                    viewModel.useCase.preference.loginData.fkProfessionTypeId
                if (professionType != null) {
                    val context = viewModel.app.applicationContext
                    val properties = CoreProperties()
                    properties.setAttribute("Profession Type", professionType)
                    properties.setAttribute("Source", source)
                    properties.setAttribute("Channel", channel)
                    AnalyticsHolder.sdkInstance?.let { config ->
                        AnalyticsTracker.getController(config)
                            .trackEvent(context, "moby_shop_loaded", properties)
                    }
                }
            }
        }
    }
}
