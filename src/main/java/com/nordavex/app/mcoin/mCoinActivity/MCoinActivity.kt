package com.nordavex.app.mcoin.mCoinActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.resource.ResultState
import app.mcoin.rewards.MCoinsViewModel
import app.rewards.RewardsDetailResponse
import app.utils.LoadingDialog
import app.utils.showError
import com.nordavex.app.R
import session.SessionPrefs

/**
 * The user's mCoin balance and the activities that earned or adjusted it.
 */
@AndroidEntryPoint
class MCoinActivity : Hilt_MCoinActivity() {

    private lateinit var mCoinsViewModel: MCoinsViewModel
    private var loadingPopup: LoadingDialog? = null
    private val earnings = ArrayList<RewardsDetailResponse.Data.Earning>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mcoin)
        val totalView = findViewById<TextView>(R.id.tv_total_mcoin)
        val list = findViewById<RecyclerView>(R.id.rv_mcoin_activity)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = EarningAdapter()
        loadingPopup = LoadingDialog(this)
        mCoinsViewModel = ViewModelProvider(this).get(MCoinsViewModel::class.java)
        mCoinsViewModel.getRewardsDetail().observe(this) { result ->
            when (result.status) {
                ResultState.LOADING -> loadingPopup?.show()
                ResultState.SUCCESS -> {
                    loadingPopup?.dismiss()
                    result.data?.data?.let { data ->
                        totalView.text = data.totalMcoins
                        earnings.clear()
                        data.earnings?.filterNotNull()?.let { earnings.addAll(it) }
                        list.adapter?.notifyDataSetChanged()
                    }
                }
                ResultState.ERROR -> {
                    loadingPopup?.dismiss()
                    showError(this, result.errorCode, result.data?.message)
                }
                else -> {}
            }
        }
        mCoinsViewModel.getRewardsDetails(SessionPrefs.getInstance(this).getExternalUserId())
    }

    private inner class EarningAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val earning = earnings[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = earning.activity
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                if (earning.type == "R") getString(R.string.adjusted_mCoin, earning.mcoins)
                else getString(R.string.add_mcoin, earning.mcoins)
        }

        override fun getItemCount(): Int = earnings.size
    }
}
