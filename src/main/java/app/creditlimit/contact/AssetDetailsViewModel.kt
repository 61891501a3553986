package app.creditlimit.contact

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.callback4.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.model.AssetHolder
import app.model.AssetsRequest
import app.model.AssetsResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class AssetDetailsViewModel(app: Application): BaseAndroidViewModel(app) {

    private val application: Application = app
    val session = SessionPrefs.getInstance(application.applicationContext)
    private val repository = CallbackWrapper(this)
    private val requestData = SingleLiveEvent<AssetsRequest>()
    val request: SingleLiveEvent<AssetsRequest> get() = requestData
    private val resultData = SingleLiveEvent<Resource<AssetsResponse>>()
    val result: SingleLiveEvent<Resource<AssetsResponse>> get() = resultData
    private val progressVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val progressState: MutableLiveData<Boolean>
        get() = progressVisible

    fun submitAssetDetails(assetHolder: AssetHolder?){
        val context = application.applicationContext
        val twoWheeler = context.resources.getStringArray(R.array.two_wheeler_brand)
        // A brand missing from the two_wheeler_brand array, including a null brand, is sent as
        // "Other" with the real name in twmOther; a listed brand leaves twmOther
        // empty.
        val isOther = !twoWheeler.contains(assetHolder?.bike?.info?.brand)

        val brand = if (isOther){
            "Other"
        }else{
            assetHolder?.bike?.info?.brand.orEmpty()
        }

        // Booleans map to "Y" or "N" and unknown status stays null rather than "N". Elements 0 to
        // 3 of vehicleNumber fill twn1 to twn4; a null or empty number sends empty
        // strings.
        val assetDetails = AssetsRequest(lapCost = assetHolder?.laptop?.cost,
            lapSt = when(assetHolder?.laptop?.status){
                true -> { "Y"}
                false -> {"N"}
                else -> null
            },
            passKey = session.loginData.passkey,
            twmOther = if (isOther){
                assetHolder?.bike?.info?.brand.orEmpty()
            }else{ "" },
            twm = brand,
            twmo = assetHolder?.bike?.info?.model,
            twn1 = if (assetHolder?.bike?.info?.vehicleNumber.isNullOrEmpty()){ "" }
            else{ assetHolder?.bike?.info?.vehicleNumber?.get(0) },

            twn2 = if (assetHolder?.bike?.info?.vehicleNumber.isNullOrEmpty()){ "" }
            else{ assetHolder?.bike?.info?.vehicleNumber?.get(1) },

            twn3 = if (assetHolder?.bike?.info?.vehicleNumber.isNullOrEmpty()){ "" }
            else{ assetHolder?.bike?.info?.vehicleNumber?.get(2) },

            twn4 = if (assetHolder?.bike?.info?.vehicleNumber.isNullOrEmpty()){ "" }
            else{ assetHolder?.bike?.info?.vehicleNumber?.get(3) },

            twp = when(assetHolder?.bike?.planToBuy){
                true -> {"Y"}
                false -> {"N"}
                else -> null
            },

            tws = when(assetHolder?.bike?.status){
                true -> { "Y"}
                false -> {"N"}
                else -> null
            },

            userId = session.loginData.userId,
            source = Constant.source
            )
        requestData.setValue(assetDetails)
        // LOADING is posted before enqueue, so observers can show progress before any callback
        // arrives.
        resultData.setValue(Resource(ResultState.LOADING, null, null))
        repository.apply {
            // 131: request code of the two-wheeler asset check
            OldApiHolder.getOldApi().checkTwoWheeler(requestData.value).enqueue(ResponseCallback(
                    131, this@apply.callback as ResponseCallback.ResponseListener<AssetsResponse>))
        }
    }

    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // Only request code 131 is handled. The error body is parsed as AssetsResponse so the
        // screen gets the server's content with errorCode; if parsing fails a toast shows and
        // result becomes ERROR with null data.
        if (requestCode == 131) {
            try {
                val assetsResponse = Gson().fromJson(response, AssetsResponse::class.java)
                resultData.setValue(Resource(ResultState.ERROR, assetsResponse,errorCode))
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(application.applicationContext, "something went wrong")
                resultData.setValue(Resource(ResultState.ERROR, null, errorCode))
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        if (requestCode == 131) {
            // A null body is still posted as SUCCESS with null data.
            resultData.setValue(Resource(ResultState.SUCCESS, response.body() as AssetsResponse?, null))
        }
    }

    fun setProgressVisible(visible: Boolean){
        progressVisible.setValue(visible)
    }
}
