package rensario.domain

import api.response.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Source of the Moby shop page data. Each collection of the flow makes one request and emits
 * exactly one result, success or error.
 */
interface RensaRioRepo {
    fun getRensaRioData(): Flow<ApiResult<*>>
}
