package com.nordavex.app.subscription.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import adapter.DiscoveryBannerAdapter
import app.databinding.TabbedListBinding
import app.getcash.GetCashViewModel
import app.discover.BannerResultHandler
import app.discover.DiscoverTabListener
import app.utils.RemoteConfig
import app.loan.CareerAcceleratorData
import app.profession.BannerType
import career.events.AnalyticsTracker
import callbacks2.BannerClickListener
import career.discovery.BannerData
import career.discovery.DiscoverConfigData
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity

/**
 * Full list of discovery banners for one category, opened from the Get Cash screen with the extras
 * "category" (banner enum) and "data" (the credit limit's CareerAcceleratorData as JSON). The first
 * tab shows every banner of filteredBanners; the other tabs (tag = contentId) filter it through
 * app.discover.DiscoverTabListener.
 */
class DiscoverBannersActivity : Hilt_DiscoverBannersActivity(), BannerClickListener {

    lateinit var binding: TabbedListBinding
    val viewModel: GetCashViewModel by lazy { ViewModelProvider(this)[GetCashViewModel::class.java] }
    var category: String? = null
    var careerAcceleratorData: CareerAcceleratorData? = null
    var filteredBanners: List<BannerData> = ArrayList()
    var selectedTabTitle: String? = null
    private val bannerAdapter = DiscoveryBannerAdapter(this)

    /** Tracks the jobs partner's consent (BannerResultHandler); injected. */
    lateinit var bannerAnalyticsUseCase: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_get_cash_banners_activity)
        category = intent.getStringExtra("category")
        careerAcceleratorData = intent.getStringExtra("data")?.let {
            Gson().fromJson(it, CareerAcceleratorData::class.java)
        }
        binding.titleView.text = category
        binding.imageView.setOnClickListener { if (!isFinishing) finish() }
        binding.recyclerView.adapter = bannerAdapter
        // The category's banners and tabs from the remote config's discover_banners; a missing key shows none.
        val discover = Gson().fromJson(RemoteConfig.getInstance().getDiscoverBanners(), DiscoverConfigData::class.java)?.data?.discoveryBanner
        filteredBanners = discover?.careerAccelerator.orEmpty().filter { it.isActive == true && it.enum == category }
        binding.tabLayout.addOnTabSelectedListener(DiscoverTabListener(this))
        (discover?.tab.orEmpty() + listOfNotNull(discover?.tabEarnMore)).filter { it.enum == category }
            .forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.tabTitle).setTag(it.tabId)) }
        showBanners(filteredBanners)
        // The jobs partner's consent check: the partner's page, or the consent sheet first.
        viewModel.dorveNoDataLiveData.observe(this) { BannerResultHandler(this)(it) }
    }

    fun showBanners(banners: List<BannerData>) {
        bannerAdapter.items = ArrayList(banners)
        bannerAdapter.notifyDataSetChanged()
    }

    // A jobs banner asks for the partner's consent and link (BannerResultHandler); another banner with an
    // action URL opens it in the partner web view; others do nothing.
    override fun onEvent(payload: BannerData) {
        if (payload.enum == BannerType.JOBS.title) return viewModel.fetchDorveNoData()
        payload.actionUrl?.let {
            val intent = Intent(this, DorveNoWebViewActivity::class.java)
            intent.putExtra("url", it)
            startActivity(intent)
        }
    }
}
