package app.settings.model

/**
 * The user's app settings as the server returns them; the screens only keep the reply.
 */
class AppSettingsResponse
