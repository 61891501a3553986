package appsettings

import javax.inject.Inject

/**
 * Injected into SettingsFragment for its navigation. The fragment reaches its destinations
 * through the click dispatchers, so no member of this type is used yet.
 */
class SettingsNavigator @Inject constructor()
