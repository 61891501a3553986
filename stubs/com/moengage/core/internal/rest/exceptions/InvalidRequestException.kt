// Stand-in for MoEngage SDK's com.moengage.core.internal.rest.exceptions.InvalidRequestException (not served by any registry here).
package com.moengage.core.internal.rest.exceptions

class InvalidRequestException(message: String) : Exception(message)
