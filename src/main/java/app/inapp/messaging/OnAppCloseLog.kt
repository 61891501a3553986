package app.inapp.messaging

class OnAppCloseLog(val clickListener: ClickListener) : () -> String {
    /**
     * Builds the log prefix only when invoked, reading the current tag.
     */
    override fun invoke(): String {
        return clickListener.tag + " onAppClose() : "
    }
}
