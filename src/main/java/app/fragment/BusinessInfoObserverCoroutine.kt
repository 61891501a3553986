/*
 * Ignores the response and only signals load start to any kycProgressListener.
 */
package app.fragment

import api.response.BaseResponse

internal suspend fun BusinessInfoObserverCoroutine(owner: OtpFragment, response: BaseResponse<*>) {
    owner.kycProgressListener?.onLoadStart()
}
