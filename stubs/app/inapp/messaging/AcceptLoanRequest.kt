// Stand-in for the MoEngage in-app SDK's record of the in-app on screen (the app's copy of the SDK
// internals names it app.inapp.messaging.AcceptLoanRequest; the vendor SDK is not served by any registry
// here): whether an in-app is showing and the class name of the activity it belongs to.
package app.inapp.messaging

object AcceptLoanRequest {
    @Volatile
    private var accepted = false

    @Volatile
    private var activityName: String? = null

    @JvmStatic
    fun setAccepted(value: Boolean) {
        accepted = value
    }

    @JvmStatic
    fun isAccepted(): Boolean = accepted

    @JvmStatic
    fun activityName(): String? = activityName

    @JvmStatic
    fun setActivityName(name: String?) {
        activityName = name
    }
}
