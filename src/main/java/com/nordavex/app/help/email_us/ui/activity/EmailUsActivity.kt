/*
 * Lists help options in a RecyclerView and acts when one is tapped. It records a
 * "need_help_option" analytics event, then routes on the option's source and destination to a loan
 * listing, a credit check, onboarding, a canned message screen or an email draft. The adapter's
 * callback sends each tap into setOnClick or sendEmail, and the ViewModel supplies the session
 * used for the event. ViewModel results are observed from onCreate and handled by
 * EmailUsStateObserver.
 */
package com.nordavex.app.help.email_us.ui.activity

import android.content.Intent
import core.compliance.AnalyticsTracker
import core.compliance.AnalyticsHolder
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.emailus.EmailUsAdapter
import app.databinding.RecyclerIncludeBinding2
import app.emailus.EmailUsCallback
import messaging.MessageCategory
import app.navigation.ActivityLauncher
import app.help.emailus.EmailUsStateObserver
import app.employment.FunctionObserver
import app.landing.CoreProperties
import app.utils.LoadingDialog
import app.utils.buildEmailBody
import app.utils.getApprovalText
import app.utils.getProfessionTypeLabel
import app.utils.sendEmail
import app.support.EmailUsViewModel

import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity
import com.nordavex.app.help.email_us.model.Dataset
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity

class EmailUsActivity : AppCompatActivity() {

    /**
     * Provides the session login data read for analytics and the application context.
     */
    private val viewModel: EmailUsViewModel by viewModels()
    val helper: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Built lazily on first access in onCreate, where it is attached to the RecyclerView. Its
     * callback is the only path by which taps reach setOnClick and sendEmail.
     */
    internal val adapter: EmailUsAdapter by lazy {
        EmailUsAdapter(object : EmailUsCallback {
            override fun onDatasetClick(dataset: Dataset) {
                val source = dataset.source
                val destination = dataset.destination
                // Analytics runs only when the logged-in session has a profession type id. Without
                // one no event is sent, but the navigation below still happens.
                viewModel.session.loginData?.fkProfessionTypeId?.let { professionType ->
                    val context = viewModel.application.applicationContext
                    // The approval status is looked up but not sent with the event
                    getApprovalText(viewModel.application.applicationContext)
                    val properties = CoreProperties()
                    properties.setAttribute("Profession Type", professionType)
                    properties.setAttribute("Source", source)
                    properties.setAttribute("Destination", destination)
                    // Skipped when the analytics SDK instance has not been set.
                    AnalyticsHolder.sdkInstance?.let {
                        AnalyticsTracker.getController(it).trackEvent(context, "need_help_option", properties)
                    }
                }
                // The option's tittle field is passed on as the email title used by the EMAIL
                // destination.
                setOnClick(
                    dataset.source,
                    dataset.destination,
                    dataset.content,
                    dataset.tittle
                )
            }

            override fun onEmailClick(emailTitle: String?) {
                sendEmail(emailTitle)
            }
        })
    }

    /**
     * A null title sends nothing. The body is built with three empty arguments. The four-argument
     * sendEmail call resolves to the app.utils helper rather than this one-argument method, so it
     * does not recurse.
     */
    fun sendEmail(emailTitle: String?) {
        var emailUrl = ""
        emailTitle?.let {
            emailUrl = buildEmailBody(this, "", "", "")
            sendEmail(this, emailTitle, emailUrl, getProfessionTypeLabel(this))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RecyclerIncludeBinding2>(
            this,
            R.layout.layout_email_us
        )
        binding.recyclerView.adapter = adapter
        binding.includedLayout.rightIcon.visibility = View.GONE
        binding.includedLayout.titleText.text = getString(R.string.help)

        binding.includedLayout.leftIcon.setOnClickListener {
            finish()
        }

        // Result states from the ViewModel go to EmailUsStateObserver through the FunctionObserver
        // wrapper, tied to this activity's lifecycle.
        viewModel.resultLiveData.observe(this, FunctionObserver(EmailUsStateObserver(this)))
    }

    /**
     * Every menu item is reported as handled, but only the home button acts, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Routes on the source first, then on the destination. Any pair not matched here, including a
     * null source, does nothing. For example, source CC with destination SAL_CC starts
     * SalariedPersonalExpensesActivity with a true flag and the content.
     */
    private fun setOnClick(
        source: String?,
        destination: String?,
        content: Dataset.Content?,
        emailTitle: String?
    ) {
        when (source) {
            // DIS sources lead only to the loan listing.
            MessageCategory.DIS.value -> {
                when (destination) {
                    MessageCategory.LR.value -> {
                        val intent = Intent(this, LoanListingActivity::class.java).apply {
                            putExtra("email_us_key", "DIS")
                            putExtra("source", source)
                            putExtra("param", "emailus")
                        }
                        startActivity(intent)
                    }
                }
            }
            MessageCategory.CC.value -> {
                when (destination) {
                    MessageCategory.STU_ONB.value -> {
                        // Both onboarding destinations make the same launcher call.
                        ActivityLauncher.startWithFlags(this, 0, 2)
                    }
                    MessageCategory.SAL_ONB.value -> {
                        ActivityLauncher.startWithFlags(this, 0, 2)
                    }
                    MessageCategory.STU_CC.value -> {
                        val intent = Intent(this, StudentCreditCheckActivity::class.java).apply {
                            // The boolean extra's key is the destination value itself, so the
                            // started screen can tell which category opened it.
                            putExtra(destination, true)
                            putExtra("content", content)
                        }
                        startActivity(intent)
                    }
                    MessageCategory.SAL_CC.value -> {
                        val intent =
                            Intent(this, SalariedPersonalExpensesActivity::class.java).apply {
                                putExtra(destination, true)
                                putExtra("content", content)
                            }
                        startActivity(intent)
                    }
                    MessageCategory.STU_SSCC.value -> {
                        val intent = Intent(this, EmploymentDetailsActivity::class.java).apply {
                            putExtra(destination, true)
                            putExtra("content", content)
                        }
                        startActivity(intent)
                    }
                    MessageCategory.CANNED_MESSAGE.value -> {
                        val intent = Intent(this, CannedMessageActivity::class.java).apply {
                            // CannedMessageActivity reads this "content" extra to decide whether
                            // the mail card shows.
                            putExtra("content", content)
                            putExtra("destination", destination)
                        }
                        startActivity(intent)

                    }
                    MessageCategory.EMAIL.value -> {
                        sendEmail(emailTitle)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
