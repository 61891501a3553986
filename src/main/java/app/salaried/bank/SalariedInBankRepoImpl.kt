/*
 * Exposes bank-related KYC operations as cold flows backed by one SalariedInBankDataSource. Every
 * method except uploadBaaBankStatements builds a flow whose body hands the work to a helper, given
 * either the repository or its data source plus the call's arguments. Each flow is passed through
 * applyCommonSideEffects, and a catch then turns any upstream throwable into an emitted error
 * through a matching error helper. Nothing runs until a flow is collected, and each collection
 * repeats the call.
 */
package app.salaried.bank

import api.response.ApiResult
import com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource.SalariedInBankDataSource
import kyc.KycRepository
import app.employment2.BankDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.error.ErrorParser
import api.error.applyCommonSideEffects
import app.baa.BaaAddBankRequest
import app.baa.BaaDocsRequest
import app.baa.UserConsentRequest

/**
 * dataSource is the only state, and every flow shares it; it is public, so code holding this
 * repository can reach it.
 */
class SalariedInBankRepoImpl(val dataSource: SalariedInBankDataSource) : KycRepository {

    override fun getBankDetails(userId: String) =
        applyCommonSideEffects(flow { emitBankDetails(dataSource, userId) }).catch { emitBankDetailsError(it) }

    override fun getCommonBanks() =
        applyCommonSideEffects(flow { emitCommonBankList(dataSource) }).catch { emitCommonBankListError(it) }

    override fun getPreviousBankSelection(isCashMode: String, professionType: String) =
        applyCommonSideEffects(flow { PreviousSelectionAndDetailsLambda(this@SalariedInBankRepoImpl, isCashMode, professionType) })
            .catch { PreviousSelectionErrorLambda(it) }

    override fun searchBanks(bankName: String) =
        applyCommonSideEffects(flow { SearchBankFlow(this@SalariedInBankRepoImpl, bankName)(this) })
            .catch { SearchBankErrorFlow()(this, it) }

    override fun saveBaaStep1(request: UserConsentRequest) =
        applyCommonSideEffects(flow { SaveBaaStep1Flow(this@SalariedInBankRepoImpl, request)(this) })
            .catch { SaveBaaStep1ErrorFlow()(this, it) }

    override fun saveBaaStep2(request: UserConsentRequest) =
        applyCommonSideEffects(flow { SaveBaaStep2Flow(this@SalariedInBankRepoImpl, request)(this) })
            .catch { SaveBaaStep2ErrorFlow()(this, it) }

    override fun postAddBank(bankDetails: BankDetails) =
        applyCommonSideEffects(flow { AddBankLambda(this@SalariedInBankRepoImpl, bankDetails) }).catch { AddBankErrorLambda(it) }

    override fun updateBankDetails(request: BaaAddBankRequest) =
        applyCommonSideEffects(flow { BaaAddBankLambda(this@SalariedInBankRepoImpl, request) }).catch { BaaAddBankErrorLambda(it) }

    override fun uploadBaaBankStatements(request: BaaDocsRequest) = applyCommonSideEffects(flow {
        // Exceptions from the data source call become an emitted error here, so the outer catch
        // only sees failures raised outside this try.
        val result = try {
            val response = dataSource.uploadBaaBankStatements(request)
            // Success needs both a 2xx code and a body. A 2xx with an empty body goes to
            // parseError with that success code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorParser.handleException(exception)
        }
        // Each collection emits exactly one ApiResult, either Success or a parsed error.
        emit(result)
    }).catch { emit(ErrorParser.handleException(it as Exception)) }

}
