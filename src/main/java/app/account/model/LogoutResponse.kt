package app.account.model

import wi.b_2

/**
 * raw defaults to null, so an instance can be built without arguments.
 */
data class LogoutResponse(
    @b_2(value = "raws")
    var raw: LogoutRaws? = null,
)
