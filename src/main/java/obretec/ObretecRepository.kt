/*
 * Returns a cold flow: each collection runs one fetch, passes its single result through
 * applyCommonSideEffects, and turns any exception raised upstream into an Error through
 * ObretecErrorMapper.
 */
package obretec

import com.nordavex.app.subscription.obretec.data.datasource.ObretecDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.obretec.model.ObretecResponse
import api.error.applyCommonSideEffects
import repository.LanguifyRepo
import api.response.ApiResult

class ObretecRepository(val dataSource: ObretecDataSource) : LanguifyRepo {
    override fun getObretecData(): Flow<ApiResult<ObretecResponse>> {
        val fetchBannersCoroutine = ObretecFetchCoroutine(dataSource)
        val dataSourceFlow = flow<ApiResult<ObretecResponse>> { fetchBannersCoroutine(this) }
        val updatedFlow: Flow<ApiResult<ObretecResponse>> =
            dataSourceFlow.applyCommonSideEffects()
        val errorMapper = ObretecErrorMapper()

        // catch sits last so it also covers exceptions thrown by the side-effect stage, not only
        // the fetch.
        return updatedFlow.catch { errorMapper(this, it) }

    }
}
