package app.settings.holder

import session.SessionPrefs
import repository.LanguifyRepo

/**
 * Holds the Obretec repository together with the session preferences and adds no behavior of its own.
 */
class SettingsHolder(val repo: LanguifyRepo, val preference: SessionPrefs)
