package com.nordavex.app.mcoin.valleTix

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.resource.ResultState
import app.mcoin.rewards.MCoinsViewModel
import app.utils.LoadingDialog
import app.utils.showError
import app.valletix.ValleTixAdapter
import app.valletix.ValleTixCallBack
import com.nordavex.app.R

/**
 * The ways of earning mCoins, opened from the referral screen. Tapping a card returns there.
 */
@AndroidEntryPoint
class EarningMCoinsActivity : Hilt_EarningMCoinsActivity(), ValleTixCallBack {

    private lateinit var mCoinsViewModel: MCoinsViewModel
    private var loadingPopup: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earning_mcoins)
        val adapter = ValleTixAdapter(this)
        val list = findViewById<RecyclerView>(R.id.rv_earning_mcoins)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        loadingPopup = LoadingDialog(this)
        mCoinsViewModel = ViewModelProvider(this).get(MCoinsViewModel::class.java)
        mCoinsViewModel.getRewardsEarn().observe(this) { result ->
            when (result.status) {
                ResultState.LOADING -> loadingPopup?.show()
                ResultState.SUCCESS -> {
                    loadingPopup?.dismiss()
                    result.data?.data?.list?.let { adapter.updateList(it) }
                }
                ResultState.ERROR -> {
                    loadingPopup?.dismiss()
                    showError(this, result.errorCode, result.data?.message)
                }
                else -> {}
            }
        }
        mCoinsViewModel.loadRewardsEarn()
    }

    override fun callBackClick() {
        finish()
    }
}
