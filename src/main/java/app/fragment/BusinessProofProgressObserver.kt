/*
 * Forwards each loading-state value to the business-information fragment's progress indicator.
 */
package app.fragment

class BusinessProofProgressObserver(private val fragment: BusinessInformationFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        fragment.showProgress(isLoading)
    }
}
