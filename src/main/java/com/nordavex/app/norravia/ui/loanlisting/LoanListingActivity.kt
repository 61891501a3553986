/*
 * Runs the loan listing screen: a ViewPager of loan tabs tied to a TabLayout, a bottom navigation
 * row, a disbursement status sheet and a rating popup. onCreate wires the views and starts a
 * profile approval fetch. It also observes the requested loans and reads the intent extras; unless
 * the email-us key is "DIS", those extras can open the disbursement sheet and log an analytics
 * event. Each onResume rebuilds the pager adapter and reloads loans for the stored param.
 * loadRatingData sets closeLoanLiveData to LOADING, asks the repository for a rating check, and
 * observes that LiveData again so a rating bottom sheet can open when the response allows it.
 */
package com.nordavex.app.norravia.ui.loanlisting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.analytics2.getProfessionType
import app.analytics2.PaymentEventTracker
import app.clicks.ClickHandler
import app.clicks3.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.network.apicall.uploadService.ProfileApprovalFetcher
import app.loan3.RatingRequest
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.loan.data.RawsWrapper
import app.databinding.RatingFormBinding
import app.dialog2.DisbursementStatusSheet
import app.landing.CoreProperties
import lifecycle.AppStateTracker
import app.loginandregistration.coroutines.ClickRouter
import app.model2.RawsHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.utils.DialogHelper
import app.utils.LoadingDialog
import app.utils.showError
import norravia.viewmodel.LoanListingViewModel
import app.loans.ui.LoanPagerAdapter
import app.loans.ui.RatingChangeListener
import app.loans.ui.RatingSubmitClickListener
import java.net.HttpURLConnection

class LoanListingActivity : AppCompatActivity() {
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var label: String? = null
    var profileImage: ImageView? = null

    /**
     * Filter passed to viewModel.loadLoans in onResume and onActivityResult. It stays "" unless
     * the launch intent has a "param" extra, and a null value there turns both loads off.
     */
    var param: String? = ""
    val viewModel: LoanListingViewModel by viewModels()
    /**
     * Set in onCreate from a string resource before onCreate or onNewIntent can call
     * loadRatingData with it, so it is initialized whenever it is read.
     */
    private lateinit var ratingType: String
    var progressDialog: LoadingDialog? = null
    /**
     * Passed to LoanPagerAdapter on every onResume.
     */
    var source: String? = ""
    /**
     * Holds "DIS" when the screen was opened from email-us; that value hides the bottom row and
     * skips the transaction extras and the tab listener.
     */
    private var emailUsSource: String? = ""
    /**
     * This field and the eight after it are copied from intent extras in onCreate and only feed
     * the DisbursementStatusSheet arguments.
     */
    private var transactionType: String? = null
    private var transactionStatus: String? = null
    private var paymentAmount: String? = null
    private var bankName: String? = null
    private var bankAccountNumber: String? = null
    private var maskedActNo: String? = null
    private var concludeMsg: String? = null
    private var title: String? = null
    private var bannerImage: String? = null

    companion object {
        const val defaultInt = 0
    }

