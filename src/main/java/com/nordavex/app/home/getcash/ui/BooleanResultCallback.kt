package com.nordavex.app.home.getcash.ui

import androidx.activity.result.ActivityResultCallback

/** Receives a boolean activity result and ignores it. */
object BooleanResultCallback : ActivityResultCallback<Boolean> {

    /**
     * The boolean result is ignored. Only launching the request matters to the caller.
     */
    override fun onActivityResult(result: Boolean) {
    }
}
