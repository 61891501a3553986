package com.nordavex.app.home.primarydevice.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.BelongsErrorWatcher
import app.callbacks.BelongsRelationWatcher
import app.databinding.ActivityPrimaryDeviceBelongsBinding

/**
 * Asks whom the device belongs to: the owner's name and their relation to the user. Editing a
 * field hides its error line; outside an English locale the language popup is offered.
 */
class PrimaryDeviceBelongsActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrimaryDeviceBelongsBinding

    fun requireBinding(): ActivityPrimaryDeviceBelongsBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceBelongsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.inputField.addTextChangedListener(BelongsErrorWatcher(this))
        binding.etRelation.addTextChangedListener(BelongsRelationWatcher(this))
    }
}
