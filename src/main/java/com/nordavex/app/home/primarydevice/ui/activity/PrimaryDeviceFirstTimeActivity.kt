/*
 * Asks whether the phone in hand is the user's primary device and sends the answer to the server
 * through PrimaryDeviceChangeViewModel. onCreate shows the manufacturer and model with repeated
 * words removed. It requests the device list when login data exists and registers observers for
 * the list and check results, each built with this activity. A yes tap highlights the choice and,
 * one second later, sends a check request; addPrimaryDevice and the save in onActivityResult send
 * the follow-up requests. Fields such as deviceUid, deviceId, clientId and totalCount carry values
 * between these steps.
 */
package com.nordavex.app.home.primarydevice.ui.activity

import app.analytics2.CommonUtils
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.FirstTimeClickListener
import app.callbacks.FirstTimeDeviceChangeObserver
import app.callbacks.FirstTimeDeviceListObserver
import app.callbacks.FirstTimeTierObserver
import app.callbacks.PrimaryDeviceFirstTimeResultHandler
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.home.primarydevice.model.AddPrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.CheckPrimaryDeviceRequest
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import com.nordavex.app.home.primarydevice.model.SavePrimaryDeviceRequest
import app.databinding.ThreeTextHolder
import app.devicepopup.DevicePopupHelper
import java.util.Locale
import java.util.TimeZone
import session.SessionPrefs
import app.dialog2.RightToolbarBinder
import app.utils.AdvertisingIdProvider
import app.utils.LoadingDialog
import app.primarydevice.viewmodel.PrimaryDeviceChangeViewModel

class PrimaryDeviceFirstTimeActivity : AppCompatActivity(), View.OnClickListener {

    var loader: LoadingDialog? = null
    var session: SessionPrefs? = null
    /**
     * Read by addPrimaryDevice to find the entry whose deviceUid matches this phone's; while null,
     * the request goes out with the ids already held.
     */
    var devices: List<DeviceListResponse.Raws.Data>? = null
    var deviceUid: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    /**
     * Time of the last accepted tap, shared by both choices, so any second tap within 1000 ms of
     * it is ignored.
     */
    var lastClickTime: Long = 0
    var viewModel: PrimaryDeviceChangeViewModel? = null
    var clientId: String? = null
    /**
     * Taken from the "totalCount" intent extra; "0" makes the check request use Constant.H, and
     * any other value, null included, uses Constant.D.
     */
    var totalCount: String? =""
    var selectedDeviceType: String? = ""
    // The check's answer (FirstTimeTierObserver): contact_threshold and previous_primary.
    var extraValue: String? = null
    var extraLabel: String? = null

    /**
     * Assigned in onCreate before the click listeners are set, so onClick can rely on it.
     */
    lateinit var binding: ThreeTextHolder

    fun init() {
        loader = LoadingDialog(this)
        session = SessionPrefs.getInstance(this)
    }

    /**
     * The isShowing checks make repeated show or dismiss calls do nothing extra.
     */
    fun showLoader() {
        loader?.run { if (!isShowing) show() }
    }

    fun dismissLoader() {
        loader?.run { if (isShowing) dismiss() }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvSelectYes -> {
                // For example, a tap at 5400 ms after one accepted at 5000 ms returns here with no
                // change.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // Marks the yes choice by giving labelThree the blue background and white text and
                // returning labelTwo to grey.
                binding.labelThree.background = ContextCompat.getDrawable(this, R.drawable.add_friend_background_blue)
                binding.labelTwo.background = ContextCompat.getDrawable(this, R.drawable.pale_grey_background)
                binding.labelThree.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.labelTwo.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))


