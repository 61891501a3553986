/*
 * Holds Compose and Context helpers for the onboarding screens, mostly around camera and
 * microphone permissions. rememberPermissionLauncher builds a permission launcher whose
 * PermissionResultHandler queues denied permissions in the view model's messageQueue.
 * PermissionDialogs shows a dialog for each camera or audio entry in the queue it is given, and
 * those dialogs can launch the request again. ComposableLifecycle ties a lifecycle observer to
 * composition through ComposableLifecycleObserver and LifecycleDisposable. The remaining helpers
 * filter strings, find the hosting Activity, pick an image cache directory and start activities.
 */
package com.nordavex.app.onboarding.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.nordavex.app.onboarding.presentation.screens.selfie.RecordAudioTextProvider
import com.nordavex.app.onboarding.presentation.screens.selfie.CameraPermissionTextProvider
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef
import com.nordavex.app.onboarding.presentation.screens.selfie.PermissionDialog

@Composable
fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on the owner: when the owner changes or this leaves composition, LifecycleDisposable
    // removes the observer before any new one is added.
    DisposableEffect(lifeCycleOwner) {
        val observer = ComposableLifecycleObserver(onEvent)
        lifeCycleOwner.lifecycle.addObserver(observer)
        LifecycleDisposable(lifeCycleOwner, observer)
    }
}

@Composable
fun PermissionDialogs(
    context: Context,
    dialogQueue: SnapshotStateList<String>,
    viewModel: SelfieCameraViewModel,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    permissionsToRequest: Array<String>
) {
    // Loops over a reversed copy, so the newest queued permission's dialog is composed first.
    // Names other than CAMERA and RECORD_AUDIO show no dialog.
    dialogQueue.reversed().forEach { permission: String ->
        val marker = when (permission) {
            android.Manifest.permission.CAMERA -> CameraPermissionTextProvider()
            android.Manifest.permission.RECORD_AUDIO -> RecordAudioTextProvider()
            else -> return@forEach
        }
        // isPermanentlyDeclined is true whenever the system offers no rationale, which is also the
        // case before the first request. Each button clears the view model's messages. OK requests
        // all permissions again, and the settings button opens this app's details screen.
        PermissionDialog(
            permissionTextProvider = marker,
            isPermanentlyDeclined = !context.findActivity().shouldShowRequestPermissionRationale(permission),
            onDismiss = viewModel::clearMessages,
            onBackClick = viewModel::clearMessages,
            onOkClick = {
                viewModel.clearMessages()
                permissionLauncher.launch(permissionsToRequest)
            },
            onGoToAppSettingsClick = {
                viewModel.clearMessages()
                val activity = context.findActivity()
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        )
    }
}

/**
 * isDigit also accepts non-ASCII Unicode digits; for example "+91 98-76" gives "919876".
 */
fun String.digitsOnly(): String {
    return filter { it.isDigit() }
}

/**
 * Follows baseContext through wrappers until it reaches an Activity. A chain that ends in any
 * other kind of context throws IllegalStateException.
 */
tailrec fun Context.findActivity(): Activity {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> throw IllegalStateException("no activity")
    }
}

/**
 * Concatenates imagePath straight onto the first external cache dir, so it needs its own leading
 * separator: "/x/cache" with "/img" gives "/x/cache/img/<app_name>". If there is no external dir,
 * or the directory still does not exist after mkdirs, filesDir is returned.
 */
fun imageCacheDir(context: Context, imagePath: String): File {
    var f: File? = null
    val fs = context.externalCacheDirs
    val firstDir = fs.firstOrNull()
    if (firstDir != null) {
        f = File(firstDir.toString() + imagePath, context.getString(R.string.app_name))
        f.mkdirs()
    }
    if (f == null || !f.exists()) f = context.filesDir
    return f
}

fun String.filterLettersAndWhitespace(): String {
    return filter { it.isLetter() || it.isWhitespace() }
}

fun String.filterLetters(): String {
    return filter { it.isLetter() }
}

/** Letters and spaces only, each word starting with a capital, e.g. "ravi  kumar1" gives "Ravi  Kumar". */
val String.capitalizedLetters: String
    get() = filterLettersAndWhitespace().split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }

/**
 * rememberLauncherForActivityResult keeps one launcher across recompositions and calls the handler
 * from the latest composition. That handler gets a fresh BooleanRef each time.
 */
@Composable
fun rememberPermissionLauncher(
    viewModel: SelfieCameraViewModel,
    permissionsToRequest: Array<String>,
    navigateToCamera: Boolean,
    isImageCapture: Boolean
): ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> {
    val isPermissionGranted = BooleanRef()
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = PermissionResultHandler(
            permissionsToRequest = permissionsToRequest,
            isPermissionGranted = isPermissionGranted,
            navigateToCamera = navigateToCamera,
            viewModel = viewModel,
            isImageCapture = isImageCapture
        )
    )
}

/**
 * No flags are added, so the receiver must be able to start activities without
 * FLAG_ACTIVITY_NEW_TASK, for example an Activity.
 */
fun Context.launchActivity(destination: Class<*>) {
    val intent = Intent(this, destination)
    startActivity(intent)
}
