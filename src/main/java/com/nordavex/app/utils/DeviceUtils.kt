package com.nordavex.app.utils

/** The device identifiers (getInstance().deviceId, the Android id) are app.utils.AdvertisingIdProvider's. */
typealias DeviceUtils = app.utils.AdvertisingIdProvider
