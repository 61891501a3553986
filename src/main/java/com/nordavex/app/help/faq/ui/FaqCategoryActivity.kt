/*
 * Shows the FAQs for one category, fetched with the "category_id" extra, and opens the answer
 * screen when a question is tapped. onCreate reads the category extras, marks faqsState as loading
 * and enqueues a network request whose result reaches repository.callback. The activity then
 * observes viewModel.faqs and passes each successful list to the adapter. A tap forwards the
 * tapped key and value, plus this screen's category id and name, to FaqDetailActivity and then
 * records an analytics event.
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
import app.faq5.FaqCategoryResponse
import app.databinding.RecyclerToolbarBinding
import faq3.FaqCategoryAdapter
import app.faq5.FaqCategoryRequest
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.landing.CoreProperties
import app.core.resource.Resource
import app.core.resource.ResultState
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.utils.LoadingDialog
import app.utils.getApprovalText
import faq2.FaqViewModel

class FaqCategoryActivity : AppCompatActivity() {
    private val viewModel by viewModels<FaqViewModel>()
    private val navigator by lazy { LoadingDialog(this) }
    private lateinit var binding: RecyclerToolbarBinding
    /**
     * Stays null when the extra is missing. In that case the request and every detail intent carry
     * null.
     */
    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Each click reads categoryId and categoryName when it happens, so taps after onCreate see the
     * values read from the intent.
     */
    private val categoryAdapter by lazy { FaqCategoryAdapter(object : KeyValueListener{
        override fun onValuesReceived(key: String?, value: String?) {
            Intent(this@FaqCategoryActivity, FaqDetailActivity::class.java).apply {
                // The tapped key is sent as "cat_name" and the value as "cat_answer".
                // FaqDetailActivity shows them as its subtitle and body.
                putExtra("cat_name", key)
                putExtra("cat_answer", value)
                putExtra("category_id", categoryId)
                putExtra("category_name", categoryName)
                startActivity(this)
                // The click is only tracked once the user's profession type is known
                val professionType = viewModel.sessionManager.getLoginData().fkProfessionTypeId
                if (professionType != null) {
                    val context = viewModel.application.applicationContext
                    val approvalStatus = getApprovalText(viewModel.application.applicationContext)
                    val properties = CoreProperties()
                    CommonUtils.addSourceParams(professionType, context, properties, "Profession Type", "Profile Approval", approvalStatus)
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    if (sdkInstance != null) {
                        // This uses the same condition and properties as the list screen, but the
                        // event name is "faq_list_category".
                        AnalyticsTracker.getController(sdkInstance).trackEvent(context, "faq_list_category", properties)
                    }
                }}

        }

    }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_faq_category)
        binding.apply {
            lifecycleOwner = this@FaqCategoryActivity
            itemList.adapter = categoryAdapter
            toolbar.apply {
                leftIcon.visibility = View.GONE
                titleText.text = getString(R.string.category)
            }
            viewModel.logEvent("FAQ_category")
        }

        // The extras must be read before getFaqs and before any tap, because both use these
        // fields.
        categoryId = intent.getStringExtra("category_id")
        categoryName = intent.getStringExtra("category_name")
        // A new request is sent on every onCreate, including after rotation, even though the
        // ViewModel survives.
        getFaqs(categoryId)

        binding.toolbar.rightIcon.setOnClickListener {
            navigator.updateText("""Please reach out to us at support@mail.example for any assistance""")
        }

        // Only the SUCCESS state is acted on. A null chain passes null to updateData.
        viewModel.faqs.observe(this) {
            if (it.status == ResultState.SUCCESS) categoryAdapter.updateData(it.data?.raws?.data?.dataList)
        }

    }

    private fun getFaqs(id: String?) {
        // LOADING is set before enqueueing, so observers see it before any response can arrive.
        viewModel.faqsState.value = Resource(ResultState.LOADING, null, null)
        val repository = viewModel.callbacks
        val userId = viewModel.sessionManager.getLoginData().userId
        // userId and passkey come from the stored login data and go into the request together with
        // the category id, which may be null.
        val passkey = viewModel.sessionManager.getLoginData().passkey
        val requestData = FaqCategoryRequest(userId, passkey, id)
        val call = OldApiHolder.getOldApi().getFaqListByCategoryId(requestData)
        // enqueue returns at once and the request runs off the main thread.
        call.enqueue(ResponseCallback(95, repository.callback))
    }
}
