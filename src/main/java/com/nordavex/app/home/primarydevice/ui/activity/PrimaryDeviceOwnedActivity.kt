package com.nordavex.app.home.primarydevice.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.MultiCheckedChangeListener
import app.callbacks.ToggleCheckListener
import app.databinding.ActivityPrimaryDeviceOwnedBinding

/**
 * Asks whether the user owns this device. Yes and no act as one exclusive choice: checking one
 * clears the other, stores its answer in selectedOption and hides the error.
 */
class PrimaryDeviceOwnedActivity : AppCompatActivity() {

    // Constant.F for yes, Constant.G for no; null until one is checked.
    var selectedOption: String? = null

    lateinit var binding: ActivityPrimaryDeviceOwnedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceOwnedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.yesOption.setOnCheckedChangeListener(ToggleCheckListener(this, 1))
        binding.noOption.setOnCheckedChangeListener(MultiCheckedChangeListener(this, 1))
    }
}
