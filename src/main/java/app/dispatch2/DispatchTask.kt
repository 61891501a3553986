/*
 * Runs one deferred action per instance, chosen by an integer opcode, and is meant to be posted to
 * a handler or executor as a Runnable. The constructor stores a target object, an argument object
 * and the opcode. run() then casts the pair to the types that opcode expects and forwards them.
 * Most branches do UI work on activities, fragments, views or dialogs, so they assume they run on
 * a thread that may touch those views. Opcode 8 loops until its thread is interrupted, so it
 * blocks whatever thread runs it.
 */
package app.dispatch2

import androidx.lifecycle.viewModelScope
import app.student.form.AddressFragment
import app.landing.CoreProperties
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.net.ApiRequest
import app.net.JsonRequestBuilder

import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.activity.PanInfoActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecTestFragment

import core.compliance.ComplianceHelper

import androidx.fragment.app.DialogFragment

import `in`.dortarix.hypersdk.analytics.LogSessioniser
import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.JBridge
import `in`.dortarix.hypersdk.core.DortarixServices

import java.util.HashMap
import java.util.TimeZone

import app.kyc6.JobInfoTextWatcher
import app.kyc6.ResponseCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.kyc2.MediaResponse

import sdk.SdkInstance

import app.credit.CreditCheckFragment
import app.credit.KycSubmitCallback
import app.credit.StudentCreditOtherDocumentFragment

import org.json.JSONObject

import app.student.listeners.PanResponseHandler

import app.dialog2.ErrorPopupHelper

import app.listeners2.PersonalAddressFragment
import app.listeners2.PersonalInfoFragment

import quiz.QuizTimerUpdate
import quiz.QuizViewModel

import app.di.DocumentUploader

/**
 * Runs one of several deferred tasks, selected by [opcode], on [target] and [argument].
 */
class DispatchTask(val target: Any, val argument: Any, val opcode: Int) : Runnable {
    /**
     * Each branch casts target and argument to the types it expects, so a mismatched pair throws
     * ClassCastException here. Any opcode not listed, including 6, falls through to the final
     * branch. (Opcodes 0, 1 and 3-5 ran analytics-SDK internals that this build does not carry;
     * nothing posts them.)
     */
    override fun run() {
        // Opcode and cast types must agree at the posting site. The when statement checks nothing
        // beyond the casts.
        when (this.opcode) {
            2 -> {
                val context = this.target as Context
                val complianceHelper = this.argument as ComplianceHelper
                // The context is passed in so the compliance helper can read device state at the
                // moment the task runs, not when it was posted.
                complianceHelper.updateDeviceState(context)
            }

            7 -> {
                val callback = this.target as DocumentUploader.UploadCallback
                val mediaResponse = this.argument as MediaResponse
                // Only the data field of the media response reaches the callback. The rest of the
                // response is dropped here.
                callback.onUploaded(mediaResponse.data)
            }

            // The view model is named totalTime here. Each pass schedules one timer update on the
            // main dispatcher inside viewModelScope, so updates stop with that scope even while
            // this loop keeps going.
            8 -> {
                val totalTime = this.target as QuizViewModel
                val nextQuizTime = this.argument as String
                // The loop has no other exit. It ends only once the interrupt flag is set, which
                // the InterruptedException handler below restores.
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        try {
                            // An exception thrown while scheduling the coroutine is logged and the
                            // loop still sleeps. A failing launch therefore retries once per
                            // second instead of spinning.
                            totalTime.viewModelScope.launch(Dispatchers.Main) {
                                QuizTimerUpdate(totalTime, nextQuizTime).run()
                            }
                        } catch (e: Exception) {
                            Log.e("currentTime", "" + e.localizedMessage)
                        }
                        // A one-second sleep paces the timer. With nextQuizTime unchanged, the
                        // same update is scheduled about once per second.
                        Thread.sleep(1000)
                    } catch (interrupted: InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt flag.
                        // Setting it again makes the while condition false, so the loop ends on
                        // the next check.
                        Thread.currentThread().interrupt()
                    } catch (error: Exception) {
                        Log.d("Error", "Error")
                    }
                }
            }

            9 -> {
                val workingFullTimeActivity = this.target as JobInfoTextWatcher
                val editable = this.argument as Editable
                val activity = workingFullTimeActivity.activity
                // The trimmed text is used both as the pincode body field and as the last URL path
                // segment. For example, " 560001 " becomes the path profile/getPincodes/560001.
                val pincode = editable.toString().trim()
                val hashMap = HashMap<String, String>()
                val passkey = activity.sessionManager.loginData.passkey
                val userId = activity.sessionManager.loginData.userId
                hashMap["pincode"] = pincode
                // The body JSON is built from the same map that is also passed to ApiRequest
                // separately.
                val jsonObject = JsonRequestBuilder().toJson(hashMap)
                val url = Constant.BASE_URL + "profile/getPincodes/" + pincode
                val callback = ResponseCallback(activity)
                TimeZone.getDefault().id
                // The ApiRequest instance is not stored. Whatever it does starts from its
                // constructor, with ResponseCallback bound to the same activity.
                ApiRequest(activity, url, callback, hashMap, false, jsonObject)
            }

