/*
 * Copies a shop response into the fragment: when data is present, any item list is appended to its
 * adapter and both URLs are copied onto the fragment.
 */
package app.clicks3

import api.response.BaseResponse
import app.moby.MobyShopResponse
import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment

suspend fun RensaRioFragment.mobyDataCoroutine(it: BaseResponse<MobyShopResponse>) {
    it.data?.let { res ->
        res.mobyData?.let { mobyData ->
            val mobyDataList = mobyData.toMutableList()
            rensaRioAdapter.addToList(mobyDataList)
        }
        homeUrl = res.homeUrl
        walletUrl = res.walletUrl
    }
}
