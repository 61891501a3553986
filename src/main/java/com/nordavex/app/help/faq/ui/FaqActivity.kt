/*
 * Shows the FAQ category list and opens a category's questions when a row is tapped. onCreate sets
 * the layout, attaches the lazily built adapter and observes viewModel.categories, which refills
 * the adapter after each successful load. A row tap hands the row's key and value to
 * FaqCategoryActivity as extras and then records an analytics event. Taps on emptyText and on the
 * footer's right icon show help text through the LoadingDialog.
 */
package com.nordavex.app.help.faq.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CommonUtils
import callbacks4.KeyValueListener
import com.nordavex.app.R
import app.databinding.RecyclerBinding
import app.faq4.FaqItemAdapter
import app.landing.CoreProperties
import app.core.resource.ResultState
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.utils.LoadingDialog
import app.utils.getApprovalText
import faq2.FaqViewModel

class FaqActivity : AppCompatActivity() {
    /**
     * The viewModels delegate scopes the ViewModel to this activity, so it outlives configuration
     * changes such as rotation.
     */
    private val viewModel by viewModels<FaqViewModel>()
    /**
     * Built on first use, so no dialog is created until one of the help texts is tapped.
     */
    private val navigator by lazy { LoadingDialog(this) }
    private lateinit var binding: RecyclerBinding
    /**
     * Lazy, but onCreate forces it by assigning it to the RecyclerView, so the listener below
     * exists before any tap.
     */
    private val faqAdapter by lazy { FaqItemAdapter(object : KeyValueListener {
        override fun onValuesReceived(key: String?, value: String?) {
            // The key becomes "category_id" and the value becomes "category_name".
            // FaqCategoryActivity reads these exact extra names.
            Intent(this@FaqActivity, FaqCategoryActivity::class.java).apply {
                putExtra("category_id", key)
                putExtra("category_name", value)
                startActivity(this)
                // The click is only tracked once the user's profession type is known
                val professionType = viewModel.sessionManager.getLoginData().fkProfessionTypeId
                if (professionType != null) {
                    val context = viewModel.application.applicationContext
                    val approvalStatus = getApprovalText(viewModel.application.applicationContext)
                    val properties = CoreProperties()
                    // The properties object is passed in empty, along with the profession type,
                    // the context and the approval text under their two labels, before it is
                    // tracked.
                    CommonUtils.addSourceParams(professionType, context, properties, "Profession Type", "Profile Approval", approvalStatus)
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    // With no SDK instance, the tap is not recorded and nothing is retried.
                    if (sdkInstance != null) {
                        AnalyticsTracker.getController(sdkInstance).trackEvent(context, "faq_list", properties)
                    }
                }
            }
        }

    }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the lateinit binding is touched, or any access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_faq)
        binding.apply {
            // Setting a lifecycle owner lets layout bindings observe LiveData and stop when the
            // activity stops.
            lifecycleOwner = this@FaqActivity
            recyclerView.adapter = faqAdapter
            footer.apply {
                leftIcon.visibility = View.GONE
                titleText.text = getString(R.string.frequently_asked_questions)
            }
            // The strings carry HTML tags, so updateLongText is handed markup, not plain text.
            emptyText.setOnClickListener { navigator.updateLongText(listOf("<b><big><big>Help Center</big></big><br>These FAQs cover all the basics about using the Acme tool. If you can't find your question here, please get in touch with us. We will be happy to assist you.</b>",
                "<b><u>EMAIL SUPPORT</u></b><br>support@mail.example<br><b><u>PHONE SUPPORT</u></b><br>+00 00000 00000; +00 00 0000 0000 (intl calls)<br><b><u>ACME (OFFICE)</u></b><br>1, Sample Street, Sample City 000000<br><b><u>INDIA</u></b><br>(Available Mon-Fri, 9-6, except on holidays)")) }
            // onCreate runs again on recreation, so "FAQ" is logged on every rotation as well as
            // on first open.
            viewModel.logEvent("FAQ")
        }

        binding.footer.rightIcon.setOnClickListener {
            navigator.updateLongText(
                listOf(
                    getString(R.string.faq_footer_1),
                    getString(R.string.faq_footer_2)
                )
            )
        }

        // Updates arrive only while this activity is at least started, and each one replaces the
        // adapter's whole list when it succeeded.
        viewModel.categories.observe(this) {
            // Loading and error results leave the previously shown list in place.
            if (it.status == ResultState.SUCCESS) {
                // A null anywhere in the chain sets items to null rather than keeping the old
                // list.
                faqAdapter.items = it.data?.raws?.data?.dataSet
                faqAdapter.notifyDataSetChanged()
            }
        }
    }
}
