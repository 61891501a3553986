package com.nordavex.app.home.primarydevice.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.PrimaryDeviceItemSelectHandler
import app.callbacks.PrimaryDeviceListCancelListener
import app.callbacks.PrimaryDeviceListResultHandler
import app.databinding.ActivityPrimaryDeviceListBinding
import app.devices.DeviceListAdapter
import app.dialog2.RightToolbarBinder
import app.primarydevice.viewmodel.PrimaryDeviceChangeViewModel
import app.utils.AdvertisingIdProvider
import app.utils.LoadingDialog
import com.nordavex.app.R
import com.nordavex.app.home.primarydevice.model.AddPrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import java.util.TimeZone
import session.SessionPrefs

/**
 * The user's devices (DeviceListObserver hands them over under "parseDeviceListData", with
 * "totalCount"): the picked device's name opens the list, a row picks it
 * (PrimaryDeviceItemSelectHandler), and the button makes it the primary device at the server
 * (settings/addPrimaryDevice); PrimaryDeviceListResultHandler then returns 500 with its name.
 */
class PrimaryDeviceListActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrimaryDeviceListBinding
    var loader: LoadingDialog? = null
    var viewModel: PrimaryDeviceChangeViewModel? = null
    var devices: List<DeviceListResponse.Raws.Data>? = null
    var deviceName: String? = null
    var deviceUid: String? = null
    var deviceId: String? = null
    var totalCount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loader = LoadingDialog(this)
        viewModel = ViewModelProvider(this).get(PrimaryDeviceChangeViewModel::class.java)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        devices = intent.getSerializableExtra("parseDeviceListData") as? List<DeviceListResponse.Raws.Data>
        totalCount = intent.getStringExtra("totalCount")
        RightToolbarBinder(this, getString(R.string.primary_device), 0, PrimaryDeviceListCancelListener(this))
        val itemSelect = PrimaryDeviceItemSelectHandler(this)
        binding.recyclerView.adapter = DeviceListAdapter(devices ?: emptyList()) { itemSelect(it) }
        binding.actionText.setOnClickListener { binding.recyclerView.visibility = View.VISIBLE }
        binding.submitButton.setOnClickListener { addPrimaryDevice() }
        viewModel?.addDeviceResult?.observe(this, Observer(PrimaryDeviceListResultHandler(this)))
    }

    /** Sends the picked device (its id and uid) as the user's primary device. */
    fun addPrimaryDevice() {
        val loginData = SessionPrefs.getInstance(this).loginData
        viewModel?.addPrimaryDevice2(
            AddPrimaryDeviceRequest(
                loginData.passkey,
                loginData.userId,
                deviceId,
                deviceUid,
                AdvertisingIdProvider.getInstance().getClientId(),
                TimeZone.getDefault().id
            )
        )
    }
}
