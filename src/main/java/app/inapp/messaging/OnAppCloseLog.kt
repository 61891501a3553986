/*
 * Lazily builds the onAppClose log prefix from the controller's tag.
 */
package app.inapp.messaging

class OnAppCloseLog(val clickListener: app.inapp.InAppController) : () -> String {
    override fun invoke(): String {
        return clickListener.tag + " onAppClose() : "
    }
}
