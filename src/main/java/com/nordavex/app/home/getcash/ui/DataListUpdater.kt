/*
 * Pushes a new RenvaTorModel list into the fragment's adapter2 and does nothing while adapter2 is
 * null.
 */
package com.nordavex.app.home.getcash.ui

import app.renvator.RenvaTorModel

internal class DataListUpdater(
    private val fragment: GetCashFragment
) {
    suspend operator fun invoke(dataList: List<RenvaTorModel>) {
        (fragment.adapter2)?.setDataList(dataList)
    }
}
