package usecase

import session.SessionPrefs
import settingsdomain.SettingsRepository

/**
 * What the settings screen needs: the settings calls and the signed-in user's session.
 */
class SettingsUseCase(val repository: SettingsRepository, val userSession: SessionPrefs)
