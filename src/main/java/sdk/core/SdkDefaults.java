package sdk.core;

import app.landing.DataCenter;

import org.jetbrains.annotations.NotNull;

/**
 * Shared constants for the SDK.
 */
public final class SdkDefaults {
    /**
     * Shared default data center; final, so always DATA_CENTER_1.
     */
    @NotNull
    public static final DataCenter dataCenter = DataCenter.DATA_CENTER_1;
}
