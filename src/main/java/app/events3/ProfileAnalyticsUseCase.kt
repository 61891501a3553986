package app.events3

import app.analytics3.NotificationCallback

/**
 * Gives the profile screens (change email, change mobile number) the app's analytics, which send
 * their events and user properties on to every configured provider.
 */
class ProfileAnalyticsUseCase(val analyticsManager: NotificationCallback)
