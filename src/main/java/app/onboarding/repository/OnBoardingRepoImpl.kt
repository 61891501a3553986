/*
 * Implements the onboarding repository by wrapping each remote call in a cold Flow that emits one
 * ApiResult per collection, so no request runs until a caller collects and each new collection
 * repeats it. Calls on dataSource return Retrofit Responses and pass through the private
 * toApiResult extension, while the PincodeApi and EpfoDataSource calls already yield ApiResult
 * values and are emitted as they come. Every flow then goes through applyCommonSideEffects and a
 * catch that turns a thrown exception into an ApiResult.Error, with a fixed message for no
 * network, a failed connection or a JSON parsing error, and the exception's own message otherwise.
 * No method keeps state between calls; the only shared state is the four injected sources.
 */
package app.onboarding.repository

import api.error.applyCommonSideEffects
import api.response.ApiResult
import api.response.BaseResponse
import datasource.EpfoDataSource
import datasource.PincodeApi
import app.model.CollegeIdType
import app.kyc4.CollegeDetailsData
import app.kyc5.SubmitKycInfoRequest
import dao.OnboardingDao
import repository.OnBoardingRepository
import ax.FetchForm60Request
import ax.FetchForm60Response
import ax.UpdateWorkDetailRequest
import ax.ValidatePincodeResponse
import app.profile.MasterData
import app.profile.OnBoardingProfileStatusData
import app.profile.SearchPincode
import app.bank.AAEnabledBank
import api.response.BaseListResponse
import api.error.ErrorParser
import college.CollegeItem
import kyc.personal.GetSelfieDetails
import retrofit2.Response
import com.google.gson.JsonSyntaxException
import com.nordavex.app.onboarding.data.remote.OnBoardingDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kyc.personal.PersonalInfoDto

/**
 * Holds four injected sources: dataSource and userProfileDatasource are internal, so other code in
 * the same module can reach them directly, while onBoardingDao and userMetadataDatasource are
 * private. Each method picks one source. dataSource serves KYC, Form 60, work, college, bank list
 * and pincode validation; userMetadataDatasource serves master data, profile status, college id
 * types and pincode search; userProfileDatasource serves personal info and selfie details.
 */
