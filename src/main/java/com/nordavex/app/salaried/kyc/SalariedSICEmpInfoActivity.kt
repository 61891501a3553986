/*
 * Runs the salaried-in-cash employment information flow as a pager that the user cannot swipe.
 * onCreate inflates the layout and sets up the toolbar. It then asks SalariedEmpInfoViewModel to
 * fetch the cash config, observes it through CashConfigObserver and records the WORK section for
 * SALARIED_IN_CASH. setupPager builds four pages, choosing the bank pages by a remote config flag,
 * and reads salariedCashConfig from the activity, so that field must be set before the call for
 * the pages and the flag to see it. Pages advance through onLoadStart and go back through
 * onLoadEnd, and either one finishes the activity when it runs past an end.
 */
package com.nordavex.app.salaried.kyc

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.salaried.adapters.FragmentPageAdapter
import app.analytics2.FirebaseEventLogger
import app.employment.SalariedBankAccountFragment
import app.employment.SalariedBankFragment
import app.employment.SalariedEmpCashBankListFragment
import app.employment.SalariedEmpCashWorkFragment
import app.employment.ObreRiaProofFragment
import app.employment.SalariedPrimaryBankFragment
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmploymentInfoBinding
import javax.inject.Inject
import app.analytics.vkyc.OnboardingAnalytics
import ralribex.CashConfigObserver
import androidx.lifecycle.Observer
import ralribex.KycProgressListener
import ralribex.SicEmpInfoPageChangeListener
import session.SessionPrefs
import analytics.model.ProfessionType
import analytics.model.SectionType
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.salaried.viewmodel.SalariedEmpInfoViewModel

@AndroidEntryPoint
class SalariedSICEmpInfoActivity : KycProgressListener, Hilt_SalariedSICEmpInfoActivity() {

    var binding: EmploymentInfoBinding? = null
    var pagerAdapter: FragmentPageAdapter? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    lateinit var backNavigator: LoadingDialog
    var salariedCashConfig: SalariedCashConfig? = null

    var sicFlag: Boolean = false

    lateinit var loginSharedPreference: SessionPrefs

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics

    /**
     * Advances one page, or finishes on the last one: with four pages, index 2 moves to 3 and
     * index 3 finishes. Does nothing if the binding or pagerAdapter is still null, so calls before
     * setupPager are ignored.
     */
    override fun onLoadStart() {
        val currentItem = binding?.viewPager?.currentItem ?: return
        val adapter = pagerAdapter ?: return
        if (currentItem < adapter.itemCount - 1) {
            binding?.viewPager?.setCurrentItem(binding?.viewPager?.currentItem!! + 1)
        } else {
            finish()
        }
    }

    /**
     * Goes back one page, or finishes when already on the first page; does nothing if the binding
     * is null.
     */
    override fun onLoadEnd() {
        val currentItem = binding?.viewPager?.currentItem ?: return
        if (currentItem == 0) {
            finish()
        } else {
            binding?.viewPager?.setCurrentItem(binding?.viewPager?.currentItem!! - 1)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmploymentInfoBinding.inflate(layoutInflater)
        setContentView(binding?.rootView)
        binding?.toolbarBinding?.toolbar?.setTitle(getString(R.string.employment_informatiion))
        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        backNavigator = LoadingDialog(this)
        loginSharedPreference = SessionPrefs.getInstance(this)
        // Swiping is off, so page changes come only from onLoadStart, onLoadEnd and setupPager.
        binding?.viewPager?.setUserInputEnabled(false)
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        viewModel?.fetchSalariedCashConfig()
        viewModel?.salariedCashConfig?.observe(this,
            Observer(CashConfigObserver(this)))

        onboardingAnalyticsUseCase.trackSectionOnce(SectionType.WORK, ProfessionType.SALARIED_IN_CASH)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            FirebaseEventLogger.getInstance(this).trackEvent("eft_empinfo_click_home")
            onBackPressed()
        }
        // Returns the default result for every item, including home after it has been handled
        // above.
        return super.onOptionsItemSelected(item)
    }

    companion object {


        fun setupPager(
            activity: SalariedSICEmpInfoActivity,
            response: ObreRiaDataResponse?,
        ) {
            // Overwrites the bank config's isSicOldFlowEnabled with the remote config value. If
            // the config or its bank is null, there is no flag to set, and the check below then
            // picks the second flow.
            val salariedBankInfo = activity.salariedCashConfig?.data?.bank
            if (salariedBankInfo != null) {
                salariedBankInfo.isSicOldFlowEnabled =
                    RemoteConfig.getInstance().isOldSicFlowEnabled
            }
            activity.binding?.viewPager?.let { viewPager ->

                val pageAdapter = FragmentPageAdapter(
                    activity.supportFragmentManager,
                    activity.lifecycle
                )

                // Both flows start with the work page and the proof page. They differ only in the
                // two bank pages after them, and every page receives the same salariedCashConfig.
                if(activity.salariedCashConfig?.data?.bank?.isSicOldFlowEnabled == true){
                    //add old flow
                    pageAdapter.addFragment(
                        SalariedEmpCashWorkFragment.FACTORY.newInstance(
                            response,
                            activity.salariedCashConfig
                        )
                    )
                    pageAdapter.addFragment(
                        ObreRiaProofFragment.FACTORY.newInstance(
                            response,
                            activity.salariedCashConfig
                        )
                    )

                    pageAdapter.addFragment(SalariedEmpCashBankListFragment.newInstance(response , activity.salariedCashConfig))
                    pageAdapter.addFragment(SalariedPrimaryBankFragment.newInstance(response , activity.salariedCashConfig))
                }
                else{
                    pageAdapter.addFragment(
                        SalariedEmpCashWorkFragment.FACTORY.newInstance(
                            response,
                            activity.salariedCashConfig
                        )
                    )
                    pageAdapter.addFragment(
                        ObreRiaProofFragment.FACTORY.newInstance(
                            response,
                            activity.salariedCashConfig
                        )
                    )
                    pageAdapter.addFragment(SalariedBankFragment.newInstance(
                                                activity.salariedCashConfig
                            ))
                    pageAdapter.addFragment(SalariedBankAccountFragment.newInstance(activity.salariedCashConfig))
                }



                // Kept on the activity because onLoadStart needs its itemCount to know when to
                // finish.
                activity.pagerAdapter = pageAdapter
                viewPager.adapter = pageAdapter
            }

            // The listener is registered outside the let, so it is attached even when the view
            // pager is null-checked away above.
            activity.binding?.viewPager?.registerOnPageChangeCallback(SicEmpInfoPageChangeListener(activity))
            activity.binding?.viewPager?.setCurrentItem(0, true)
            // The bar's max is the last page index, so four pages give a max of 3; with no adapter
            // it falls back to 0.
            activity.binding?.progressBar?.max = activity.pagerAdapter?.itemCount?.minus(1) ?: 0
        }

    }
}
