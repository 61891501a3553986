package com.nordavex.app.home.getcash.ui.fragment

import app.utils.RemoteConfig

/** Helpers of the loan request screen. */
object Utils {
    /** EMI loans are on when the remote config's is_emi_enabled is "1". */
    fun getIsEmi(): Boolean =
        RemoteConfig.getInstance().config.getString("is_emi_enabled") == "1"

    /** "10,000" gives "10000". */
    fun removeCommas(amount: String): String = amount.replace(",", "")
}
