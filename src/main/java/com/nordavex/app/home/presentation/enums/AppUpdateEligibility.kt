package com.nordavex.app.home.presentation.enums

import androidx.annotation.Keep

/**
 * Enum representing eligibility for app updates
 */
@Keep
enum class AppUpdateEligibility {
    /**
     * App update is mandatory
     */
    FORCE_UPDATE,
    
    /**
     * App update is optional
     */
    FLEXIBLE_UPDATE,
    
    /**
     * No update available
     */
    NO_UPDATE,
    
    /**
     * Update status unknown
     */
    UNKNOWN
}
