package app.onboarding.repository

import api.error.applyCommonSideEffects
import api.response.ApiResult
import api.response.BaseResponse
import api.user.EpfoDataSource
import api.user.PincodeApi
import app.model.CollegeIdType
import app.kyc4.CollegeDetailsData
import app.kyc5.SubmitKycInfoRequest
import app.onboarding.data.local.OnBoardingDao
import app.onboarding.domain.OnBoardingRepo
import ax.FetchForm60Request
import ax.UpdateWorkDetailRequest
import app.profile.MasterData
import app.profile.OnBoardingProfileStatusData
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
 * Each method wraps one data-source call in a cold Flow that yields a single ApiResult. Thrown
 * failures become ApiResult.Error through the same mapping, so collectors get an error value
 * instead of an exception for them.
 */
class OnBoardingRepoImpl(private val onBoardingDataSource: OnBoardingDataSource,
                         private val onBoardingDao: OnBoardingDao,
                         private val userMetadataDatasource: PincodeApi,
                         private val userProfileDatasource: EpfoDataSource) : OnBoardingRepo {

    override fun saveOnboardingStatus(updateOnBoardingInfoRequest: SubmitKycInfoRequest, selfiePresent: Boolean): Flow<ApiResult<BaseResponse<Unit>>> {
        // The flow is cold, so the request runs again on every collect, not once per call of this
        // method.
        return flow {
            // Whatever the data source returns is passed through unchanged, including an
            // ApiResult.Error it builds itself. Only thrown exceptions reach the catch below.
            emit(onBoardingDataSource.saveOnboardingStatus(updateOnBoardingInfoRequest))
        }.applyCommonSideEffects().catch { e ->
            val exception = e as Exception
            // The catch sits after applyCommonSideEffects, so it also handles exceptions raised
            // there. Anything thrown by the downstream collector is not caught. The when branches
            // are checked in order and the first matching type wins. Only the last branch keeps
            // the original exception as cause, and its message is localizedMessage, which can be
            // null. The same mapping is repeated in every method, so a change to a message or
            // third argument must be made in all of them to stay consistent.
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

    override fun saveProfileDetails(updateProfileDetailsRequest: FetchForm60Request): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            // The request goes through fetchForm60 on the onboarding source, whatever the method
            // name suggests.
            emit(onBoardingDataSource.fetchForm60(updateProfileDetailsRequest))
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

    override fun submitPersonalInfo(personalInfoDto: PersonalInfoDto): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            emit(onBoardingDataSource.updatePersonalInfo(personalInfoDto))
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

    override fun getPersonalInfo(): Flow<ApiResult<BaseResponse<PersonalInfoDto>>> {
        return flow {
            // This reads from userProfileDatasource, not onBoardingDataSource.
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

    override fun getOnboardingMasterData(type: String): Flow<ApiResult<BaseResponse<MasterData>>> {
        return flow {
            // The type string is passed straight to the remote call. Nothing is read from or
            // written to onBoardingDao here.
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

    override fun getMasterData(dataType: String): Flow<ApiResult<List<CollegeIdType>>> {
        return flow {
            // Read the cached master data from the local database
            emit(ApiResult.Success(onBoardingDao.getMasterData(dataType).collegeIdTypes))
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

    override fun saveDetails(updateWorkDetailRequest: UpdateWorkDetailRequest, isSalaried: Boolean): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            // Only the request body is sent, through updateWorkDetails.
            emit(onBoardingDataSource.updateWorkDetails(updateWorkDetailRequest))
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

    override fun clearOnboardingData(): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            // This clears data through the onboarding data source only. onBoardingDao is not
            // touched, so locally stored master data stays.
            emit(onBoardingDataSource.deleteAllOnboardingData())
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

    override fun saveBankDetails(
        collegeDetailsData: CollegeDetailsData,
        selfiePresent: Boolean
    ): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            // The request is sent through submitCollegeDetailsApi on userMetadataDatasource, not
            // through onBoardingDataSource.
            emit(userMetadataDatasource.submitCollegeDetailsApi(collegeDetailsData))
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

    override fun getUserStatus(): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            emit(onBoardingDataSource.getUserStatus())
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

    override fun getPreferences(key: String): Flow<ApiResult<List<CollegeIdType>>> {
        return flow {
            // This is the same local lookup as getMasterData, with key used as the DAO data type.
            val masterData = onBoardingDao.getMasterData(key)
            val preferenceData = masterData.collegeIdTypes
            // The list is emitted as stored, so an empty list arrives as a Success with no items.
            emit(ApiResult.Success(preferenceData))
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

    override fun setPreference(key: String): Flow<ApiResult<BaseResponse<MasterData>>> {
        return flow {
            // This makes the same remote call as getOnboardingMasterData and only emits the
            // response. Nothing is stored in onBoardingDao here.
            emit(userMetadataDatasource.getMasterData(key))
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

    override fun getOnboardingConfig(): Flow<ApiResult<BaseResponse<Unit>>> {
        return flow {
            emit(onBoardingDataSource.getOnboardingConfig())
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

}
