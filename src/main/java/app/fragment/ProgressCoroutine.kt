/*
 * Forwards a loading flag to OtpFragment's showProgress.
 */
package app.fragment

internal suspend fun ProgressCoroutine(owner: OtpFragment, isLoading: Boolean) {
    owner.showProgress(isLoading)
}
