/*
 * Shows a single FAQ question and answer taken from intent extras and offers a support email
 * carrying device and user details. Nothing is fetched: onCreate only logs a screen event, fills
 * the two text views and wires the back and email clicks.
 */
package com.nordavex.app.help.faq.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.databinding.ListHeaderBinding
import app.utils.sendEmail
import faq2.FaqViewModel

class FaqDetailActivity : AppCompatActivity() {
    val viewModel by viewModels<FaqViewModel>()
    private lateinit var binding: ListHeaderBinding
    var catName: String? = null
    private var catAnswer: String? = null
    private var categoryId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_faq_detail)
        binding.apply {
            lifecycleOwner = this@FaqDetailActivity
            includedBinding.apply {
                // The header's right icon is hidden and its title is blanked, so the header shows
                // only the back icon.
                rightIcon.visibility = View.GONE
                titleText.text = ""
            }
            viewModel.logEvent("FAQ_Category_Details")
        }
        // Missing extras give null. TextView shows null text as empty, so the screen still opens.
        catAnswer = intent.getStringExtra("cat_answer")
        categoryId = intent.getStringExtra("category_id")
        val categoryName = intent.getStringExtra("category_name")

        // catName is public, and it is read before being bound as the subtitle.
        catName = intent.getStringExtra("cat_name")

        binding.subtitleText.text = catName
        binding.titleText.text = catAnswer

        // Both the header's back icon and the answer text close this screen.
        binding.includedBinding.leftIcon.setOnClickListener { onBackPressed() }
        binding.titleText.setOnClickListener { onBackPressed() }

        // The device fields and externalUserId are read at click time, so they reflect the current
        // login data, not the values at screen start.
        binding.actionText.setOnClickListener {
            // The last text is the app name, then brand, manufacturer, model, fingerprint,
            // codename and incremental build, then the external user id, e.g.
            // "[:App][brand:maker:model:fp:REL:inc]:id".
            sendEmail(
                this,
                "You Message Here",
                "[:${it.context.getString(R.string.app_name)}][${Build.BRAND}:${Build.MANUFACTURER}:${Build.MODEL}:${Build.FINGERPRINT}:${Build.VERSION.CODENAME}:${Build.VERSION.INCREMENTAL}]:${viewModel.sessionManager.getLoginData().externalUserId}",
                email = getString(R.string.support_email)
            )
        }
    }
}
