/*
 * Loads FAQ data for the screen and exposes it as LiveData wrapped in Resource states.
 * Construction marks categories as LOADING and enqueues the category request with the logged-in
 * user's credentials. When a profession type id is known, it also sends a "faq" analytics event.
 * Server replies come back through CallbackHolder into onResponse or onFailureResponse, where the
 * request code picks which LiveData to update: 94 for categories, 95 for the FAQ list. Observers
 * therefore see LOADING, then SUCCESS or ERROR.
 */
package faq2

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.faq5.FaqCategoryResponse
import app.faq5.FaqRequestData
import app.faq5.FaqResponseData
import app.landing.CoreProperties
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.getApprovalText
import analytics.CommonUtils
import app.network.callback.CallbackHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.common.AppController
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class FaqViewModel(@get:JvmName("getApplicationValue") val application: Application) : BaseAndroidViewModel(application) {

    val sessionManager: SessionPrefs = SessionPrefs.getInstance(application.applicationContext)

    //instantiating CallbackHolder with this view model
    val callbacks = CallbackHolder(this)

    /**
     * Only this class writes categories; the UI observes the read-only view below.
     */
    private val categoriesState = MutableLiveData<Resource<FaqResponseData>>()
    val categories: LiveData<Resource<FaqResponseData>> = categoriesState

    /**
     * Unlike categoriesState this holder is public, so code outside the view model can also set
     * the FAQ list state.
     */
    val faqsState = MutableLiveData<Resource<FaqCategoryResponse>>()
    val faqs: LiveData<Resource<FaqCategoryResponse>> = faqsState


    init {
        // Published first so observers show loading until the reply for request code 94 replaces
        // it.
        categoriesState.value = Resource(ResultState.LOADING, null, null)
        //fetch data from server
        val mFaqRequest = FaqRequestData(sessionManager.loginData.userId, sessionManager.loginData.passkey)
        //results are delivered to onResponse / onFailureResponse of this view model (request code 94)
        OldApiHolder.getOldApi().getFaqCategories(mFaqRequest).enqueue(
                ResponseCallback(94, callbacks.callback as ResponseCallback.ResponseListener<FaqResponseData>))

        // The whole analytics block is skipped when the profession type id is null.
        val fkProfId = sessionManager.loginData.fkProfessionTypeId
        if (fkProfId != null) {
            val profApproval = getApprovalText(application.applicationContext)
            val properties = CoreProperties()
            CommonUtils.addSourceParams(fkProfId, application.applicationContext,
                    properties,
                    "Profession Type",
                    "Profile Approval",
                    profApproval
            )
            // the event is only sent when the analytics configuration is available
            AnalyticsHolder.sdkInstance?.let {
                AnalyticsTracker.getController(it).trackEvent(application.applicationContext, "faq", properties)
            }
        }

    }


    @Suppress("SameParameterValue")
    fun logEvent(eventAttribute: String) {

        // The same string serves as the event name and as its ITEM_NAME parameter, e.g.
        // logEvent("faq_open") logs event faq_open with item name faq_open.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventAttribute)
        AppController.getInstance().firebaseAnalytics.logEvent(eventAttribute, bundle)

    }

    // request codes: 94 = FAQ categories, 95 = FAQ list
    override fun onFailureResponse(call: Call<Any>, message: String, errorType: Int, requestCode: Int) {
        when (requestCode) {
            94 -> {
                try {
                    // An error body that is not this JSON, or setValue off the main thread, throws;
                    // such an exception is printed and ERROR is published without data.
                    categoriesState.value = Resource(ResultState.ERROR, Gson().fromJson(message, FaqResponseData::class.java), errorType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // postValue may be called from any thread, so this fallback still publishes
                    // ERROR when setValue threw for being off the main thread.
                    categoriesState.postValue(Resource(ResultState.ERROR, null, errorType))
                }
            }

            95 -> {
                try {
                    // The error message is read as a FaqCategoryResponse body and published as
                    // ERROR with errorType; an exception here is only printed.
                    faqsState.value = Resource(ResultState.ERROR, Gson().fromJson(message, FaqCategoryResponse::class.java), errorType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            94 -> {
                // A missing body gives null, so SUCCESS can carry null data; a non-null body of
                // another type makes this cast throw.
                val data = response.body() as FaqResponseData?
                categoriesState.value = Resource(ResultState.SUCCESS, data, null)
            }

            95 -> {
                val data = response.body() as FaqCategoryResponse?
                faqsState.value = Resource(ResultState.SUCCESS, data, null)
            }
        }
    }
}
