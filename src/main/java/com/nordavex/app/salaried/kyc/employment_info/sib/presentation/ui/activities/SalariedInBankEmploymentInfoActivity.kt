/*
 * Runs a four-page employment-details flow for a salaried-in-bank user inside a ViewPager2 that
 * cannot be swiped. onCreate requests the stored user's employment info and hands each emitted
 * value to an EmploymentDetailsObserver. setupViewPager builds the pages from those details and
 * assigns adapter. The KycProgressListener callbacks move between pages and read
 * adapter.itemCount, so setupViewPager must run before either callback fires, because adapter is
 * lateinit.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.vkyc.OnboardingAnalytics
import app.analytics2.FirebaseEventLogger
import app.databinding.EmploymentInfoBinding
import alvelin.AlveLinFragment
import app.fragments.SalariedBankStatementFragment
import app.fragments.SalariedInBankEmploymentFragment
import app.fragments.SalariedInfoStep4Fragment
import app.kyc.injection.EmploymentDetailsObserver
import androidx.lifecycle.Observer
import app.kyc.injection.ProgressPageChangeCallback
import app.salaried.adapters.FragmentPageAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.utils.LoadingDialog
import analytics.model.ProfessionType
import analytics.model.SectionType
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import session.SessionPrefs
import ralribex.KycProgressListener

@AndroidEntryPoint
class SalariedInBankEmploymentInfoActivity : Hilt_SalariedInBankEmploymentInfoActivity(), KycProgressListener {
    lateinit var binding: EmploymentInfoBinding
    private val viewModel: SalariedEmpInfoViewModel by viewModels()
    private lateinit var adapter: FragmentPageAdapter

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics

    lateinit var backPressHandler: LoadingDialog
    var pendingFlag: Boolean = false

    // Moves to the next page, or closes the screen after the last one.
    override fun onLoadStart() {
        // With four pages the limit is 3, so page 2 advances to 3 and page 3 finishes the
        // activity.
        if (binding.viewPager.currentItem < adapter.itemCount - 1) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        } else {
            finish()
        }
    }

    // Moves to the previous page, or closes the screen on the first one.
    override fun onLoadEnd() {
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated here before any callback or setupViewPager touches
        // binding.viewPager.
        binding = EmploymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        findViewById<Toolbar>(R.id.salaried_toolbar).title =
            getString(R.string.employment_information)
        setSupportActionBar(findViewById(R.id.salaried_toolbar))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        backPressHandler = LoadingDialog(this)
        // Swiping is off, so pages change only through onLoadStart, onLoadEnd and the setup below.
        binding.viewPager.isUserInputEnabled = false
        // Passes the user id from SessionPrefs with a null second argument; the result arrives
        // through employmentData rather than as a return value.
        viewModel.fetchEmploymentInfo(loginSharedPreference.userId, null)
        // Observing with this activity as owner ties delivery to its lifecycle.
        viewModel.employmentData.observe(
            this,
            Observer(EmploymentDetailsObserver(this))
        )
        onboardingAnalyticsUseCase.trackSectionOnce(
            section = SectionType.WORK,
            professionType = ProfessionType.SALARIED_IN_BANK
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed through onBackPressed after the event is logged, and the
        // method still returns the superclass result.
        if (item.itemId == android.R.id.home) {
            FirebaseEventLogger.getInstance(this).trackEvent("eft_empinfo_click_home")
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Lives in the companion and takes the activity explicitly, so it reaches the binding and
         * adapter through that parameter.
         */
        fun setupViewPager(
            activity: SalariedInBankEmploymentInfoActivity,
            empDetails: ObreRiaDataResponse?
        ) {
            activity.binding.viewPager.apply {
                val adapterObj = FragmentPageAdapter(
                    activity.supportFragmentManager,
                    activity.lifecycle
                )
                // empDetails may be null and is passed on unchanged; the bank statement page gets
                // no details.
                adapterObj.addFragment(SalariedInBankEmploymentFragment.newInstance(empDetails))
                adapterObj.addFragment(AlveLinFragment.newInstance(empDetails))
                adapterObj.addFragment(SalariedBankStatementFragment.newInstance())
                adapterObj.addFragment(SalariedInfoStep4Fragment.newInstance(empDetails))
                // Stored on the activity so the progress callbacks can read the page count.
                activity.adapter = adapterObj
                adapter = activity.adapter
                // The callback is created with the activity, so it can act on it when the page
                // changes.
                registerOnPageChangeCallback(ProgressPageChangeCallback(activity))
                setCurrentItem(0, true)
                // For four pages max is 3, equal to the last page index.
                activity.binding.progressBar.max = activity.adapter.itemCount - 1
            }
        }
    }
}
