package com.nordavex.app.salaried.kyc.employment_info.bank_update

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.FooterButtonsBinding
import app.databinding.ToolbarBinding
import app.kyc2.CurrentEmpStatus
import app.network.StgApiHolder
import app.utils.LoadingDialog
import com.google.gson.Gson
import com.nordavex.app.R
import obreria.SalariedCurrentEmpStatusObserver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bank statement update (home banner): asks the salaried user whether the employer on record
 * (GET salaried/v1/profile/current_emp_status in the bank-update flow) has changed.
 * SalariedCurrentEmpStatusObserver shows the company and enables the answer the server allows:
 * "No" continues with the same employer (ObreRiaYesActivity), "Yes" with the bank-update pages
 * for a changed employer (SalariedBankUpdateEmpInfoActivity).
 */
class SalariedCurrentEmpStatusActivity : AppCompatActivity() {
    var loadingDialog: LoadingDialog? = null
    var currentEmpStatus: CurrentEmpStatus? = null
    var footerBinding: FooterButtonsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salaried_current_emp_status)
        val toolbar = ToolbarBinding.bind(findViewById(R.id.current_emp_toolbar))
        toolbar.toolbar.title = getString(R.string.employment_information)
        setSupportActionBar(toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val footer = FooterButtonsBinding(
            findViewById(R.id.current_emp_root), findViewById(R.id.btn_emp_changed),
            findViewById(R.id.btn_emp_same), toolbar, findViewById(R.id.tv_company_name)
        )
        footerBinding = footer
        loadingDialog = LoadingDialog(this)
        footer.negativeButton.setOnClickListener {
            startActivity(Intent(this, ObreRiaYesActivity::class.java))
            finish()
        }
        footer.positiveButton.setOnClickListener {
            val data = currentEmpStatus?.data
            startActivity(
                Intent(this, SalariedBankUpdateEmpInfoActivity::class.java)
                    .putExtra("emp_changed", true)
                    .putExtra("emp_proof_status", data?.empProofStatus)
                    .putExtra("bank_status", data?.bankStatus)
            )
            finish()
        }
        fetchCurrentEmpStatus()
    }

    private fun fetchCurrentEmpStatus() {
        val observer = SalariedCurrentEmpStatusObserver(this)
        observer(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().fetchCurrentEmpStatus(1).enqueue(object : Callback<CurrentEmpStatus> {
            override fun onResponse(call: Call<CurrentEmpStatus>, response: Response<CurrentEmpStatus>) {
                if (response.isSuccessful) observer(Resource(ResultState.SUCCESS, response.body(), null))
                else observer(Resource(ResultState.ERROR, parseError(response), response.code()))
            }

            override fun onFailure(call: Call<CurrentEmpStatus>, t: Throwable) {
                observer(Resource(ResultState.ERROR, null, null))
            }
        })
    }

    private fun parseError(response: Response<CurrentEmpStatus>): CurrentEmpStatus? = try {
        Gson().fromJson(response.errorBody()?.charStream(), CurrentEmpStatus::class.java)
    } catch (e: Exception) {
        null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
