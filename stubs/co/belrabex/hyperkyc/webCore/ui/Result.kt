// Stand-in for the KYC SDK's fetch Result (anonymised package co.belrabex, no artifact serves it): a
// fetch that is running, that failed with an exception, or that returned its data.
package co.belrabex.hyperkyc.webCore.ui

sealed class Result<out T> {
    object Progress : Result<Nothing>()
    data class Error(private val exception: Throwable?) : Result<Nothing>() {
        fun getException(): Throwable? = exception
    }
    data class Success<T>(val data: T) : Result<T>()
}
