package com.nordavex.app.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A BannerRequest.
 *
 * @property passKey The pass-key
 */
@Parcelize
data class BannerRequest(
  @SerializedName("pass_key") val passKey: String?
) : Parcelable