            // Here target is the string and argument is the activity, the reverse of most
            // branches.
            10 -> PanResponseHandler.updatePanVisibility(this.target as String, this.argument as PanInfoActivity)
            11 -> {
                val specificJobInformationDocumentActivity = this.target as SpecificJobInformationDocumentActivity
                val message = this.argument as String
                Toast.makeText(specificJobInformationDocumentActivity, message, Toast.LENGTH_LONG).show()
                // Progress is set to full just before the bar is hidden.
                specificJobInformationDocumentActivity.uploadProgress.progress = 100
                specificJobInformationDocumentActivity.uploadProgress.visibility = View.GONE
                // This runnable is posted, not called. When this branch runs on the main thread,
                // it executes after fetchUploadedDocuments below has been called.
                Handler(Looper.getMainLooper()).post(app.dialog.TaskRunnable(specificJobInformationDocumentActivity, 28))
                specificJobInformationDocumentActivity.fetchUploadedDocuments()
            }

            12 -> {
                val requester = this.target as KycSubmitCallback
                val message = this.argument as String
                // The error popup is shown on the activity of the callback's fragment, with a
                // fixed title.
                ErrorPopupHelper().showErrorWithTitle(requester.fragment.getActivity(), message, "Oops!", false)
            }

            13 -> {
                val fragment = this.target as StudentCreditOtherDocumentFragment
                val message = this.argument as String
                // This is the same popup as opcode 12, but the host activity comes straight from
                // the fragment.
                ErrorPopupHelper().showErrorWithTitle(fragment.getActivity(), message, "Oops!", false)
            }

            14 -> {
                val creditCheckFragment = this.target as CreditCheckFragment
                val editText = this.argument as EditText
                val point = Point()
                // accumulateOffset fills point with the field's position, walking from its parent
                // up to the scroll view. The result is read from point.y after the call.
                creditCheckFragment.accumulateOffset(creditCheckFragment.scrollAddress, editText.getParent(), editText, point)
                // The scroll leaves 300 px above the field. For example, point.y of 1000 scrolls
                // to y 700.
                creditCheckFragment.scrollAddress.smoothScrollTo(0, point.y - 300)
            }

            15 -> {
                val personalAddressFragment = this.target as PersonalAddressFragment
                val editText = this.argument as EditText
                val point = Point()
                personalAddressFragment.accumulateOffset(personalAddressFragment.addressScroll, editText.getParent(), editText, point)
                personalAddressFragment.addressScroll.smoothScrollTo(0, point.y - 300)
            }

            16 -> {
                val personalInfoFragment = this.target as PersonalInfoFragment
                val editText = this.argument as EditText
                val point = Point()
                personalInfoFragment.accumulateOffset(personalInfoFragment.scrollView, editText.getParent(), editText, point)
                // This form leaves 900 px above the field instead of 300. Point.y of 1000
                // therefore scrolls to y 100.
                personalInfoFragment.scrollView.smoothScrollTo(0, point.y - 900)
            }

            17 -> {
                val addressFragment = this.target as AddressFragment
                val editText = this.argument as EditText
                val point = Point()
                addressFragment.accumulateOffset(addressFragment.addressScroll, editText.getParent(), editText, point)
                // Same as opcode 15, but with the address form's own scroll view.
                addressFragment.addressScroll.smoothScrollTo(0, point.y - 300)
            }

            18 -> {
                val obretecTestFragment = this.target as ObretecTestFragment
                val jsFun = this.argument as String
                // The script's return value is discarded because no result callback is given.
                obretecTestFragment.binding.webView.evaluateJavascript(jsFun, null)
            }

            19 -> {
                val fragmentManager = this.target as FragmentManager
                val dialogHost = this.argument as DialogFragment
                // The dialog is shown only when the state is not yet saved. Otherwise this does nothing.
                if (!fragmentManager.isStateSaved) {
                    // Using the dialog's class name as the tag means dialogs of the same class
                    // share one tag.
                    dialogHost.show(fragmentManager, dialogHost.javaClass.name)
                }
            }

            // These branches only cast the pair and hand it to one static call, target first and
            // argument second.
            20 -> com.tordaza.models.recording.c_2.b(this.target as com.tordaza.models.recording.c_2, this.argument as Activity)
            21 -> com.tordaza.services.b.c_2.F(this.target as com.tordaza.services.b.c_2, this.argument as String)
            22 -> com.tordaza.services.b.e_2.h(this.target as com.tordaza.services.b.e_2, this.argument as IBinder)
            23 -> LogSessioniser.d(this.target as JSONObject, this.argument as String)
            24 -> DuiInterface.e(this.target as DuiInterface, this.argument as Activity)
            25 -> JBridge.n(this.target as JBridge, this.argument as String)
            else -> DortarixServices.c(this.target as DortarixServices, this.argument as FragmentActivity)
        }
    }
}
