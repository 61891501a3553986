package com.nordavex.app.home.primarydevice.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.MultiCheckedChangeListener
import app.callbacks.ToggleCheckListener
import app.databinding.ActivityPrimaryDeviceChangedPhoneBinding

/**
 * Asks whether the phone was changed. The two options act as one exclusive choice: checking one
 * clears the other, stores its answer in selectedOption and hides the option error.
 */
class PrimaryDeviceChangedPhoneActivity : AppCompatActivity() {

    // Constant.I for the first option, Constant.H for the second; null until one is checked.
    var selectedOption: String? = null

    lateinit var binding: ActivityPrimaryDeviceChangedPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceChangedPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.optionOne.setOnCheckedChangeListener(MultiCheckedChangeListener(this, 0))
        binding.optionTwo.setOnCheckedChangeListener(ToggleCheckListener(this, 0))
    }
}
