/*
 * Loads three kinds of rewards data and publishes each as a Resource on its own single-shot event.
 * A load method first emits LOADING, then asks MCoinsRepository, which was built with this view
 * model as its listener. The result comes back through onResponse or onFailureResponse, where the
 * request code picks which event receives SUCCESS or ERROR. The codes chosen in the load methods
 * must match the branches in both handlers, or a result changes no event.
 */
package app.mcoin.rewards

import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.utils.logApiError
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.mcoin.mCoinDetails.model.RewardsActivityResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import app.rewards.RewardsDetailResponse
import rewards.earn.RewardsEarnItemData

// Request codes: 7 = rewards details, 8 = rewards earn, 9 = rewards per activity
class MCoinsViewModel(var app: Application) : BaseAndroidViewModel(app) {
    /**
     * Passing this makes the view model the listener for every request the repository enqueues.
     */
    private val mCoinsRepository = MCoinsRepository(this)

    /**
     * Data is null while LOADING and may also be null for SUCCESS or ERROR, so the state alone
     * tells what happened.
     */
    private val _rewardsDetail = SingleLiveEvent<Resource<RewardsDetailResponse>>()
    private val _rewardsEarn = SingleLiveEvent<Resource<RewardsEarnItemData>>()
    private val _rewardsPerActivity = SingleLiveEvent<Resource<RewardsActivityResponse>>()

    fun getRewardsDetailPerActivity(
        id: String?, activityId: String?
    ) {
        // LOADING is set before the request goes out, so it is emitted ahead of any result for
        // this call.
        _rewardsPerActivity.value = Resource(ResultState.LOADING, null, null)
        mCoinsRepository.
        getRewardsDetailsPerActivity(id, activityId,9)
    }
    fun getRewardsDetails(id: String?) {
        _rewardsDetail.value = Resource(ResultState.LOADING, null, null)
        mCoinsRepository.getRewardsDetails(id,7)
    }

    fun loadRewardsEarn() {
        _rewardsEarn.value = Resource(ResultState.LOADING, null, null)
        mCoinsRepository.getRewardsEarn(8)
    }

    /**
     * These getters return the same events the handlers write, so observers see every state
     * change.
     */
    fun getRewardsEarn():SingleLiveEvent<Resource<RewardsEarnItemData>>{
        return _rewardsEarn
    }

    fun getRewardsDetail():SingleLiveEvent<Resource<RewardsDetailResponse>>{
        return _rewardsDetail
    }

    fun getRewardsPerActivity():SingleLiveEvent<Resource<RewardsActivityResponse>>{
        return _rewardsPerActivity
    }

    /**
     * The body is cast to the type that matches the code. A null body still produces SUCCESS with
     * null data, and a code other than 7, 8 or 9 changes nothing.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            8 -> {
                val rewardsResponse = response.body() as RewardsEarnItemData?
                _rewardsEarn.value = Resource(ResultState.SUCCESS, rewardsResponse, null)
            }
            7 -> {
                val rewardsResponse = response.body() as RewardsDetailResponse?
                _rewardsDetail.value = Resource(ResultState.SUCCESS, rewardsResponse, null)
            }

            9 -> {
                val rewardsResponse = response.body() as RewardsActivityResponse?
                _rewardsPerActivity.value = Resource(ResultState.SUCCESS, rewardsResponse, null)
            }
        }
    }

    /**
     * On failure, the error text is parsed as the same type a success would carry. A structured
     * error body then reaches observers as ERROR data together with the error code.
     */
    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        errorCode: Int,
        requestCode: Int
    ) {
        when (requestCode) {
            7 -> {
                try {
                    val requestFriendResponse = Gson().fromJson(
                        response,
                        RewardsDetailResponse::class.java
                    )
                    _rewardsDetail.value =
                        Resource(ResultState.ERROR, requestFriendResponse, errorCode)
                } catch (e: Exception) {
                    // When parsing throws, the error is logged, a generic toast is shown, and
                    // ERROR is emitted with no data but still with the error code.
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    app.applicationContext?.let {
                        showToast(it, it.getString(R.string.oops_something_went_wrong))
                    }
                    _rewardsDetail.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
            8 -> {
                try {
                    val requestFriendResponse =
                        Gson().fromJson(response, RewardsEarnItemData::class.java)
                    _rewardsEarn.value =
                        Resource(ResultState.ERROR, requestFriendResponse, errorCode)
                } catch (e: Exception) {
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    app.applicationContext?.let {
                        showToast(it, it.getString(R.string.oops_something_went_wrong))
                    }
                    _rewardsEarn.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }

            9 -> {
                try {
                    val requestFriendResponse =
                        Gson().fromJson(response, RewardsActivityResponse::class.java)
                    _rewardsPerActivity.value =
                        Resource(ResultState.ERROR, requestFriendResponse, errorCode)
                } catch (e: Exception) {
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    app.applicationContext?.let {
                        showToast(it, it.getString(R.string.oops_something_went_wrong))
                    }
                    _rewardsPerActivity.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
        }
    }
}
