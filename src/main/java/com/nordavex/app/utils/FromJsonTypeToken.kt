/*
 * Subclasses Gson's TypeToken so its type argument, Any, is captured reflectively.
 */
package com.nordavex.app.utils

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken: TypeToken<Any>() {
}
