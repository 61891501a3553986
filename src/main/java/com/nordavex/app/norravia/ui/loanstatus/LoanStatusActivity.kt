package com.nordavex.app.norravia.ui.loanstatus

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.databinding.ResultListBinding
import loanstatus.LoanStatusObserver
import app.core.resource.Resource
import app.core.resource.ResultState
import norravia.viewmodel.LoanStatusViewModel

class LoanStatusActivity : AppCompatActivity() {

    lateinit var loanStatusBinding:ResultListBinding
    private val viewModel by viewModels<LoanStatusViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loanStatusBinding= DataBindingUtil.setContentView(this, R.layout.activity_loan_status)
        setContentView(loanStatusBinding.root)
        with(viewModel){
            val status = intent.getStringExtra("loan_id")
            // The binding has no loan id to show, so the footer is written with this one once it has bound.
            loanStatusBinding.executePendingBindings()
            loanStatusBinding.footerText.text = getString(R.string.loan_id_title) + status.orEmpty()
            loanStatusState.value = Resource(ResultState.LOADING,null,null)
            // Without a loan_id no status request is made.
            if(status != null){
                getLoanStatus(status)
            }
        }
        initObserver()
    }

    /** Shows the status content, while loading and once the status is in. */
    fun show() {
        loanStatusBinding.root.visibility = View.VISIBLE
    }

    /** Hides the status content when the status could not be loaded. */
    fun hide() {
        loanStatusBinding.root.visibility = View.GONE
    }

    private fun initObserver() {
        // LiveData hands its latest value to an observer once it becomes active, so registering
        // after the request starts loses no result.
        viewModel.loanStatusState.observe(this,LoanStatusObserver(this))
    }
}
