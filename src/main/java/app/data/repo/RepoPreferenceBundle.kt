package app.data.repo

import rensario.domain.RensaRioRepo
import session.SessionPrefs

/**
 * Pairs the shop repository with SessionPrefs so both travel as one argument.
 */
class RepoPreferenceBundle(repo: RensaRioRepo, preference: SessionPrefs) {
    val repo = repo
    val preference = preference
}