class OnBoardingRepoImpl(internal val dataSource: OnBoardingDataSource,
                         private val onBoardingDao: OnboardingDao,
                         private val userMetadataDatasource: PincodeApi,
                         internal val userProfileDatasource: EpfoDataSource) : OnBoardingRepository {

    /**
     * Emits exactly one value per collection and then completes: either the converted response, or
     * the mapped error from the catch block if anything upstream throws.
     */
    override fun saveKycDetails(request: SubmitKycInfoRequest, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<Any>>> {
        return flow {
            // isPostRequest true submits new KYC details, false updates them. A failed response
            // becomes an ApiResult.Error here; only thrown exceptions reach the catch below.
            emit((if (isPostRequest) dataSource.submitKycDetails(request) else dataSource.updateKycDetails(request)).toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            // catch sits after applyCommonSideEffects, so it also handles exceptions thrown by
            // those operators, but not exceptions thrown by the downstream collector. The when
            // tests its branches in order and the first match wins. The third ApiFailureException
            // argument is 1 for no network, -2 for a failed connection and null otherwise, and
            // only the last branch keeps the exception as its cause. For example, a
            // ConnectException yields an Error with the server-connect message and -2.
            // localizedMessage can be null, and then the last branch's error has no message.
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Returns the Form 60 response converted by toApiResult. A non-2xx answer, or a 2xx answer
     * without a body, becomes whatever ErrorParser builds.
     */
    override fun fetchForm60(request: FetchForm60Request): Flow<ApiResult<FetchForm60Response>> {
        return flow {
            // The request goes through fetchForm60 on the onboarding source.
            emit(dataSource.fetchForm60(request).toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            // This is the same exception mapping as in saveKycDetails. Every method repeats this
            // block, so a change to a message or code must be made in each copy.
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Emits the EpfoDataSource result without toApiResult, so success or failure is whatever that
     * source already decided. This repository only adds the exception mapping.
     */
    override fun submitPersonalInfo(personalInfoDto: PersonalInfoDto): Flow<ApiResult<BaseResponse<Any>>> {
        return flow {
            emit(userProfileDatasource.updatePersonalInfo(personalInfoDto))
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Reads personal info the same way, from userProfileDatasource, with no request argument.
     */
    override fun getPersonalInfo(): Flow<ApiResult<BaseResponse<PersonalInfoDto>>> {
        return flow {
            emit(userProfileDatasource.getPersonalInfo())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Passes type unchanged to PincodeApi. getCollegeIdTypes calls the same method and reshapes
     * its result, so both methods see the same server answer for a given type.
     */
    override fun getMasterData(type: String): Flow<ApiResult<BaseResponse<MasterData>>> {
        return flow {
            emit(userMetadataDatasource.getMasterData(type))
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }

    }

    /**
     * Profile status also comes from PincodeApi and arrives already wrapped in ApiResult.
     */
    override fun getProfileStatusData(): Flow<ApiResult<BaseResponse<OnBoardingProfileStatusData>>> {
        return flow {
            emit(userMetadataDatasource.getProfileStatusData())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Unwraps two levels: result.data is the BaseResponse, and its data is the MasterData. Error
     * keeps both error and errorData, and Loading keeps its flag, so only the Success payload
     * changes type, from BaseResponse<MasterData> to List<CollegeIdType>. Any exception thrown by
     * getMasterData still goes to the catch below.
     */
    override fun getCollegeIdTypes(dataType: String): Flow<ApiResult<List<CollegeIdType>>> {
        return flow {
            // onBoardingDao declares no queries, so the id types come from the remote master
            // data of this type; a response without them gives an empty list.
            emit(when (val result = userMetadataDatasource.getMasterData(dataType)) {
                is ApiResult.Success -> ApiResult.Success(result.data.data?.collegeIdTypes.orEmpty())
                is ApiResult.Error -> ApiResult.Error(result.error, result.errorData)
                is ApiResult.Loading -> ApiResult.Loading(result.isLoading)
            })
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * isPostRequest chooses between saveSalariedWorkDetails (true) and updateSalariedWorkDetails
     * (false). saveSibWorkDetails delegates here, so both request kinds reach the same two calls
     * and share the same error mapping.
     */
    override fun saveWorkDetails(updateWorkDetailRequest: UpdateWorkDetailRequest, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<String>>> {
        return flow {
            // Only the request body is sent, saved or updated as employment details.
            emit((if (isPostRequest) dataSource.saveSalariedWorkDetails(updateWorkDetailRequest) else dataSource.updateSalariedWorkDetails(updateWorkDetailRequest)).toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Returns the list wrapper BaseListResponse rather than BaseResponse, converted by toApiResult
     * like the other dataSource calls.
     */
    override fun getCollegeList(): Flow<ApiResult<BaseListResponse<CollegeItem>>> {
        return flow {
            // The whole college list comes from the onboarding data source; no search term is
            // sent.
            emit(dataSource.searchMasterDataList().toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Has the same shape as saveWorkDetails: true calls saveCollegeDetails and false calls
     * updateCollegeDetails. The String payload is passed on exactly as the response body gives it.
     */
    override fun saveCollegeDetails(
        collegeDetailsData: CollegeDetailsData,
        isPostRequest: Boolean
    ): Flow<ApiResult<BaseResponse<String>>> {
        return flow {
            // The request is saved (POST) or updated (PATCH) through the onboarding data source.
            emit((if (isPostRequest) dataSource.saveCollegeDetails(collegeDetailsData) else dataSource.updateCollegeDetails(collegeDetailsData)).toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Gets the bank list from dataSource.showBankList. An empty list inside a 2xx body is still a
     * Success, because toApiResult checks only that the body object is non-null.
     */
    override fun getAAEnabledBankList(): Flow<ApiResult<BaseListResponse<AAEnabledBank>>> {
        return flow {
            emit(dataSource.showBankList().toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * key is passed as given; nothing here checks its length or format before the call.
     */
    override fun validatePincode(key: String): Flow<ApiResult<BaseResponse<ValidatePincodeResponse>>> {
        return flow {
            // The pincode is checked by the onboarding data source; a failed response becomes an
            // ApiResult.Error.
            val masterData = dataSource.validatePinCode(key)
            emit(masterData.toApiResult())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * searchPincode and validatePincode both take a key but use different sources. Search goes to
     * PincodeApi, which already returns ApiResult; validation goes to dataSource, which returns a
     * Response that needs toApiResult.
     */
    override fun searchPincode(key: String): Flow<ApiResult<BaseResponse<SearchPincode>>> {
        return flow {
            // The pincode search is a user-metadata call, and its result is only emitted.
            // Nothing is stored in onBoardingDao here.
            emit(userMetadataDatasource.searchPincode(key))
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }
    }

    /**
     * Selfie details come from userProfileDatasource, already wrapped, and get the same exception
     * mapping.
     */
    override fun getSelfieDetails(): Flow<ApiResult<BaseResponse<GetSelfieDetails>>> {
        return flow {
            emit(userProfileDatasource.getSelfieDetails())
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            emit(
                when (exception) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                    is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                    else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
                }
            )
        }

    }

    /** The self-employed (SIB) work details go to the same employment-details calls. */
    override fun saveSibWorkDetails(request: UpdateWorkDetailRequest, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<String>>> =
        saveWorkDetails(request, isPostRequest)

    /** A 2xx response with a body is a Success; anything else goes to ErrorParser with its code. */
    private fun <T> Response<T>.toApiResult(): ApiResult<T> {
        // body() is read once into a local so that the null check and the Success share one value,
        // and the smart cast to a non-null T applies.
        val body = body()
        // For example, a 204 response with no body is successful but its body is null, so it goes
        // to ErrorParser with code 204. Retrofit's errorBody() is null for successful responses,
        // so in that case ErrorParser also gets a null body. A 404 passes its error body and 404.
        // The third argument is always null here.
        return if (isSuccessful && body != null) ApiResult.Success(body) else ErrorParser.parseError(errorBody(), code(), null)
    }

}
