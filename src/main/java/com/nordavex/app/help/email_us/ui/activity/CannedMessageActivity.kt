/*
 * Shows a canned help message for one Dataset.Content, which the launching intent passes under
 * "content". The card is hidden when mail is switched off for that content, the email title is
 * worked out with a string fallback, and both the icon and the label close the screen.
 */
package com.nordavex.app.help.email_us.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.DetailCardBinding

import com.nordavex.app.R
import com.nordavex.app.help.email_us.model.Dataset

class CannedMessageActivity : AppCompatActivity() {
    lateinit var binding: DetailCardBinding
    var content: Dataset.Content?= null
    var emailTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_canned_message)
        content = intent?.getParcelableExtra("content")

        // The match is case-sensitive. A null content or a null flag compares false, so the card
        // stays visible.
        if (content?.isMailActive.equals("false", false)) {
            binding.cardView.visibility = View.GONE
        }

        emailTitle = content?.email?.emailTitle?.trim().orEmpty()
        // A missing title, or one that is empty after trimming, takes the credit-limit text instead.
        if (emailTitle == "") emailTitle = getString(R.string.credit_limit_issues)

        binding.icon.setOnClickListener {
           finish()
        }

        binding.label.setOnClickListener {
            finish()
        }
    }



    companion object {
        const val DEFAULT_CODE = 0
    }
}
