package app.salaried.list;

import api.response.ApiResult;
import api.response.BaseResponse;
import app.profile.GetAllNotificationsResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Supplies one page of the user's notifications.
 */
public interface ItemProvider {
    Flow<ApiResult<BaseResponse<GetAllNotificationsResponse>>> getAll(int page);
}
