/*
 * Issues the three rewards requests through the API from StgApiHolder.getStgApi() and hands each
 * one, tagged with a request code, to the single listener given at construction. Each method
 * enqueues its call and returns at once, and results reach the listener later. The caller picks
 * the request code that tells the results apart.
 */
package app.mcoin.rewards

import app.network.ResponseCallback
import app.network.StgApiHolder
import com.nordavex.app.mcoin.mCoinDetails.model.RewardsActivityResponse
import app.rewards.RewardsDetailResponse
import rewards.earn.RewardsEarnItemData

class MCoinsRepository(private val callback: ResponseCallback.ResponseListener<Any>) {

    fun getRewardsDetails(mobile: String?,requestCode: Int){
        val rewardsPerActivityCall = StgApiHolder.getStgApi().getRewardsDetails(
            mobile
        )
        // The cast only changes the static type. Generics are erased, so the same listener object
        // receives every result.
        rewardsPerActivityCall.enqueue(ResponseCallback(requestCode,callback as ResponseCallback.ResponseListener<RewardsDetailResponse>))
    }
    fun getRewardsDetailsPerActivity(mobile: String?,activityId:String?,requestCode: Int){
        val rewardsPerActivityCall = StgApiHolder.getStgApi().getRewardsDetailsPerActivity(
            mobile,
            activityId,
        )
        rewardsPerActivityCall.enqueue(ResponseCallback(requestCode,callback as ResponseCallback.ResponseListener<RewardsActivityResponse>))
    }
    fun getRewardsEarn(requestCode: Int){
        val rewardsPerActivityCall = StgApiHolder.getStgApi().getRewardsEarn()
        rewardsPerActivityCall.enqueue(ResponseCallback(requestCode,callback as ResponseCallback.ResponseListener<RewardsEarnItemData>))
    }
}
