/*
 * Runs the scholarship screen's network requests through a ParentsRemoteSource and reports their
 * results on one SingleLiveEvent per request kind, each carrying a Resource. Every call is tagged
 * with a request code: 34 eligibility, 38 social share details, 39 submit, 40, 90 and 91 the
 * Facebook, Instagram and Twitter image uploads, 88 upload and 89 verify. A starting method posts
 * LOADING on its event before it calls the remote source. onResponse and onFailureResponse then
 * use the same code to pick the event that gets the outcome. A failure body is parsed with Gson,
 * and when that parse throws, the error is logged, published on the event bus, and a fallback
 * value is posted.
 */
package app.scholarship.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.error.model.MessageResponse
import app.error.model.ScholarshipEligibility
import app.events2.SingleLiveEvent
import app.scholarship.remote.ParentsRemoteSource
import app.share2.SocialShareRequestModel
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel
import java.io.File
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class ScholarshipActivityViewModel(app: Application) : BaseAndroidViewModel(app) {
    var app: Application = app
    /**
     * The remote source is given this view model, whose onResponse and onFailureResponse overrides
     * turn each request code into an update on the matching event.
     */
    var requestHandler: ParentsRemoteSource = ParentsRemoteSource( this)
    /**
     * Each Resource holds a state, the parsed model and an HTTP code; here the code is set only on
     * ERROR and is null for LOADING and SUCCESS.
     */
    val scholarshipResult = SingleLiveEvent<Resource<ScholarshipEligibility?>>()
    val socialShareResult = SingleLiveEvent<Resource<ScholarshipSocialShareModel?>>()
    val submitResult = SingleLiveEvent<Resource<MessageResponse?>>()
    val uploadResult = SingleLiveEvent<Resource<MessageResponse?>>()
    val verifyResult = SingleLiveEvent<Resource<MessageResponse?>>()
    val facebookResult = SingleLiveEvent<Resource<DocumentModel?>>()
    val instagramResult = SingleLiveEvent<Resource<DocumentModel?>>()
    val twitterResult = SingleLiveEvent<Resource<DocumentModel?>>()
    /**
     * Used only when a failure body cannot be parsed, to publish a PARSING_ERROR off the main
     * thread.
     */
    val errorReporter = AppEventBus(app)

    /**
     * Fetches the share texts and switches of the social steps; LOADING is posted first and the
     * answer comes back under request code 38.
     */
    fun setSocialShareData(facebookConfig: Boolean, instagramConfig: Boolean) {
        socialShareResult.setValue(Resource(ResultState.LOADING, null, null))
        requestHandler.getSocialShareDetails(38, facebookConfig, instagramConfig)
    }

    /**
     * Posts the Facebook share of the uploaded screenshot; LOADING is posted first and the answer
     * comes back on submitResult under request code 39.
     */
    fun uploadSocialShare(request: SocialShareRequestModel) {
        submitResult.setValue(Resource(ResultState.LOADING, null, null))
        requestHandler.handle(39, request)
    }

    /**
     * The type string picks both the event and the request code, and it is also passed on to
     * uploadImage: "facebook" uses 40, "instagram" 90 and "twitter" 91. Any other string matches
     * no branch, so nothing is posted and no request is sent.
     */
    fun uploadShareImage(file: File, type: String) {

        when (type) {

            "facebook" -> {
                facebookResult.setValue(Resource(ResultState.LOADING, null, null))
                requestHandler.uploadImage(40, file, type)
            }

            "instagram" -> {
                instagramResult.setValue(Resource(ResultState.LOADING, null, null))
                requestHandler.uploadImage(90, file, type)
            }

            "twitter" -> {
                twitterResult.setValue(Resource(ResultState.LOADING, null, null))
                requestHandler.uploadImage(91, file, type)
            }

        }
    }

    /**
     * Control reaches the logging below only when Gson throws inside the try. A parsed body,
     * including a null result, is posted as ERROR and the method returns. A request code not
     * listed here returns silently with no log.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, reponse_code: Int, requestCode: Int) {
        var exception: Exception? = null

        try {

            when (requestCode) {

                38 -> {
                    // the error body is parsed into the share model
                    val social = Gson().fromJson(response, ScholarshipSocialShareModel::class.java)
                    // For example, a 400 reply to code 38 whose body parses into the share model
                    // is posted as ERROR, carrying that model and 400.
                    socialShareResult.setValue(Resource(ResultState.ERROR, social, reponse_code))
                    return
                }

                40 -> {
                    val social = Gson().fromJson(response, DocumentModel::class.java)
                    facebookResult.setValue(Resource(ResultState.ERROR, social, reponse_code))
                    return
                }

                91 -> {
                    val social = Gson().fromJson(response, DocumentModel::class.java)
                    twitterResult.setValue(Resource(ResultState.ERROR, social, reponse_code))
                    return
                }

                90 -> {
                    val social = Gson().fromJson(response, DocumentModel::class.java)
                    instagramResult.setValue(Resource(ResultState.ERROR, social, reponse_code))
                    return
                }

                88 -> {
                    val upload = Gson().fromJson(response, MessageResponse::class.java)
                    uploadResult.setValue(Resource(ResultState.ERROR, upload, reponse_code))
                    return
                }

                89 -> {
                    val verify = Gson().fromJson(response, MessageResponse::class.java)
                    verifyResult.setValue(Resource(ResultState.ERROR, verify, reponse_code))
                    return
                }

                39 -> {
                    val submitData = Gson().fromJson(response, MessageResponse::class.java)
                    submitResult.setValue(Resource(ResultState.ERROR, submitData, reponse_code))
                    return
                }

                34 -> {
                    val eligibility = Gson().fromJson(response, ScholarshipEligibility::class.java)
                    scholarshipResult.setValue(Resource(ResultState.ERROR, eligibility, reponse_code))
                    return
                }

                else -> return

            }

        } catch (e: Exception) {
            exception = e
        }

        // Reached only through the catch, so exception holds the Gson error that stopped the
        // parse.
        logApiError(response, reponse_code, requestCode, exception, app.applicationContext)
        // The publish runs on the IO dispatcher inside viewModelScope, so clearing the view model
        // cancels it. The fallback values below are posted without waiting for it.
        viewModelScope.launch(Dispatchers.IO) { errorReporter.publish(ParsingErrorKind.PARSING_ERROR) }

        when (requestCode) {

            // After a parse failure, codes 38 and 34 post SUCCESS with null data and no code. The
            // other codes post ERROR with null data and the HTTP code.
            38 -> {
                val data: ScholarshipSocialShareModel? = null
                socialShareResult.setValue(Resource(ResultState.SUCCESS, data, null))
            }

            40 -> {
                facebookResult.setValue(Resource(ResultState.ERROR, null, reponse_code))
            }

            91 -> {
                twitterResult.setValue(Resource(ResultState.ERROR, null, reponse_code))
            }

            90 -> {
                instagramResult.setValue(Resource(ResultState.ERROR, null, reponse_code))
            }

            88 -> {
                uploadResult.setValue(Resource(ResultState.ERROR, null, reponse_code))
            }

            89 -> {
                verifyResult.setValue(Resource(ResultState.ERROR, null, reponse_code))
            }

            39 -> {
                submitResult.setValue(Resource(ResultState.ERROR, null, reponse_code))
            }

            34 -> {
                scholarshipResult.setValue(Resource(ResultState.SUCCESS, null, null))
            }

        }

    }

    /**
     * The body is cast to the model type that belongs to the request code, and the nullable casts
     * let a null body through as SUCCESS with null data. A request code that is not listed leaves
     * every event unchanged.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {

        when (requestCode) {

            38 -> {
                socialShareResult.setValue(Resource(ResultState.SUCCESS, response.body() as ScholarshipSocialShareModel?, null))
                return
            }

            40 -> {
                facebookResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
                return
            }

            91 -> {
                twitterResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
                return
            }

            90 -> {
                instagramResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
                return
            }

            88 -> {
                uploadResult.setValue(Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null))
                return
            }

            89 -> {
                verifyResult.setValue(Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null))
                return
            }

            39 -> {
                submitResult.setValue(Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null))
                return
            }

            34 -> {
                scholarshipResult.setValue(Resource(ResultState.SUCCESS, response.body() as ScholarshipEligibility?, null))
                return
            }

        }
    }
}
