// Stand-in for MoEngage SDK's com.moengage.core.internal.rest.exceptions.UTF8EncodingException (not served by any registry here).
package com.moengage.core.internal.rest.exceptions

class UTF8EncodingException : Exception()
