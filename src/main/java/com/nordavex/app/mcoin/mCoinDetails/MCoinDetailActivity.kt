/*
 * Shows the mCoin history for one reward activity. onCreate reads the event key, toolbar title and
 * total from the launching intent. It then sets up the toolbar and an empty list adapter, asks
 * MCoinsViewModel for that activity's details, and starts observing the result. From then on the
 * observer fills the adapter on success, shows or hides the loading dialog, and reports failures.
 * The session prefs and the dialog are created before the request and the observer run.
 */
package com.nordavex.app.mcoin.mCoinDetails

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics2.CommonUtils
import com.nordavex.app.common.AppController
import app.core.resource.ResultState
import com.nordavex.app.databinding.ActivityMcoinDetailBinding
import app.mcoin.rewards.MCoinsViewModel
import app.utils.LoadingDialog
import app.utils.showError
import session.SessionPrefs
import adapter.MCoinDetailAdapter

class MCoinDetailActivity : AppCompatActivity() {

    private var binding: ActivityMcoinDetailBinding? = null

    private var mCoinDetailRecyclerViewAdapter: MCoinDetailAdapter? = null
    private var event: String? = null
    private var toolbarText: String? = null
    /**
     * Stays null when the intent has no "value" extra, so the total text view keeps whatever the
     * layout gives it.
     */
    private var totalMCoin: Int? = null

    private var loginSharedPreference: SessionPrefs? = null
    private lateinit var mCoinsViewModel: MCoinsViewModel
    private var loadingPopup: LoadingDialog? = null


    /**
     * The request is issued only when an event key came in the intent; without one nothing is
     * fetched and the list stays empty. The user id is read from session prefs, so this must run
     * after loginSharedPreference is set or null is passed as the id.
     */
    private fun getMCoinHistory() {
        event?.let { event ->
            mCoinsViewModel.getRewardsDetailPerActivity(loginSharedPreference?.getExternalUserId(), event)
        }
    }

    /**
     * Both dialog helpers check isShowing, so repeated LOADING or result states never show the
     * dialog twice or dismiss one that is not up, and they do nothing while loadingPopup is still
     * null.
     */
    private fun loadingPopupDismiss(){
        loadingPopup?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
    }

    private fun loadingPopupShow(){
        loadingPopup?.let {
            if(!it.isShowing){
                it.show()
            }
        }
    }

    private fun setupFireBaseAnalytics() {
        val params = CommonUtils.createStringBundle("item_name", "mCoin_OwnRepayments")
        AppController.getInstance().firebaseAnalytics.logEvent("mCoin_OwnRepayments", params)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding?.tbMCoinDetail)
        supportActionBar?.apply {
            title = toolbarText
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMcoinDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Each extra is read only when present, which matters most for "value", since getInt would
        // otherwise yield 0 instead of leaving totalMCoin null.
        if (intent.hasExtra("event")) {
            event = intent.extras?.getString("event")
        }
        if (intent.hasExtra("title")) {
            toolbarText = intent.extras?.getString("title")
        }
        if (intent.hasExtra("value")) {
            totalMCoin = intent.extras?.getInt("value")
        }
        mCoinsViewModel = ViewModelProvider(this).get(MCoinsViewModel::class.java)
        setupToolbar()
        setupFireBaseAnalytics()
        mCoinDetailRecyclerViewAdapter = MCoinDetailAdapter()
        binding?.rvMCoinDetail?.adapter = mCoinDetailRecyclerViewAdapter
        if (totalMCoin!=null){
            binding?.tvTotalMCoin?.text = totalMCoin.toString()
        }
        loginSharedPreference = SessionPrefs.getInstance(this@MCoinDetailActivity)
        loadingPopup = LoadingDialog(this@MCoinDetailActivity)
        getMCoinHistory()
        initObserver()
    }

    /**
     * Returns true for every menu item, so all are consumed; only the home arrow has an action,
     * turning the toolbar's up button into back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
    private fun initObserver() {
        mCoinsViewModel.getRewardsPerActivity().observe(this ){ networkResponse->
            when (networkResponse.status) {
                ResultState.SUCCESS -> {
                    // If the response, its data or its activity list is null, the adapter keeps
                    // its current rows, and the dialog is still dismissed below.
                    networkResponse.data?.let {
                        it.data?.let { detail->
                            detail.activities?.apply {
                                mCoinDetailRecyclerViewAdapter?.updateData(this)
                            }
                        }
                    }
                    loadingPopupDismiss()
                }
                ResultState.ERROR -> {
                    loadingPopupDismiss()
                    // The dialog is closed first; the error code is passed along with the message
                    // from the response body, which may be null.
                    showError(
                        this,
                        networkResponse.errorCode,
                        networkResponse.data?.message
                    )
                }
                ResultState.LOADING -> {
                    loadingPopupShow()
                }

                else -> {

                }
            }
        }
    }
}
