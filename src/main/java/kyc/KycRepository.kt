package kyc

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BaaAddBankRequest
import app.baa.BaaDocsRequest
import app.baa.BankDetailsResponse
import app.baa.CommonBankListResponse
import app.baa.InitiateConsentResponse
import app.baa.PreviousBankSelectionAndDetails
import app.baa.SearchBankResponse
import app.baa.UserConsentRequest
import app.employment2.BankDetails
import kotlinx.coroutines.flow.Flow

/**
 * Bank and bank-statement calls of the salaried employment steps (salary bank, account aggregator,
 * statements). Each call is a cold flow: Loading(true), one Success or Error, Loading(false).
 */
interface KycRepository {
    fun getBankDetails(userId: String): Flow<ApiResult<BaseResponse<BankDetailsResponse>>>
    fun getCommonBanks(): Flow<ApiResult<BaseResponse<List<CommonBankListResponse>>>>
    fun getPreviousBankSelection(isCashMode: String, professionType: String): Flow<ApiResult<BaseResponse<PreviousBankSelectionAndDetails>>>
    fun searchBanks(bankName: String): Flow<ApiResult<BaseResponse<List<SearchBankResponse>>>>
    fun saveBaaStep1(request: UserConsentRequest): Flow<ApiResult<BaseResponse<InitiateConsentResponse>>>
    fun saveBaaStep2(request: UserConsentRequest): Flow<ApiResult<BaseResponse<Any>>>
    fun uploadBaaBankStatements(request: BaaDocsRequest): Flow<ApiResult<BaseResponse<Any>>>
    fun postAddBank(bankDetails: BankDetails): Flow<ApiResult<BaseResponse<Any>>>
    fun updateBankDetails(request: BaaAddBankRequest): Flow<ApiResult<BaseResponse<Any>>>
}
