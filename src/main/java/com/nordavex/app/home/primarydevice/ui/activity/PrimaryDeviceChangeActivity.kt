package com.nordavex.app.home.primarydevice.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ChangeActivityListener
import app.callbacks.ChangeDeviceListObserver
import app.callbacks.ChangeRawsObserver
import app.databinding.ActivityPrimaryDeviceChangeBinding
import app.devicepopup.DevicePopupHelper
import app.dialog2.RightToolbarBinder
import app.primarydevice.viewmodel.PrimaryDeviceChangeViewModel
import app.utils.LoadingDialog
import com.nordavex.app.R
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import com.nordavex.app.home.primarydevice.model.SavePrimaryDeviceRequest
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone
import session.SessionPrefs

/**
 * The primary-device change (started with the primary device on record, "deviceUid" and
 * "deviceName", and "totalCount"): shows the device on record, fetches the user's devices
 * (settings/getDeviceListUser, ChangeDeviceListObserver) and its button opens them
 * (PrimaryDeviceChangeListActivity). A device made primary there (500) is shown and handed back to
 * the caller; the owned-device and reason answers (200) are saved (settings/savePrimaryDevice,
 * ChangeRawsObserver).
 */
class PrimaryDeviceChangeActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrimaryDeviceChangeBinding
    var loadingDialog: LoadingDialog? = null
    var viewModel: PrimaryDeviceChangeViewModel? = null
    var deviceList: List<DeviceListResponse.Raws.Data>? = null
    var deviceUid: String? = null
    var deviceName: String? = null
    var totalCount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryDeviceChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)
        viewModel = ViewModelProvider(this).get(PrimaryDeviceChangeViewModel::class.java)
        deviceUid = intent.getStringExtra("deviceUid")
        deviceName = intent.getStringExtra("deviceName")
        totalCount = intent.getStringExtra("totalCount")
        RightToolbarBinder(this, getString(R.string.change_device), 0, ChangeActivityListener(this))
        binding.tvDeviceName.text = deviceName?.uppercase(Locale.getDefault())
        binding.submitButton.setOnClickListener { openDeviceList() }
        val listObserver = ChangeDeviceListObserver(this)
        viewModel?.userDeviceListResult?.observe(this, Observer { listObserver(it) })
        val saveObserver = ChangeRawsObserver(this)
        viewModel?.savePrimaryDeviceResult?.observe(this, Observer { saveObserver(it) })
        viewModel?.fetchDeviceList()
    }

    fun hideLoading() {
        loadingDialog?.run { if (isShowing) dismiss() }
    }

    /** Opens the user's devices, once they are fetched, for the new primary device to be picked. */
    fun openDeviceList() {
        val devices = deviceList ?: return
        val intent = Intent(this, PrimaryDeviceChangeListActivity::class.java)
        intent.putExtra("parseDeviceListData", ArrayList(devices) as Serializable)
        intent.putExtra("deviceUid", deviceUid)
        intent.putExtra("deviceName", deviceName)
        intent.putExtra("totalCount", totalCount)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 300)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 500) {
            // The new primary device: shown here, and handed back to the caller with its name.
            deviceName = data?.getStringExtra("deviceName")
            binding.tvDeviceName.text = deviceName?.uppercase(Locale.getDefault())
            setResult(500, data)
            DevicePopupHelper().showPrimaryDevicePopup(this, deviceName, "")
        } else if (resultCode == 200) {
            val loginData = SessionPrefs.getInstance(this).loginData
            viewModel?.savePrimaryDevice(
                SavePrimaryDeviceRequest(
                    loginData.passkey,
                    loginData.userId,
                    data?.getStringExtra("deviceUid") ?: "",
                    data?.getStringExtra("keenChangeDetails") ?: "",
                    data?.getStringExtra("deviceUserType") ?: "",
                    data?.getStringExtra("reasonType") ?: "",
                    data?.getStringExtra("relationName") ?: "",
                    data?.getStringExtra("relation") ?: "",
                    data?.getStringExtra("whyChangeDetails") ?: "",
                    TimeZone.getDefault().id
                )
            )
        }
    }
}
