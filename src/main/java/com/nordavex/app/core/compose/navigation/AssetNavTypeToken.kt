/*
 * Captures Parcelable as a Gson TypeToken so its Type is available at runtime.
 */
package com.nordavex.app.core.compose.navigation

import android.os.Parcelable
import com.google.gson.reflect.TypeToken

internal class AssetNavTypeToken : TypeToken<Parcelable>()
