/*
 * Sets the credit limit increase layout as the activity's bound content view. When the launching
 * intent carries the student credit-card message category extra, it also opens the email-us
 * dialog.
 */
package com.nordavex.app.creditlimitincrease.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.databinding.EmptyBinding
import app.dialog.emailus.EmailUsDialog
import messaging.MessageCategory

class StudentCreditCheckActivity : Hilt_StudentCreditCheckActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EmptyBinding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_credit_limit_increase
        )

        binding.lifecycleOwner = this


        // Only the presence of the extra key is checked; its value is ignored.
        if (intent.hasExtra(MessageCategory.STU_CC.value)) {
            var emailUsDialog = EmailUsDialog()
            emailUsDialog.show(supportFragmentManager, "EmailUs_CL_Issues")
        }
    }
}
