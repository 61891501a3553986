package api.error

import api.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Wraps a one-shot API flow: Loading(true) before the call, Loading(false) after it ends (also on
 * failure), the call itself running on the IO dispatcher.
 */
fun <T> Flow<ApiResult<T>>.applyCommonSideEffects(): Flow<ApiResult<T>> =
    onStart { emit(ApiResult.Loading(true)) }
        .onCompletion { emit(ApiResult.Loading(false)) }
        .flowOn(Dispatchers.IO)

@JvmName("applyCommonSideEffectsTo")
fun <T> applyCommonSideEffects(flow: Flow<ApiResult<T>>): Flow<ApiResult<T>> = flow.applyCommonSideEffects()
