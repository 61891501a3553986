package app.salaried.bank

import api.response.ApiResult
import bankstatus.VerifyBankOTPRequest
import com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource.SalariedInBankDataSource
import domain.KycRepository
import app.employment2.BankDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.error.ErrorParser
import api.error.applyCommonSideEffects
import app.baa.BaaAddBankRequest
import app.baa.BaaDocsRequest
import app.baa.UserConsentRequest

/**
 * Each method wraps one data source call in a cold flow that emits exactly one ApiResult per
 * collection, so collecting again repeats the network call.
 */
class SalariedInBankRepoImpl(private val dataSource: SalariedInBankDataSource) : KycRepository {

    /**
     * The trailing catch handles anything thrown by the side-effect wrapper, so collectors receive
     * an error result instead of an exception.
     */
    override fun sendBankOtp(id: String) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.sendBankOtp(id)
            // Success needs both a 2xx code and a body. A 2xx with an empty body, such as 204,
            // goes to parseError with that success code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            // Network and conversion failures become an error result here rather than ending the
            // flow.
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        // emit stays outside the try so that an exception from the collector is not caught and
        // turned into a second emission, which flow exception transparency forbids.
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun verifyBankOtp(id: String, otp: String) = applyCommonSideEffects(flow {
        val result = try {
            // Arguments are positional, so id becomes bank_id and otp becomes verification_code.
            val response = dataSource.verifyBankOtp(VerifyBankOTPRequest(id, otp))
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    /**
     * This is the same success and error handling as the OTP calls; only the data source method
     * and its input differ.
     */
    override fun uploadStatement(input: BankDetails) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.uploadStatement(input)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun fetchBankStatus(id: String) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.fetchBankStatus(id)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun uploadBaaBankStatements(params: BaaDocsRequest) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.uploadBaaBankStatements(params)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun getBankList() = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.getBankList()
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun getBankAccount(request: BaaAddBankRequest) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.getBankAccount(request)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun saveBankDetails(request: BaaAddBankRequest) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.saveBankDetails(request)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

    override fun verifyBankDetails(data: UserConsentRequest) = applyCommonSideEffects(flow {
        val result = try {
            val response = dataSource.verifyBankDetails(data)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

}
