/*
 * Open base class for request models that carries a timezone, which defaults to Constant.TIMEZONE
 * when none is passed.
 */
package app.password

import com.nordavex.app.network.apicall.Constant

open class BaseRequest(val timezone: String = Constant.TIMEZONE)
