/*
 * Shows insurance details for a loan product and returns whether the user kept insurance. onCreate
 * reads the product, preference, tenure and loan type from the intent, sets up the toolbar and
 * hides the lists. It requests the insurance info only when tenure and loan type are both present.
 * The response reaches the screen through viewModel.resultData and
 * InsuranceDetailsResponseHandler. Leaving by the toolbar arrow or the back button returns the
 * checkbox state as the "selected" extra.
 */
package com.nordavex.app.insurance.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import app.insurance.details.InsuranceDetailsResponseHandler
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.ToolbarBinding2
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.support2.SupportViewModel

class InsuranceDetailsActivity : AppCompatActivity() {

    lateinit var binding: ToolbarBinding2
    private val viewModel: SupportViewModel by viewModels()

    /**
     * A value of 1 means insurance is selected; any other value counts as not selected.
     */
    private var insuranceSelected = DEFAULT_INSURANCE_FLAG
    private val loadingDialog by lazy { LoadingDialog(this) }

    private var product: String? = null
    private var preference: String? = null
    private var tenure: String? = null
    private var loanType: String? = null

    companion object {
        const val DEFAULT_INSURANCE_FLAG = 1
        /**
         * Shows or dismisses the lazily built dialog of the given activity; the first call creates
         * the dialog.
         */
        fun setLoadingVisible(activity: InsuranceDetailsActivity, should: Boolean) {
            if (should) activity.loadingDialog.show() else activity.loadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_details)

        product = intent.getStringExtra("product")
        preference = intent.getStringExtra("preference")
        insuranceSelected =
            intent.getIntExtra("isInsuranceSelected", DEFAULT_INSURANCE_FLAG)
        tenure = intent.getStringExtra("tenure")
        loanType = intent.getStringExtra("type")

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { _ -> sendResultAndFinish() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.secondList.layoutManager = LinearLayoutManager(this)
        binding.secondList.visibility = View.GONE

        binding.actionText.visibility = View.GONE

        binding.firstList.layoutManager = LinearLayoutManager(this)
        binding.firstList.visibility = View.GONE
        binding.leftText.visibility = View.GONE

        // The match ignores case. A null preference gives false, so the opt-in checkbox and its
        // title stay hidden.
        if (preference.equals(Constant.INSURANCE_OPTIONAL, true)) {
            binding.checkBox.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            // The box is checked only when the incoming flag equals 1; for example, 0 or 2 leaves
            // it unchecked.
            binding.checkBox.isChecked = insuranceSelected == DEFAULT_INSURANCE_FLAG
        } else {
            binding.checkBox.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }

        // Local copies let the null checks smart-cast the mutable properties to String for the API
        // call.
        val tenure = this.tenure
        val loanType = this.loanType
        if (tenure != null && loanType != null) {
            // The observer is registered below, but it still receives this LOADING value once it
            // starts, because LiveData delivers its latest value.
            viewModel.resultData.value = Resource(ResultState.LOADING, null, null)
            StgApiHolder.getStgApi()
                .getInsuranceInfoAPI(product, preference, RemoteConfig.getInstance().insurancePricingVersion,tenure,loanType)
                .enqueue(
                    ResponseCallback(
                        227,
                        viewModel.errorReporter.callback
                    )
                )
        }


        viewModel.resultData.observe(
            this, InsuranceDetailsResponseHandler(this).let { handler -> androidx.lifecycle.Observer<Resource<Any>?> { handler(it as Resource<insurance.InsuranceInfoResponse>?) } }
        )
    }


    fun sendResultAndFinish() {
        val intent = Intent().apply {

            // The checkbox is read whether or not it is shown, giving 1 when it is checked and 0
            // otherwise.
            insuranceSelected =
                if (binding.checkBox.isChecked) DEFAULT_INSURANCE_FLAG else 0

            putExtra(
                "selected",
                insuranceSelected
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Back returns the same result as the toolbar arrow instead of cancelling.
     */
    override fun onBackPressed() {
        sendResultAndFinish()
    }
}
