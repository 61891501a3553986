/*
 * Runs two referral API calls and publishes each result as a one-shot LiveData event. Both calls
 * share this view model as their listener and are told apart by request codes 102 and 103. Each
 * fetch first sets its state to LOADING, then builds a request from the stored login's user id and
 * passkey and enqueues it. The results come back through onResponse or onFailureResponse, which
 * post SUCCESS or ERROR to the state that matches the code.
 */
package app.referral

import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.referral2.ReferralShareResponse
import app.referral2.UserReferralLinkRequest
import app.referral2.UserReferralLinkResponse
import app.referral2.UserReferralSharedRequest
import app.utils.logApiError
import app.utils.showToast
import com.nordavex.app.R
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class ReferralLinkViewModel(
	app: Application
) : BaseAndroidViewModel(app) {

	var app = app
	/**
	 * Wraps this view model itself. The results of every enqueued call therefore come back to the
	 * onResponse and onFailureResponse overrides below.
	 */
	var callbacks = ReferralCallbackHolder(this)

	val sessionManager: SessionPrefs = SessionPrefs.getInstance(this.app.applicationContext)

	val sharedReferralState = SingleLiveEvent<Resource<ReferralShareResponse>>()

	val referralLinkState = SingleLiveEvent<Resource<UserReferralLinkResponse>>()

	fun fetchSharedReferral() {
		sharedReferralState.value = Resource(ResultState.LOADING, null, null)
		callbacks.callback.let {
			val loginData = sessionManager.loginData
			val request = UserReferralLinkRequest(
					loginData.userId,
					loginData.passkey
			)
			// Generic types are erased, so this cast is not checked at runtime. The same listener
			// object receives the typed response through its Any-typed overrides.
			@Suppress("UNCHECKED_CAST")
			OldApiHolder.getOldApi().referralSharedApi(request)
					.enqueue(ResponseCallback(102, it as ResponseCallback.ResponseListener<ReferralShareResponse>))
		}
	}

	fun fetchReferralLink(sub1: String?, sub2: String?, sub3: Long?) {
		referralLinkState.value = Resource(ResultState.LOADING, null, null)
		callbacks.callback.let {
			val loginData = sessionManager.loginData
			val request = UserReferralSharedRequest(
					loginData.userId,
					loginData.passkey,
					sub1,
					sub2,
					sub3
			)
			@Suppress("UNCHECKED_CAST")
			OldApiHolder.getOldApi().userReferralLink(request)
					.enqueue(ResponseCallback(103, it as ResponseCallback.ResponseListener<UserReferralLinkResponse>))
		}
	}

	/**
	 * The error body is parsed as the same response type, so observers can read the server's
	 * fields from ERROR data. For example, a 400 JSON body on code 103 gives ERROR, the parsed
	 * UserReferralLinkResponse and 400. Unknown request codes leave both states unchanged.
	 */
	override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
		try {
			when (requestCode) {
				102 -> {
					val detailsResponse = Gson().fromJson(response, ReferralShareResponse::class.java)
					sharedReferralState.value = Resource(ResultState.ERROR, detailsResponse, errorCode)
				}
				103 -> {
					val linkResponse = Gson().fromJson(response, UserReferralLinkResponse::class.java)
					referralLinkState.value = Resource(ResultState.ERROR, linkResponse, errorCode)
				}
			}
		} catch (e: Exception) {
			logApiError(response, errorCode, requestCode, e, app.applicationContext)
			app.applicationContext?.let {
				showToast(it, it.getString(R.string.oops_something_went_wrong))
			}
			// If the error body cannot be parsed, the state still leaves LOADING. Observers then
			// get ERROR with null data and the error code.
			when (requestCode) {
				102 -> {
					sharedReferralState.value = Resource(ResultState.ERROR, null, errorCode)
				}
				103 -> {
					referralLinkState.value = Resource(ResultState.ERROR, null, errorCode)
				}
			}
		}
	}

	override fun onResponse(
		call: Call<Any>,
		response: Response<Any>,
		requestCode: Int
	) {
		// A null body is still reported as SUCCESS, with null data. Request codes other than 102
		// and 103 are ignored.
		when (requestCode) {
			102 -> {
				sharedReferralState.value = Resource(ResultState.SUCCESS, response.body() as ReferralShareResponse?, null)
			}
			103 -> {
				referralLinkState.value = Resource(ResultState.SUCCESS, response.body() as UserReferralLinkResponse?, null)
			}
		}
	}


	/**
	 * Any non-null flag selects the _COM tag. Only null gives the plain popup tag.
	 */
	fun referralPopupTag(mPaidPokketFlag: String?) : String{
		return if (mPaidPokketFlag != null) {
			"Referral Popup_inapp_COM"
		} else {
			"Referral Popup_inapp"
		}

	}
}
