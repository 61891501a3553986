/*
 * Forwards each boolean it receives to the fragment's showProgress.
 */
package app.fragment

class ProgressObserver(
    private val fragment : BankStatementFragment
): suspend (Boolean) -> Unit {
    override suspend fun invoke(t : Boolean) {
        fragment.showProgress(t)
    }
}
