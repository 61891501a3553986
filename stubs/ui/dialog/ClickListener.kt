// Stand-in for the MoEngage in-app SDK's click listener that the app registers for in-app clicks (the
// app's copy of the SDK internals names it ui.dialog.ClickListener and calls it on the main thread
// with the clicked campaign's InAppData; the vendor SDK is not served by any registry here).
package ui.dialog

fun interface ClickListener {
    fun onClick()
}
