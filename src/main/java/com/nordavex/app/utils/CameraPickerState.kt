/*
 * Parcelable holder for a captured file URI string, null by default.
 */
package com.nordavex.app.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraPickerState(
    var capturedFileUri:String? = null
):Parcelable
