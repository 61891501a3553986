package com.nordavex.app.norravia.ui.loanstatus

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.databinding.ResultListBinding
import observers.LoanStatusObserver
import app.core.resource.Resource
import app.core.resource.ResultState
import norravia.viewmodel.LoanStatusViewModel

class LoanStatusActivity : AppCompatActivity() {

    private lateinit var loanStatusBinding:ResultListBinding
    private val viewModel by viewModels<LoanStatusViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loanStatusBinding= DataBindingUtil.setContentView(this, R.layout.activity_loan_status)
        setContentView(loanStatusBinding.root)
        with(viewModel){
            val status = intent.getStringExtra("loan_id")
            loanStatusState.m(Resource(ResultState.LOADING,null,null))
            // Without a loan_id no status request is made.
            if(status != null){
                getLoanStatus(status)
            }
        }
        initObserver()
    }

    private fun initObserver() {
        // LiveData hands its latest value to an observer once it becomes active, so registering
        // after the request starts loses no result.
        viewModel.loanStatusState.observe(this,LoanStatusObserver(this))
    }
}
