/*
 * Groups permissions that are requested together: audio plus camera for recording, and camera
 * alone for capture.
 */
package com.nordavex.app.onboarding.presentation.utils;

import android.Manifest;

import org.jetbrains.annotations.NotNull;

public final class Permissions {

    @NotNull
    public static final String[] RECORDING_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
    };

    @NotNull
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

}
