package com.nordavex.app.salaried.kyc.employment_info.bank_update

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics2.FirebaseEventLogger
import app.databinding.EmploymentInfoBinding
import app.salaried.adapters.FragmentPageAdapter
import app.salaried.employment.AlveLinFragment
import app.salaried.employment.BankStatementFragment
import app.salaried.employment.ObreRiaYesFragment
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.utils.LoadingDialog
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import obreria.EmploymentYesPageCallback
import obreria.ObreRiaYesObserver
import ralribex.KycProgressListener
import session.SessionPrefs

/**
 * Employment information of a salaried user who is still with the same employer: employment
 * details, employment proof and bank statement pages, one after the other. The pages move on
 * through KycProgressListener.
 */
class ObreRiaYesActivity : AppCompatActivity(), KycProgressListener {
    lateinit var binding: EmploymentInfoBinding
    lateinit var adapter: FragmentPageAdapter
    lateinit var viewModel: SalariedEmpInfoViewModel
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmploymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        findViewById<Toolbar>(R.id.salaried_toolbar).setTitle(getString(R.string.employment_information))
        setSupportActionBar(findViewById(R.id.salaried_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)
        binding.viewPager.isUserInputEnabled = false
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        viewModel.fetchEmploymentInfo(SessionPrefs.getInstance(this).userId, null)
        viewModel.employmentData.observe(this, Observer(ObreRiaYesObserver(this)))
    }

    /**
     * Moves to the next page, or closes the screen after the last one.
     */
    override fun onLoadStart() {
        if (binding.viewPager.currentItem < adapter.itemCount - 1)
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        else finish()
    }

    /**
     * Moves one page back, or closes the screen on the first page.
     */
    override fun onLoadEnd() {
        if (binding.viewPager.currentItem != 0)
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        else finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            FirebaseEventLogger.getInstance(this).trackEvent("eft_empinfo_click_home")
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds the pages from the saved employment details; null data (a 400 answer) gives
         * empty forms.
         */
        fun handleEmploymentData(activity: ObreRiaYesActivity, data: ObreRiaDataResponse?) {
            val arguments = Bundle().apply { putParcelable("employmentInfo", data) }
            val pageAdapter = FragmentPageAdapter(activity.supportFragmentManager, activity.lifecycle)
            pageAdapter.addFragment(ObreRiaYesFragment().apply { this.arguments = Bundle(arguments) })
            pageAdapter.addFragment(AlveLinFragment.newInstance(null, data, null))
            pageAdapter.addFragment(BankStatementFragment().apply { this.arguments = Bundle(arguments) })
            activity.adapter = pageAdapter
            activity.binding.viewPager.adapter = pageAdapter
            activity.binding.viewPager.registerOnPageChangeCallback(EmploymentYesPageCallback(activity))
            activity.binding.viewPager.setCurrentItem(0, true)
            // The maximum is the last page index, so 3 pages give 2.
            activity.binding.progressBar.max = pageAdapter.itemCount - 1
        }
    }
}
