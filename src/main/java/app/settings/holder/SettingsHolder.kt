package app.settings.holder

import session.SessionPrefs
import util.supplier.Supplier

/**
 * Holds a Supplier together with the session preferences and adds no behavior of its own.
 */
class SettingsHolder(val repo: Supplier, val preference: SessionPrefs)
