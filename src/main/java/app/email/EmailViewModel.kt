/*
 * Runs the four email API calls for a screen and reports each one through its own SingleLiveEvent
 * stream: unique check, fetch verified email, verify and resend. Each public request method first
 * posts LOADING, then hands the repository a request code (156 to 159). The overrides below read
 * that code back to pick which stream gets the result. On failure, the error body is parsed into
 * the same model as a success and posted as ERROR. If that parse throws, the error is logged, a
 * toast is shown, and ERROR is posted with null data.
 */
package app.email

import android.app.Application

import com.google.gson.Gson
import com.nordavex.app.R

import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.password.UniqueCheckResponse
import app.utils.logApiError
import app.utils.showToast

import retrofit2.Call
import retrofit2.Response

// Request codes: 156 unique email check, 157 fetch verified email, 158 verify email, 159 resend email
class EmailViewModel(private val app: Application) : BaseAndroidViewModel(app)  {
    /**
     * The repository is given this view model, and results are matched back by request code in
     * onResponse and onFailureResponse.
     */
    private var repository : EmailVerificationApi = EmailVerificationApi(this)
    private var mutableUniqueEmail = SingleLiveEvent<Resource<UniqueCheckResponse>>()
    private var mutableVerifyEmail = SingleLiveEvent<Resource<EmailResponseModel>>()
    private var mutableResendEmail = SingleLiveEvent<Resource<EmailResponseModel>>()
    private var mutableFetchVerifyEmail = SingleLiveEvent<Resource<EmailResponseModel>>()

    fun fetchVerifyEmail(request: FetchVerifyEmailRequest) {
        // LOADING is posted before the call, so the observer sees it before any SUCCESS or ERROR
        // for the same request.
        mutableFetchVerifyEmail.postValue(Resource(ResultState.LOADING, null, null))
        repository.fetchVerifyEmail(request, 157)
    }

    override fun onFailureResponse(call: Call<Any>, response: String, statusCode:Int, requestCode: Int) {
        // This is assigned only in the catch, because every branch of the try returns; reaching
        // the logging below means parsing threw.
        val exception: Exception
        try {
            when (requestCode) {
                156->{
                    // A parsable error body keeps its data, and the third Resource field carries
                    // the request code here (156), not the HTTP status.
                    val data = Gson().fromJson(response, UniqueCheckResponse::class.java)
                    mutableUniqueEmail.postValue(Resource(ResultState.ERROR, data, requestCode))
                    return
                }
                157->{
                    val data = Gson().fromJson(response, EmailResponseModel::class.java)
                    mutableFetchVerifyEmail.postValue(Resource(ResultState.ERROR, data, requestCode))
                    return
                }
                158 -> {
                    val data = Gson().fromJson(response, EmailResponseModel::class.java)
                    mutableVerifyEmail.postValue(Resource(ResultState.ERROR, data, requestCode))
                    return
                }
                159 -> {
                    val data = Gson().fromJson(response, EmailResponseModel::class.java)
                    mutableResendEmail.postValue(Resource(ResultState.ERROR, data, requestCode))
                    return
                }
                else->{
                    // Unknown request codes are dropped without logging, toast or any posted
                    // value.
                    return
                }
            }
        } catch (e: Exception) {
            exception = e
        }

        // The error body could not be parsed: log it, tell the user and end the loading state
        logApiError(response, statusCode, requestCode, exception, app.applicationContext)
        app.applicationContext?.let { it.showToast(it.getString(R.string.oops_something_went_wrong)) }

        // This path posts ERROR with null data and the HTTP status code.
        when (requestCode) {
            156-> {
                mutableUniqueEmail.postValue(Resource(ResultState.ERROR, null, statusCode))
            }
            157-> {
                mutableFetchVerifyEmail.postValue(Resource(ResultState.ERROR, null, statusCode))
            }

            158 -> {
                mutableVerifyEmail.postValue(Resource(ResultState.ERROR, null, statusCode))
            }
            159 -> {
                mutableResendEmail.postValue(Resource(ResultState.ERROR, null, statusCode))
            }
        }

    }

    /**
     * The body is cast as nullable to each call's model, so a null body posts SUCCESS with null
     * data; unmatched codes post nothing.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            156->{
                mutableUniqueEmail.postValue(Resource(ResultState.SUCCESS, response.body() as UniqueCheckResponse?, null))
            }
            157 -> {
                mutableFetchVerifyEmail.postValue(Resource(ResultState.SUCCESS, response.body() as EmailResponseModel?, null))
            }
            159 -> {
                mutableResendEmail.postValue(Resource(ResultState.SUCCESS, response.body() as EmailResponseModel?, null))
            }
            158 -> {
                mutableVerifyEmail.postValue(Resource(ResultState.SUCCESS, response.body() as EmailResponseModel?, null))
            }
        }

    }
    /**
     * Resend uses the same verifyEmail call as verification; only code 159 makes its result land
     * on the resend stream instead of the verify stream.
     */
    fun resendEmail(request: VerifyEmailRequest) {
        mutableResendEmail.postValue(Resource(ResultState.LOADING, null, null))
        repository.verifyEmail(request, 159)
    }

    fun uniqueEmail(request: VerifyEmailRequest) {
        mutableUniqueEmail.postValue(Resource(ResultState.LOADING, null, null))
        repository.uniqueEmailCheck(request, 156)
    }
    fun verifyEmail(request: VerifyEmailRequest) {
        mutableVerifyEmail.postValue(Resource(ResultState.LOADING, null, null))
        repository.verifyEmail(request, 158)
    }


   /**
    * Observers get the SingleLiveEvent itself, so each emission is meant for a single delivery.
    */
   fun getFetchVerifyEmailLiveData(): SingleLiveEvent<Resource<EmailResponseModel>> = mutableFetchVerifyEmail
    fun getUniqueEmailLiveData(): SingleLiveEvent<Resource<UniqueCheckResponse>> = mutableUniqueEmail
    fun getVerifyEmailLiveData():SingleLiveEvent<Resource<EmailResponseModel>> = mutableVerifyEmail
    fun getResendEmailLiveData():SingleLiveEvent<Resource<EmailResponseModel>> = mutableResendEmail
}