    /**
     * Starts a rating check for the given type and shows the rating sheet once the data says it
     * should appear; later calls replace the earlier observer.
     */
    fun loadRatingData(ratingType: String) {
        val beans = RatingRequest(
            ratingType
        )
        // LOADING is set before observing, so the observer's first delivery shows the progress
        // dialog.
        viewModel.closeLoanLiveData.setValue(
            Resource(
                ResultState.LOADING,
                null,
                null
            )
        )


        viewModel.repository.loanRating(beans)

        // Without this, each call would add another observer on the same owner, and one response
        // could open several rating sheets.
        viewModel.closeLoanLiveData.removeObservers(this)
        viewModel.closeLoanLiveData.observe(this) {
            when (it?.status) {
                ResultState.LOADING -> {
                    if (progressDialog != null && !progressDialog!!.isShowing) {
                        progressDialog!!.show()
                    }
                }
                ResultState.SUCCESS -> {
                    // The sheet needs both status true and show true; any other success payload
                    // only closes the progress dialog.
                    if (it.data?.status == true && it.data?.show != null) {
                        if (it.data?.show == true) {
                            val id = it.data?.id
                            val binding: RatingFormBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.layout_rating_popup,
                                null,
                                false
                            )
                            // Lets the binding's expressions follow the activity lifecycle while
                            // the sheet is open.
                            binding.lifecycleOwner = this
                            val dialog = BottomSheetDialog(this, R.style.RatingBottomSheetDialog)
                            dialog.setContentView(binding.root)
                            dialog.show()
                            binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(binding, this))
                            binding.commentInput.addTextChangedListener(FeedbackTextWatcher(binding, this))
                            // The id from the response, which can be null, goes to the submit
                            // listener along with the rating type.
                            binding.submitButton.setOnClickListener(
                                RatingSubmitClickListener(binding, this, dialog, ratingType, id)
                            )
                        }
                    }
                    // Runs for every SUCCESS, whether or not a sheet was shown.
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                ResultState.ERROR -> {
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
                    // Only HTTP 403 is shown to the user; other errors just close the progress
                    // dialog.
                    if (it.errorCode != null && it.errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        showError(this, it.errorCode!!, "")
                    }
                }
                else -> {
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with result "1" and overDue false starts a "repayment" rating check;
        // overDue defaults to false when the extra is missing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("result")
            val overDue = data.getBooleanExtra("overDue", false)
            if ("1".equals(result, ignoreCase = true)) {
                if (!overDue) loadRatingData(
                    "repayment"
                )
            }
        }
        // Loans are reloaded after every activity result, whatever the request code or outcome.
        val param: String? = param
        if (param != null) {
            viewModel.loadLoans(param)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_listing)
        progressDialog = LoadingDialog(this)
        viewPager = findViewById(R.id.viewpager)
        tabLayout = findViewById(R.id.tabs)
        // Disbursement is the rating type used by both onCreate and onNewIntent.
        ratingType = getString(R.string.disbursement)
        findViewById<ConstraintLayout>(R.id.csl_account).setOnClickListener(ClickHandler(this, 5))

        findViewById<ConstraintLayout>(R.id.csl_mcoins)
            .setOnClickListener(ClickHandler(this, 13))

        findViewById<ConstraintLayout>(R.id.csl_getCash)
            .setOnClickListener(ClickRouter(this, 8))

        findViewById<ConstraintLayout>(R.id.csl_profile).setOnClickListener(
            SwitchClickListener(
                this,
                11
            )
        )
        profileImage = findViewById(R.id.iv_profile)
        SessionPrefs.getInstance(this)
        val profileApprovalFetcher = ProfileApprovalFetcher(
            this,
            LoadingDialog(this),
            RawsHolder(),
            RawsWrapper()
        )
        // A separate LoadingDialog is passed here, apart from progressDialog used for ratings.
        profileApprovalFetcher.getApprovedData()


        // The profile image is loaded only when GetCashFragment already holds a cached response;
        // otherwise the view keeps its layout default.
        val pre = GetCashFragment.cachedResponse
        if (pre != null) {
            profileImage?.let { DialogHelper(pre).loadImage(it, false) }
        }

        // Registered before the extras are read, so loans loaded later in onResume reach
        // RequestedLoansObserver.
        viewModel.requestedLoans.observe(this, Observer(RequestedLoansObserver(this)))
        // Only the "type" key has to be present here, even with a null value; onNewIntent also
        // requires a non-null value.
        if (intent.extras != null && intent.extras!!.containsKey("type")) {
            loadRatingData(ratingType)
        }
        // A "DIS" email-us source hides the bottom navigation row.
        if (intent.hasExtra("email_us_key") && intent.getStringExtra("email_us_key")
                .equals("DIS", ignoreCase = true)
        ) {
            emailUsSource = "DIS"
            findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.GONE
        }
        if (intent.hasExtra("source")) {
            source = intent.extras?.getString("source")
        }
        if (intent.hasExtra("param")) {
            param = intent.extras?.getString("param")
        }
        // In "DIS" mode none of the transaction extras are read, so no status sheet or tab
        // tracking is set up.
        if (!emailUsSource.equals("DIS", ignoreCase = true)) {
            if (intent.hasExtra("transactionType")) {
                transactionType = intent.extras?.getString("transactionType")
            }
            if (intent.hasExtra("transactionStatus")) {
                transactionStatus = intent.extras?.getString("transactionStatus")
            }

            if (intent.hasExtra("paymentAmount")) {
                paymentAmount = intent.extras?.getString("paymentAmount")
            }
            if (intent.hasExtra("bankName")) {
                bankName = intent.extras?.getString("bankName")
            }
            if (intent.hasExtra("bankAccountNumber")) {
                bankAccountNumber = intent.extras?.getString("bankAccountNumber")
            }
            if (intent.hasExtra("maskedActNo")) {
                maskedActNo = intent.extras?.getString("maskedActNo")
            }
            if (intent.hasExtra("concludeMsg")) {
                concludeMsg = intent.extras?.getString("concludeMsg")
            }
            if (intent.hasExtra("title")) {
                title = intent.extras?.getString("title")
            }
            if (intent.hasExtra("bannerImage")) {
                bannerImage = intent.extras?.getString("bannerImage")
            }

            // The status sheet and its event only happen when a transactionType extra was
            // supplied.
            transactionType?.let {
                val bottomSheet = DisbursementStatusSheet()
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(bottomSheet, "")
                // The amount is formatted into the rupees string resource, and the result is
                // passed as the reference id argument.
                val referenceId = getString(R.string.rupees, paymentAmount)
                bottomSheet.initArguments(
                    it,
                    transactionStatus,
                    referenceId,
                    bankName,
                    bankAccountNumber,
                    concludeMsg,
                    title,
                    maskedActNo,
                    bannerImage
                )

                // The sheet is added with an empty tag and no container, so it is shown as a
                // dialog fragment.
                fragmentTransaction.commit()
                // The analytics event needs a transaction status, which is logged as "State Of
                // Transaction".
                transactionStatus?.let {
                    val coreProperties = CoreProperties()
                    coreProperties.setAttribute("Source", "Disbursement")
                    coreProperties.setAttribute(
                        "Profession Type",
                        getProfessionType(this)
                    )
                    coreProperties.setAttribute("State Of Transaction", it)
                    val ckClient = AnalyticsHolder.sdkInstance
                    // The event is dropped when no analytics SDK instance has been set.
                    if (ckClient != null) {
                        AnalyticsTracker
                            .getController(ckClient)
                            .trackEvent(
                                this,
                                "disbursement_status_pop_up",
                                coreProperties
                            )
                    }
                }
            }

            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only the first three tab positions are tracked; any other position is
                    // ignored.
                    when (tab.position) {
                        0 -> PaymentEventTracker.trackTabClick(
                            this@LoanListingActivity,
                            getString(R.string.activity_open_loan_tab)
                        )
                        1 -> PaymentEventTracker.trackTabClick(
                            this@LoanListingActivity,
                            getString(R.string.activity_repaid_loan_tab)
                        )
                        2 -> PaymentEventTracker.trackTabClick(
                            this@LoanListingActivity,
                            getString(R.string.activity_loan_request_loan_tab)
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    /**
     * Handles a relaunch of this existing activity; the activity's intent property still returns
     * the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent?.extras != null && intent.extras!!.containsKey("type") && intent.extras?.getString(
                "type"
            ) != null
        ) {
            loadRatingData(ratingType)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new adapter on every resume rebuilds the pages, so fragments reflect fresh data.
        viewPager?.adapter = LoanPagerAdapter(this, source, supportFragmentManager)
        // This keeps every page but the visible one in memory: 3 pages give a limit of 2, and 0 or
        // 1 page give 1.
        val offscreenLimit =
            if ((viewPager?.adapter as LoanPagerAdapter).count > 1) (viewPager?.adapter as LoanPagerAdapter).count - 1 else 1
        viewPager?.offscreenPageLimit = offscreenLimit
        // Called after the adapter is set so the tabs are built from its current pages.
        tabLayout?.setupWithViewPager(viewPager)
        // A null param skips the reload.
        param?.let {
            viewModel.loadLoans(it)
        }
    }

    override fun onStart() {
        super.onStart()
        AppStateTracker.getInstance().switchLifecycleEventBasedOnAppState(this)

    }
}
