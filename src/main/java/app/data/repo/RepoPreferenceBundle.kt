package app.data.repo

import repository.Repository
import session.SessionPrefs

/**
 * Pairs a Repository with SessionPrefs so both travel as one argument.
 */
class RepoPreferenceBundle(repo: Repository, preference: SessionPrefs) {
    val repo = repo
    val preference = preference
}
