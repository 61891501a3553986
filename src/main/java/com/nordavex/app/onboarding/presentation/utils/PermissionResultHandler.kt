/*
 * Handles the result map of a multiple-permission request. Each denied permission is queued once
 * for a dialog, and the camera opens only when every requested permission was granted and
 * navigation was asked for.
 */
package com.nordavex.app.onboarding.presentation.utils

import androidx.lifecycle.viewModelScope
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionResultHandler(
    private val permissionsToRequest: Array<String>,
    private val isPermissionGranted: BooleanRef,
    private val navigateToCamera: Boolean,
    private val viewModel: SelfieCameraViewModel,
    private val isImageCapture: Boolean
) : Function1<Map<String, Boolean>, Unit> {
    override fun invoke(perms: Map<String, Boolean>) {
        // Queue a dialog for every denied permission that is not queued yet
        for (perm in permissionsToRequest) {
            // A permission missing from the map counts as denied. The contains check stops a
            // repeated denial from queuing a duplicate dialog.
            if (perms[perm] != true && viewModel.messageQueue.contains(perm).not()) {
                viewModel.messageQueue.add(perm)
            }
        }
        isPermissionGranted.element = permissionsToRequest.all { perms[it] == true }
        if (isPermissionGranted.element && navigateToCamera) {
            // Runs openCamera on the main dispatcher in viewModelScope, so it is cancelled if the
            // view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.openCamera(isImageCapture)
            }
        }
    }
}
