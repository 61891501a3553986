/*
 * Wraps the list of walkthrough entries found under the JSON key "data".
 */
package com.nordavex.app.login.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WalkThroughData(@SerializedName("data")val data: List<WalkThroughContent>)
