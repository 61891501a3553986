/*
 * Shows the screen for a blocked account and decides where its one tappable text leads. onCreate
 * marks the injected registration analytics as blocked, logs a Firebase event, and reads the
 * optional "block_type" and "profession_type_id" extras. A block type containing "DeviceRooted"
 * fills the texts with rooted-device messages and wires the title to an email-compose handler. Any
 * other block type wires the title to a dispatcher that opens LandingActivity or HomeActivity and
 * closes this screen.
 */
package com.nordavex.app.common.activity

import analytics.events.RegistrationAnalytics
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import clicks.ClickDispatcher
import app.clicks.ClickHandler
import com.nordavex.app.common.AppController
import com.nordavex.app.home.HomeActivity
import com.nordavex.app.home.landing.LandingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FourTextsBinding
import javax.inject.Inject

@AndroidEntryPoint
class NordavexAccountBlocked : Hilt_NordavexAccountBlocked() {
    private lateinit var binding: FourTextsBinding

    private var blockType: String ?= null

    var professionTypeId: Int?= null

    companion object {
        const val NONE = 0
    }

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come after super.onCreate, because the generated Hilt base class injects
        // registrationAnalyticsUseCase there; reading the lateinit earlier would throw.
        registrationAnalyticsUseCase.isBlocked = true
        binding = FourTextsBinding.inflate(layoutInflater)
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.attributes.flags = window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()

        setContentView(binding.root)
        // Lets the layout draw behind the status bar while keeping inset positions stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Account_blocked")
        // The !! throws a NullPointerException if AppController has no instance yet.
        AppController.getInstance()!!.firebaseAnalytics.logEvent("Account_blocked", bundle)
        if(intent.hasExtra("block_type")) {
            blockType =intent.extras?.getString("block_type")
        }
        if(intent.hasExtra("profession_type_id")) {
            // The hasExtra guard leaves professionTypeId null when the extra is absent, instead of
            // the 0 that getInt would return.
            professionTypeId = intent.extras?.getInt("profession_type_id")
        }
        // This is a substring match, so a block type such as "DeviceRooted_X" also takes the
        // rooted-device branch.
        if (blockType != null && blockType!!.contains( "DeviceRooted")) {
            binding.descriptionText.text = getString(R.string.you_are_using_rooted_device)
            binding.subtitleText.text= getString(R.string.rooted_device_desc)
            binding.titleText.text = getString(R.string.help_email)
            val clickDispatcher = ClickHandler(::onEmailHelp)
            binding.titleText.setOnClickListener(clickDispatcher)
        }
        else {
            val clickDispatcher = ClickDispatcher(::onDispatcher)
            binding.titleText.setOnClickListener(clickDispatcher)
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Only the value 11 goes to HomeActivity; null or any other value, such as 3, goes to
     * LandingActivity. finish() removes this screen so it is not returned to.
     */
    private var onDispatcher: (n: String?, bundle: Bundle?) -> Unit={ _, _ ->
            if (professionTypeId != 11) startActivity(Intent(this, LandingActivity::class.java))
            else startActivity(Intent(this, HomeActivity::class.java))
            finish()
    }

    /**
     * Acts only when the clicked view has the id btn_assistance and ignores clicks from any other
     * view. ACTION_SENDTO with a mailto URI targets email apps only, and a toast is shown when
     * none is installed.
     */
    private var onEmailHelp: (View) -> Unit = {
       when(it.id){
        R.id.btn_assistance ->{
            val mailto = "mailto:help@lender.example"
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse(mailto)
            try {
                startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this,
                        "Please install  Mail app",
                        Toast.LENGTH_SHORT).show()
            }
    }

    }
    }



}
