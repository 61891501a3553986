// Stand-in for MoEngage SDK's com.moengage.core.exceptions.SdkNotInitializedException (not served by any registry here).
package com.moengage.core.exceptions

class SdkNotInitializedException(message: String) : Exception(message)
