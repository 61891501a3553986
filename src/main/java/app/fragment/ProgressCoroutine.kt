package app.fragment

internal suspend fun ProgressCoroutine(owner: BusinessInformationFragment, isLoading: Boolean) {
    // Forwards isLoading to showProgress unchanged.
    owner.showProgress(isLoading)
}
