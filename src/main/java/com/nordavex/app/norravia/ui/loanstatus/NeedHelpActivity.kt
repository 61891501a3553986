/*
 * Shows a help screen whose FAQ entries come from a remote config JSON string parsed by Gson and
 * placed in the shared view model's live data, from which the observer fills the screen. The
 * expandable list's listener turns a selected entry's button label into navigation: "Check Status"
 * opens the loan status screen with the same loan id, and "Raise an issue" opens ticket creation
 * with the logged-in user's mobile number. After any action, the list is reset and the tapped
 * button leaves its progress state.
 */
package com.nordavex.app.norravia.ui.loanstatus

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.benefits.ui.ExpandableAdapter
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import app.databinding.ButtonProgressBinding
import app.databinding.ToolbarListBinding2
import app.help.NeedHelpConfigData
import app.loginandregistration.coroutines.ClickDispatcher
import loanstatus.NeedHelpObserver
import app.passwordless.PasswordlessBlockType
import app.utils.RemoteConfig
import session.SessionPrefs
import norravia.viewmodel.LoanStatusViewModel

class NeedHelpActivity : AppCompatActivity() {

    lateinit var activityNeedHelpBinding: ToolbarListBinding2
    private val viewModel by viewModels<LoanStatusViewModel>()
    private var sessionManager: SessionPrefs? = null
    private lateinit var loanId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeedHelpBinding = DataBindingUtil.setContentView(this, R.layout.activity_need_help)
        setContentView(activityNeedHelpBinding.root)

        // toString keeps loanId non-null, so a missing extra becomes the text "null" and is passed
        // on as that.
        loanId = intent.getStringExtra("loan_id").toString()

        val json = Gson()
        val data = RemoteConfig.getInstance().remoteConfig.getString("need_help_config")
        val needHelpConfig = json.fromJson(data, NeedHelpConfigData::class.java)
        // The value is set before observing, and LiveData hands its latest value to an observer
        // once it becomes active, so the observer still receives this config.
        viewModel.loanStatusLiveData.value = needHelpConfig

        sessionManager = SessionPrefs.getInstance(this)

        setSupportActionBar(activityNeedHelpBinding.toolbar)
        // the index selects which action the shared click listener runs
        activityNeedHelpBinding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 9))
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)

        initObserver()
    }

    private fun initObserver() {
        viewModel.loanStatusLiveData.observe(this,NeedHelpObserver(this))
    }

    /**
     * The property's generated getter would also be named getAdapter and clash with the private
     * function below, so the getter is renamed on the JVM.
     */
    @get:JvmName("adapterDelegate") val adapter: ExpandableAdapter by lazy {
        ExpandableAdapter(object : ExpandableAdapter.OnItemActionListener {
            override fun onItemAction(
                    isSelected: Boolean,
                    list: List<NeedHelpConfigData.Data.Faq>,
                    position: Int,
                    binding: ButtonProgressBinding
            ) {
                Log.d("TAG", "onOptionClick: ")
                if (isSelected) {
                    // Labels are matched ignoring case, and any other label only refreshes the
                    // list.
                    if (list[position].buttonLabel.equals("Check Status", true)) {
                        startActivity(Intent(this@NeedHelpActivity, LoanStatusActivity::class.java).putExtra("loan_id", loanId))
                    } else if (list[position].buttonLabel.equals("Raise an issue", true)) {
                        // The amount and activity id are sent as the text "0".
                        startActivity(Intent(this@NeedHelpActivity, CreateTicketActivity::class.java).putExtra("mobile",
                                sessionManager?.loginData?.regMobNo)
                                .putExtra("loan_amount", DEFAULT_VALUE.toString())
                                .putExtra("activity_id", DEFAULT_VALUE.toString())
                                .putExtra("code", false)
                                .putExtra("selected_profession_type",PasswordlessBlockType.LOAN_REQUEST.value))
                    }
                }
                getAdapter().items = list.toMutableList() as ArrayList<NeedHelpConfigData.Data.Faq>
                // Refreshing from position 0 through the list size redraws every entry, so no row
                // keeps a stale expanded state.
                getAdapter().notifyItemRangeChanged(DEFAULT_VALUE, getAdapter().items.size)
                // The tapped row's icon comes back and its spinner hides, whether or not
                // navigation started.
                binding.iconView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.INVISIBLE
            }
        })
    }

    private fun getAdapter(): ExpandableAdapter = adapter

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
