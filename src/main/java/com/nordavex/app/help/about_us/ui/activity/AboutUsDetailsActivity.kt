/*
 * Shows one contact entry's details from intent extras and offers its grievance page. Each text
 * view is filled straight from a string extra, so a missing extra leaves that view blank. The url
 * extra is kept for the grievance button, which opens AboutUsWebContentActivity with it or shows
 * an unable-to-process toast when it is null.
 */
package com.nordavex.app.help.about_us.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.databinding.GrievanceBase
import app.utils.showToast

class AboutUsDetailsActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: GrievanceBase

    var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<GrievanceBase>(this, R.layout.layout_about_us_details_activity)
        binding.toolbarBinding.rightIcon.visibility = View.GONE
        binding.toolbarBinding.titleText.text = getString(R.string.grievance_redressal_info)
        binding.toolbarBinding.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Inside with(intent), getStringExtra reads the launching intent, and the keys match the
        // ones ContactNavigator writes.
        with(intent) {
            url = getStringExtra("url")
            binding.titleText.text = getStringExtra("title")
            binding.personText.text = getStringExtra("person")
            binding.emailText.text = getStringExtra("email")
            binding.phoneText.text = getStringExtra("phone")
            binding.addressText.text = getStringExtra("address")
        }
        // url is checked when the button is clicked. The fixed title "Grievance redressal" does
        // not start with the policy name, so the web screen shows it unchanged.
        binding.grievanceButton.setOnClickListener {
            if (url !=null)
                startActivity(Intent(this@AboutUsDetailsActivity, AboutUsWebContentActivity::class.java).putExtra("url", url).putExtra("title", "Grievance redressal"))
            else this.showToast(getString(R.string.unable_to_process))
        }
    }
}
