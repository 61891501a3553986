/*
 * Fetches a user's referred friends and exposes the outcome as Resource values in LiveData.
 * fetchReferredFriends posts LOADING, then calls a CallbackWrapper built with this view model as
 * its callback. The reply returns through onResponse or onFailureResponse, where request code 106
 * feeds referredFriends and 107 feeds referralInfo. Each Resource carries a state, the parsed body
 * and, for errors, the status code.
 */
package app.referral3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.callback4.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.friends2.ApprovedFriendsResponseNew
import app.friends2.FriendsResponseNew
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import com.google.gson.Gson
import java.util.Objects

class ReferredFriendsViewModel(app: Application) : BaseAndroidViewModel(app) {
    @get:JvmName("getApplicationValue") val application: Application
    val loginSharedPreference: SessionPrefs
    var referralCode = ""
    val salaryOk: String?
    val referralRepository: CallbackWrapper
    val mutableReferredFriends = MutableLiveData<Resource<FriendsResponseNew>>()
    /**
     * Returns the same MutableLiveData as mutableReferredFriends, so observers of either one see a
     * single stream.
     */
    val referredFriends: MutableLiveData<Resource<FriendsResponseNew>>
        get() = mutableReferredFriends

    val mutableReferralInfo = MutableLiveData<Resource<ApprovedFriendsResponseNew>>()
    val referralInfo: MutableLiveData<Resource<ApprovedFriendsResponseNew>>
        get() = mutableReferralInfo

    fun fetchReferredFriends(str: String?) {
        // LiveData's setValue requires the main thread, so this method and both response callbacks
        // must run there.
        mutableReferredFriends.setValue(Resource(ResultState.LOADING, null, null))
        // The user id comes from SessionPrefs, and str is passed along unchanged.
        referralRepository.referredFriends(loginSharedPreference.getUserId(), str)
    }

    override fun onFailureResponse(call: Call<Any>, response: String, statusCode: Int, requestCode: Int) {
        // Parsing the error body can throw. The exception is printed and ERROR is posted
        // with null data.
        try {
            // An error body is parsed into the same response type as a success, so observers can
            // still read its fields next to the status code; other request codes post nothing.
            if (requestCode == 106) {
                mutableReferredFriends.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(
                            response,
                            FriendsResponseNew::class.java
                        ),
                        Integer.valueOf(statusCode)
                    )
                )
            } else if (requestCode == 107) {
                mutableReferralInfo.setValue(
                    Resource(
                        ResultState.ERROR,
                        Gson().fromJson(
                            response,
                            ApprovedFriendsResponseNew::class.java
                        ),
                        Integer.valueOf(statusCode)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (requestCode == 106) {
                mutableReferredFriends.setValue(Resource(ResultState.ERROR, null, Integer.valueOf(statusCode)))
            } else if (requestCode == 107) {
                mutableReferralInfo.setValue(Resource(ResultState.ERROR, null, Integer.valueOf(statusCode)))
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        // The body must be the type matching its code (106 FriendsResponseNew, 107
        // ApprovedFriendsResponseNew), or the cast throws. A null body is posted as SUCCESS with null
        // data.
        if (requestCode != 106) {
            // Request codes other than 106 and 107 are dropped.
            if (requestCode == 107) {
                mutableReferralInfo.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as ApprovedFriendsResponseNew?,
                        null
                    )
                )
            }
        } else {
            mutableReferredFriends.setValue(
                Resource(
                    ResultState.SUCCESS,
                    response.body() as FriendsResponseNew?,
                    null
                )
            )
        }
    }

    init {
        this.application = app
        // Preferences are read through the application context rather than a screen's context.
        loginSharedPreference = SessionPrefs.getInstance(app.applicationContext)
        referralCode = ""
        loginSharedPreference.getreferalcode()
        // Construction fails with NullPointerException when no referral code is stored;
        // referralCode itself stays empty.
        Objects.requireNonNull(loginSharedPreference.getreferalcode())
        salaryOk = loginSharedPreference.getsalary_ok()
        // The wrapper receives this view model, which is how replies reach onResponse and
        // onFailureResponse.
        referralRepository = CallbackWrapper(this)
    }
}
