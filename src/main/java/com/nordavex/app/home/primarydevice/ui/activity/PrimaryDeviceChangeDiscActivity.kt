package com.nordavex.app.home.primarydevice.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.PrimaryDeviceTextWatcher
import app.databinding.ActivityPrimaryDeviceChangeDiscBinding

/**
 * Asks why the primary device is being changed. Editing the reason hides its error.
 */
class PrimaryDeviceChangeDiscActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrimaryDeviceChangeDiscBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceChangeDiscBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.etReason.addTextChangedListener(PrimaryDeviceTextWatcher(this))
    }
}
