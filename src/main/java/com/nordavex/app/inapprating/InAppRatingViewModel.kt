package com.nordavex.app.inapprating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.StgApiHolder
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.inapprating.InAppRatingDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the marketing service (marketing/api/v1/app-rating/cohort-user) whether the user is to be
 * asked for an in-app rating. [inAppRatingEligibility] gets the answer: true only when the service says
 * so; a refusal or a failed call gives false, so the caller goes on without the rating.
 */
class InAppRatingViewModel(app: Application) : AndroidViewModel(app) {

    private val eligibility = MutableLiveData<Boolean>()
    val inAppRatingEligibility: LiveData<Boolean> = eligibility

    /** [source] is the screen asking (InAppRatingSource's value); the cohort check doesn't take it. */
    fun checkInAppRatingEligibility(source: String) {
        StgApiHolder.getStgApi().getInAppRatingDetails()
            .enqueue(object : Callback<ApiResponse<InAppRatingDetails>> {
                override fun onResponse(
                    call: Call<ApiResponse<InAppRatingDetails>>,
                    response: Response<ApiResponse<InAppRatingDetails>>,
                ) {
                    eligibility.postValue(response.body()?.data?.eligibleForInAppReview == true)
                }

                override fun onFailure(call: Call<ApiResponse<InAppRatingDetails>>, t: Throwable) {
                    eligibility.postValue(false)
                }
            })
    }
}
