// Stand-in for the MoEngage SDK's holder of an optional module's handler (the app's copy of the SDK
// internals names it modules.ModuleHolder; the vendor SDK is not served by any registry here). The
// handler is null while the module is not loaded.
package modules

object ModuleHolder {
    /** Something a module keeps that must be dropped when the user's data is cleared. */
    fun interface Handler {
        fun reset()
    }

    @JvmField
    @Volatile
    var handler: Handler? = null
}