                // The check starts 1000 ms after the tap, so the highlight shows before any
                // request.
                Handler().postDelayed({ checkPrimaryDevice() }, 1000)
            }
            R.id.tvSelectNo -> {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // Declining only closes the screen and sends no request.
                finish()

            }
        }
    }

    /** Checks this device at the server; FirstTimeTierObserver then adds it or asks about it first. */
    fun checkPrimaryDevice() {
        val loginData = SessionPrefs.getInstance(this).loginData
        viewModel?.checkPrimaryDevice2(
            CheckPrimaryDeviceRequest(
                if ("0" == totalCount) Constant.H else Constant.D,
                loginData.passkey,
                loginData.userId,
                deviceId,
                deviceUid,
                clientId,
                TimeZone.getDefault().id
            )
        )
    }

    /**
     * Sends an add request for this phone, first taking deviceId and deviceName from the first
     * list entry whose deviceUid matches, ignoring case; with no match those fields keep their
     * values.
     */
    fun addPrimaryDevice() {
        if (devices != null) {
            for (i in devices!!.indices) {
                if ((devices!![i].deviceUid.equals(deviceUid, ignoreCase = true))) {
                    deviceUid = devices!![i].deviceUid
                    deviceId = devices!![i].id
                    deviceName = devices!![i].deviceName
                    break
                }
            }
        }
        session = SessionPrefs.getInstance(this)
        val passkey = session?.loginData?.passkey
        val userId = session?.loginData?.userId
        // The request is sent only when both passkey and userId are non-empty.
        if (!passkey.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            if (viewModel != null) {
                viewModel!!.addPrimaryDevice2(
                    AddPrimaryDeviceRequest(
                        passkey,
                        userId,
                        deviceId,
                        deviceUid,
                        clientId,
                        TimeZone.getDefault().id

                    )
                )
            }
        }

        // The result observer is attached only on the first call, so repeated adds do not stack
        // observers that would each handle one result.
        if (viewModel?.addDeviceResult?.hasObservers() == false) {
            viewModel?.addDeviceResult?.observe(this, Observer(FirstTimeDeviceChangeObserver(this)))
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThreeTextHolder.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this@PrimaryDeviceFirstTimeActivity).get(
            PrimaryDeviceChangeViewModel::class.java
        )


        // Logs an analytics event each time this screen is created.
        val params = CommonUtils.createStringBundle("item_name","ISthisprimarydevice")
        AppController.getInstance().firebaseAnalytics.logEvent("ISthisprimarydevice", params)
        init()
        totalCount = intent.getStringExtra("totalCount")
        // This id is sent in the check and add requests and matched against the device list.
        deviceUid = AdvertisingIdProvider.getInstance().getDeviceUid()

        session = SessionPrefs.getInstance(this)
        val passkey = session?.loginData?.passkey
        val userId = session?.loginData?.userId

        if (!passkey.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            // The list is fetched only for a logged-in user; the observer registered below still
            // receives the result, because LiveData delivers to observers that attach later.
            viewModel?.getDeviceList()

        }

        viewModel?.deviceListResult?.observe(this, Observer(FirstTimeDeviceListObserver(this)))
        viewModel?.checkPrimaryDeviceResult?.observe(this, Observer(FirstTimeTierObserver(this)))

        val title = resources.getString(R.string.Identify_your_phone)
        RightToolbarBinder(this, title, 0, FirstTimeClickListener(this))
        // For example, "Xiaomi" and "Xiaomi 13" give "Xiaomi Xiaomi 13"; the label is replaced by
        // the deduplicated form below, while this field keeps the full string.
        deviceName = Build.MANUFACTURER.plus(" ").plus(Build.MODEL)
        binding.labelOne.text = deviceName?.uppercase (Locale.getDefault())
        deviceName?.let { name ->
            // Drop repeated words, e.g. when the model name repeats the manufacturer
            val inputWithoutDuplicates =
                name.split(" ".toRegex()).toTypedArray<String?>()
            // Later copies of each word are set to null, so [Xiaomi, Xiaomi, 13] becomes [Xiaomi,
            // null, 13]; the match is case-sensitive, so "samsung Samsung" keeps both words.
            for (i in inputWithoutDuplicates.indices) {
                if (inputWithoutDuplicates[i] != null) {
                    for (j in i + 1 until inputWithoutDuplicates.size) {
                        if (inputWithoutDuplicates[i] == inputWithoutDuplicates[j]) {
                            inputWithoutDuplicates[j] = null
                        }
                    }
                }
            }
            var uniqueName = ""
            for (part in inputWithoutDuplicates) {
                if (part != null) {

                    println(part)
                    // Each kept word is prefixed with a space, so the label text begins with a
                    // space, as in " XIAOMI 13".
                    uniqueName += " $part"
                }
            }
            binding.labelOne.text = uniqueName.uppercase (Locale.getDefault())

        }



        // Both choices go to onClick, which tells them apart by view id.
        binding.labelThree.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        // Read on every resume so later requests carry the current client id.
        clientId = AdvertisingIdProvider.getInstance().getClientId()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result codes 200 and 500 are handled, whatever requestCode is; any other code
        // does nothing.
        if (resultCode == 200) {
            val deviceUid = data?.getStringExtra("deviceUid")
            val deviceType = data?.getStringExtra("keenChangeDetails")
            val deviceEntryType = data?.getStringExtra("deviceUserType")
            val reason = data?.getStringExtra("reasonType")
            val about = data?.getStringExtra("whyChangeDetails")
            val relationName = data?.getStringExtra("relationName")
            val relation = data?.getStringExtra("relation")
            session = SessionPrefs.getInstance(this)
            val passkey = session?.loginData?.passkey
            val userId = session?.loginData?.userId
            if (!passkey.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                // Missing extras are sent as empty strings, so the save request always has every
                // field set.
                viewModel?.savePrimaryDevice(
                    SavePrimaryDeviceRequest(
                        passkey,
                        userId,
                        deviceUid ?: "",
                        deviceType ?: "",
                        deviceEntryType ?: "",
                        reason ?: "",
                        relationName ?: "",
                        relation ?: "",
                        about ?: "", TimeZone.getDefault().id)

                )
            }
            // As in addPrimaryDevice, the save observer is attached only once.
            if (viewModel?.savePrimaryDeviceResult?.hasObservers() == false) {
                viewModel?.savePrimaryDeviceResult?.observe(this, Observer(PrimaryDeviceFirstTimeResultHandler(this)))
            }

        } else if (resultCode == 500) {
            if (data != null) {
                // The returned name replaces deviceName and is shown in the popup; nothing happens
                // when no data comes back.
                deviceName = data.getStringExtra("deviceName")
                DevicePopupHelper().showPrimaryDevicePopup(
                    this@PrimaryDeviceFirstTimeActivity,
                    deviceName, "")
            }
        }

    }

    companion object {
        const val INDEX_START: Int = 0
    }
}
