/*
 * Declares five remote operations, each wrapping its typed response in ApiResult inside a Flow;
 * four wrap their payload in BaseResponse, while findByName returns CompanyDataResponse directly.
 */
package network.api;

import api.response.ApiResult;
import api.response.BaseResponse;
import app.bank.response.CompanyDataResponse;
import app.designation.model.DesignationData;
import app.designation.model.FamilyIncomeFormResponse;
import app.designation.model.PendingActionResponse;
import app.designation.model.SaveIncomeConsentFormRequest;
import app.designation.model.SubmitConsentData;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

/**
 * Each call gives a cold Flow of ApiResult for one request.
 */
public interface RemoteDataSource {
    Flow<ApiResult<BaseResponse<PendingActionResponse>>> fetchAll();

    Flow<ApiResult<CompanyDataResponse>> findByName(@NotNull String category);

    Flow<ApiResult<BaseResponse<DesignationData>>> findByKey(@NotNull String codee);

    Flow<ApiResult<BaseResponse<FamilyIncomeFormResponse>>> fetchById(Integer id);

    Flow<ApiResult<BaseResponse<SubmitConsentData>>> submit(SaveIncomeConsentFormRequest category);
}
