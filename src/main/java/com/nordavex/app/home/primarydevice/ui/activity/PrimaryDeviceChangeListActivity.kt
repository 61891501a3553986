package com.nordavex.app.home.primarydevice.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DeviceSelectHandler
import app.callbacks.PrimaryDeviceChangeListObserver
import app.callbacks.PrimaryDeviceListClickListener
import app.callbacks.PrimaryDeviceTierObserver
import app.databinding.ActivityPrimaryDeviceChangeListBinding
import app.devices.DeviceListAdapter
import app.dialog2.RightToolbarBinder
import app.primarydevice.viewmodel.PrimaryDeviceChangeViewModel
import app.utils.AdvertisingIdProvider
import app.utils.LoadingDialog
import com.nordavex.app.R
import com.nordavex.app.home.primarydevice.model.AddPrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.CheckPrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import session.SessionPrefs

/**
 * The change's device list (PrimaryDeviceChangeActivity hands it over under "parseDeviceListData",
 * with the primary device on record, "deviceUid" and "deviceName", and "totalCount"): a row picks a
 * device (DeviceSelectHandler); the button refuses with tvError while none is picked, else checks
 * the pick at the server (settings/checkPrimaryDevice, PrimaryDeviceTierObserver), whose answer
 * proceeds to make it the primary device (settings/addPrimaryDevice, PrimaryDeviceChangeListObserver:
 * result 500 with its name) or asks about it first (request 200, whose answer goes back to the
 * change screen). Back returns 300.
 */
class PrimaryDeviceChangeListActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrimaryDeviceChangeListBinding
    var loader: LoadingDialog? = null
    var viewModel: PrimaryDeviceChangeViewModel? = null
    var deviceList: List<DeviceListResponse.Raws.Data>? = null
    var selectedDeviceName: String = ""
    var selectedDeviceUid: String = ""
    var deviceName: String? = null
    var deviceUid: String? = null
    var totalCount: String? = null
    var contactThreshold: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceChangeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loader = LoadingDialog(this)
        viewModel = ViewModelProvider(this).get(PrimaryDeviceChangeViewModel::class.java)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        deviceList = intent.getSerializableExtra("parseDeviceListData") as? List<DeviceListResponse.Raws.Data>
        deviceUid = intent.getStringExtra("deviceUid")
        deviceName = intent.getStringExtra("deviceName")
        totalCount = intent.getStringExtra("totalCount")
        RightToolbarBinder(this, getString(R.string.change_device), 0, PrimaryDeviceListClickListener(this))
        val itemSelect = DeviceSelectHandler(this)
        binding.recyclerView.adapter = DeviceListAdapter(deviceList ?: emptyList()) { itemSelect(it) }
        binding.tvError.text = getString(R.string.select_device_error)
        binding.submitButton.setOnClickListener { checkPrimaryDevice() }
        // A first primary device ("totalCount" 0) needs no check of the previous one.
        viewModel?.checkPrimaryDeviceResult?.observe(this, Observer(PrimaryDeviceTierObserver(this, if ("0" == totalCount) Constant.D else Constant.H)))
        viewModel?.addDeviceResult?.observe(this, Observer(PrimaryDeviceChangeListObserver(this)))
    }

    fun dismissLoader() {
        loader?.run { if (isShowing) dismiss() }
    }

    /** Checks the picked device at the server; without a pick the error is shown and nothing is sent. */
    fun checkPrimaryDevice() {
        if (selectedDeviceUid.isEmpty()) {
            binding.tvError.visibility = View.VISIBLE
            return
        }
        deviceUid = selectedDeviceUid
        deviceName = selectedDeviceName
        val loginData = SessionPrefs.getInstance(this).loginData
        viewModel?.checkPrimaryDevice2(
            CheckPrimaryDeviceRequest(
                if ("0" == totalCount) Constant.H else Constant.D,
                loginData.passkey,
                loginData.userId,
                deviceList?.firstOrNull { it.deviceUid == deviceUid }?.id,
                deviceUid,
                AdvertisingIdProvider.getInstance().getClientId(),
                TimeZone.getDefault().id
            )
        )
    }

    /** Makes the picked device the primary device. */
    fun proceedToNext() {
        val loginData = SessionPrefs.getInstance(this).loginData
        viewModel?.addPrimaryDevice2(
            AddPrimaryDeviceRequest(
                loginData.passkey,
                loginData.userId,
                deviceList?.firstOrNull { it.deviceUid == deviceUid }?.id,
                deviceUid,
                AdvertisingIdProvider.getInstance().getClientId(),
                TimeZone.getDefault().id
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The owned-device and reason screens answer 200 with the change's details, which the
        // change screen saves.
        if (resultCode == 200) {
            setResult(200, data)
            finish()
        }
    }
}
