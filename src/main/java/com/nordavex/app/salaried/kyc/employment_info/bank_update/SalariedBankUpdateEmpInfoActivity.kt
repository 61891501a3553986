/*
 * Runs the bank update part of employment information as a three-page pager that the user cannot
 * swipe. onCreate fetches employment info for the stored user id, passing 1 as the second argument
 * when the intent's emp_changed extra is true and null otherwise. It observes the result through
 * SalariedBankUpdateObserver. setupPager fills the pager: with emp_changed set, each page gets
 * BankStatementOption.NO's value, the response and, for the proof and bank statement pages, a
 * status from the intent. Otherwise those arguments are null, and the bank statement page gets no
 * response either. onLoadStart and onLoadEnd move between pages and finish at either end.
 */
package com.nordavex.app.salaried.kyc.employment_info.bank_update

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.salaried.adapters.FragmentPageAdapter
import app.analytics2.FirebaseEventLogger
import obreria.BankStatementOption
import obreria.BankUpdatePageCallback
import androidx.lifecycle.Observer
import obreria.SalariedBankUpdateObserver
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import app.databinding.EmploymentInfoBinding
import app.salaried.employment.AlveLinFragment
import app.salaried.employment.SalariedBankStatementFragment
import app.salaried.employment.ObreRiaDetailsFragment
import ralribex.KycProgressListener
import session.SessionPrefs
import app.utils.LoadingDialog
import app.salaried.viewmodel.SalariedEmpInfoViewModel

class SalariedBankUpdateEmpInfoActivity : KycProgressListener, AppCompatActivity() {
    /**
     * Assigned only in setupPager. onLoadStart reads its itemCount, so calling onLoadStart before
     * setupPager throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FragmentPageAdapter
    lateinit var viewModel: SalariedEmpInfoViewModel
    lateinit var binding: EmploymentInfoBinding

    lateinit var backNavigator: LoadingDialog

    override fun onLoadStart() {
        // With three pages, index 0 or 1 moves forward one page and index 2 finishes the activity.
        if (binding.viewPager.currentItem < adapter.itemCount - 1)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        else finish()
    }

    override fun onLoadEnd() {
        // Any page after the first steps back one; the first page finishes the activity.
        if (binding.viewPager.currentItem != 0)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        else finish()
    }


    lateinit var loginSharedPreference: SessionPrefs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmploymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // The toolbar is looked up by id in the inflated layout, not taken from the binding.
        findViewById<Toolbar>(R.id.salaried_toolbar).setTitle(getString(R.string.employment_information))
        setSupportActionBar(findViewById(R.id.salaried_toolbar))
        if (supportActionBar != null) {

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        loginSharedPreference = SessionPrefs.getInstance(this)
        backNavigator = LoadingDialog(this)
        // Swiping is off, so page changes come only from onLoadStart, onLoadEnd and setupPager.
        binding.viewPager.setUserInputEnabled(false)
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        if (intent.getBooleanExtra("emp_changed", false)) {
            viewModel.fetchEmploymentInfo(loginSharedPreference.userId, 1)
        }
        else {
            viewModel.fetchEmploymentInfo(loginSharedPreference.userId, null)
        }

        viewModel.employmentData.observe(this,
            Observer(SalariedBankUpdateObserver(this)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            FirebaseEventLogger.getInstance(this).trackEvent("eft_empinfo_click_home")
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {

        fun setupPager(
            activity: SalariedBankUpdateEmpInfoActivity,
            response: ObreRiaDataResponse?,
        ) {
            // Either extra is null when absent; both are passed on only in the emp_changed branch.
            var empProofStatus = activity.intent.getStringExtra("emp_proof_status")
            var bankStatus = activity.intent.getStringExtra("bank_status")
            activity.binding.viewPager.let { viewPager ->

                val pageAdapter = FragmentPageAdapter(
                    activity.supportFragmentManager,
                    activity.lifecycle
                )

                // This reads the same emp_changed extra as onCreate, so the pages match the kind
                // of fetch that produced the response.
                if (activity.intent.getBooleanExtra("emp_changed", false)) {
                    pageAdapter.addFragment(
                        ObreRiaDetailsFragment.factory.newInstance(
                            BankStatementOption.NO.value,
                            response
                        )
                    )
                    pageAdapter.addFragment(
                        AlveLinFragment.newInstance(
                            BankStatementOption.NO.value,
                            response,
                            empProofStatus
                        )
                    )
                    pageAdapter.addFragment(
                        SalariedBankStatementFragment.newInstance(
                            BankStatementOption.NO.value,
                            response,
                            bankStatus
                        )
                    )
                } else {
                    pageAdapter.addFragment(
                        ObreRiaDetailsFragment.factory.newInstance(
                            null,
                            response
                        )
                    )
                    pageAdapter.addFragment(
                        AlveLinFragment.newInstance(
                            null,
                            response,
                            null
                        )
                    )
                    pageAdapter.addFragment(
                        SalariedBankStatementFragment.newInstance(
                            null,
                            null,
                            null
                        )
                    )
                }

                // Stored on the activity so onLoadStart can compare the current page with its
                // itemCount.
                activity.adapter = pageAdapter
                viewPager.adapter = pageAdapter
            }
            activity.binding.viewPager.registerOnPageChangeCallback(BankUpdatePageCallback(activity))
            activity.binding.viewPager.setCurrentItem(0, true)
            // The last page index becomes the bar's max: three pages give 2.
            activity.binding.progressBar.max = activity.adapter.itemCount - 1
        }

    }
}
