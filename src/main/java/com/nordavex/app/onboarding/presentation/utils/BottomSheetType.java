/*
 * Lists two bottom sheet kinds, each with a fixed integer code: 1 for image upload and 2 for PAN
 * upload.
 */
package com.nordavex.app.onboarding.presentation.utils;

public enum BottomSheetType {
    IMAGE_UPLOAD_BOTTOM_SHEET(1),
    PAN_UPLOAD_BOTTOM_SHEET(2);

    private final int value;

    BottomSheetType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }
}
