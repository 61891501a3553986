/*
 * Shows the detail screen for one autopay mandate, built from a MandateItem passed in the
 * fragment's arguments. onCreate registers a back handler that navigates to
 * autoPayMandatesFragment. onCreateView inflates a tabbed layout, hides the parts it does not use
 * and fills the header and transaction list from the mandate. It then hands clicks, tab changes
 * and the view model's error and dialog flows to helper classes, which all receive this fragment.
 */
package com.nordavex.app.autopay.ui.fragment

import mandates.TransactionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.databinding.TabbedContentBinding
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import com.google.android.material.tabs.TabLayout
import com.nordavex.app.R
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse.Data.MandateItem
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import app.logging.collectLatestLifecycleFlow
import autopay.ui.HiltMandateTransactionsFragment
import autopay.ui.MandateDialogObserver
import autopay.ui.MandateTabSelectionListener
import autopay.ui.MandateTransactionsErrorObserver
import analytics.CommonUtils

class AutoPayMandateTransactionsFragment : HiltMandateTransactionsFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: TabbedContentBinding

    lateinit var callback: OnBackPressedCallback
    /**
     * Stays null until onCreateView reads the arguments; every read uses safe calls, so a missing
     * argument leaves the text fields empty instead of crashing.
     */
    var mandateItem: MandateItem? = null

    private val viewModel: SettingsViewModel by viewModels()
    private val transactionsAdapter: TransactionAdapter by lazy { TransactionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler uses binding, which is only set once onCreateView has run.
        callback = object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                val root = binding.root
                CommonUtils.navigate(
                    root,
                    "binding.root",
                    root,
                    R.id.autoPayMandatesFragment,
                    null
                )
            }
        }
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabbedContentBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            this.container.visibility = View.GONE
            nameText.visibility = View.GONE

            tabs.tabMode = TabLayout.MODE_SCROLLABLE
            tabs.apply {
                // The true flag selects Transactions at startup; Settings is added unselected.
                addTab(newTab().apply { text = "Transactions" }, true)
                addTab(newTab().apply { text = "Settings" })
            }

            mandateItem = arguments?.getParcelable("data")
            statusText.visibility =
                if (mandateItem?.cancellationAllowed ?: false) View.VISIBLE else View.GONE
            // The separator mirrors the cancel button's visibility, so this must run after
            // statusText's visibility is set.
            divider.visibility =
                if (statusText.visibility != View.VISIBLE) View.GONE else View.VISIBLE
            countText.text = mandateItem?.mandateId
            recycler.adapter = transactionsAdapter
            // The adapter gets a mutable copy of the mandate's list only when the list is
            // non-null; notifyDataSetChanged then redraws every row.
            mandateItem?.mandateTransactionDetails?.let {
                transactionsAdapter.transactionDetails = it.toMutableList()
                transactionsAdapter.notifyDataSetChanged()
            }
            titleText.text = mandateItem?.mandateCharge
            priceText.text = mandateItem?.maxAmount.toString()

            dateText.text = mandateItem?.mandateFrequency
            footerText.text = mandateItem?.mandateValidity

            // Each listener receives this fragment and an integer, so the shared listener classes
            // can route the event back to it.
            badge.setOnClickListener(ClickDispatcher(this@AutoPayMandateTransactionsFragment, 8))
            statusText.setOnClickListener(
                ClickHandler(
                    this@AutoPayMandateTransactionsFragment,
                    7
                )
            )
            tabs.addOnTabSelectedListener(
                MandateTabSelectionListener(
                    this@AutoPayMandateTransactionsFragment
                )
            )
            icon.setOnClickListener(aadhar.dialog.ClickDispatcher(this@AutoPayMandateTransactionsFragment, 11))
        }
        // Errors and dialog events are collected from the same view model instance that
        // settingsViewModel exposes.
        collectLatestLifecycleFlow(
            settingsViewModel.errors,
            collect = MandateTransactionsErrorObserver(this)::onError
        )
        collectLatestLifecycleFlow(
            settingsViewModel.dialogFlow,
            collect = MandateDialogObserver(this)::onResponse
        )
        return binding.root
    }

    /**
     * Exposes the fragment-scoped view model declared above, so helper classes outside this
     * fragment can reach it.
     */
    val settingsViewModel: SettingsViewModel
        get() = viewModel

}
