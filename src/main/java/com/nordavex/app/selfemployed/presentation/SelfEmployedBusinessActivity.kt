package com.nordavex.app.selfemployed.presentation

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.BusinessPagerBinding
import app.fragment.BankDetailsFragment
import app.fragment.BankStatementFragment
import app.fragment.BusinessInformationFragment
import app.fragment.OtpFragment
import app.salaried.adapters.FragmentPageAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.selfemployed.businessinfo.ResultStateHandler
import app.selfemployed.businessinfo.SelfEmployedPageListener
import app.utils.LoadingDialog
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import dagger.hilt.android.AndroidEntryPoint
import handlers.ClickDispatcher
import ralribex.KycProgressListener

/**
 * Self-employed business steps in a pager: business details, business proof, bank statement and
 * bank details. Each step wires the shared action button to its own submit and moves on through
 * KycProgressListener.
 */
@AndroidEntryPoint
class SelfEmployedBusinessActivity : KycProgressListener, Hilt_SelfEmployedBusinessActivity() {

    private lateinit var viewBinding: BusinessPagerBinding

    var pagerAdapter: FragmentPageAdapter? = null

    var loadingDialog: LoadingDialog? = null

    /** Set by the bank statement step: the inverse of whether the mobile number is bank-linked. */
    var isMobileNotLinked = false

    /** Sent by the bank details step as its last request field ("1" when true). */
    var statusFlag = false

    /**
     * The steps are built once the cash config has arrived, because the bank statement step
     * reads it from its arguments.
     */
    var cashConfig: SalariedCashConfig? = null
        set(value) {
            field = value
            if (pagerAdapter == null) setupPages()
        }

    fun getBinding(): BusinessPagerBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = BusinessPagerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        loadingDialog = LoadingDialog(this)
        // Swiping is off, so only onLoadStart and onLoadEnd move between steps.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.registerOnPageChangeCallback(SelfEmployedPageListener(this))
        // Until a step wires the button itself, a tap moves on to the next step.
        viewBinding.actionButton.setOnClickListener(ClickDispatcher(this, 11))

        val viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        viewModel.salariedCashConfig.observe(this, Observer(ResultStateHandler(this)))
        viewModel.fetchSalariedCashConfig()
    }

    private fun setupPages() {
        val adapter = FragmentPageAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(OtpFragment())
        adapter.addFragment(BusinessInformationFragment())
        adapter.addFragment(BankStatementFragment().apply {
            arguments = Bundle().apply { putParcelable("salaried_config", cashConfig) }
        })
        adapter.addFragment(BankDetailsFragment())
        pagerAdapter = adapter
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.setCurrentItem(0, false)
        // The maximum is the last step's index, matching the page position shown as progress.
        viewBinding.progressBar.max = adapter.itemCount - 1
    }

    fun submitBusinessInfo() {
        onLoadStart()
    }

    fun loadingPopupDismiss() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Moves one step forward, or closes the screen after the last step.
     */
    override fun onLoadStart() {
        val adapter = pagerAdapter ?: return
        val currentItem = viewBinding.viewPager.currentItem
        if (currentItem < adapter.itemCount - 1) {
            viewBinding.viewPager.setCurrentItem(currentItem + 1, true)
        } else {
            finish()
        }
    }

    /**
     * Moves one step back, or closes the screen on the first step.
     */
    override fun onLoadEnd() {
        val currentItem = viewBinding.viewPager.currentItem
        if (currentItem == 0) {
            finish()
        } else {
            viewBinding.viewPager.setCurrentItem(currentItem - 1, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onLoadEnd()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
