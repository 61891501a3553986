// Stand-in for MoEngage SDK's com.moengage.core.model.UserGender (not served by any registry here).
package com.moengage.core.model

/** The gender set as a user attribute through MoEAnalyticsHelper.setGender. */
enum class UserGender { MALE, FEMALE, OTHER }
