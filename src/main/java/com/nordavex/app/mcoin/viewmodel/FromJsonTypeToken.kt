/*
 * A Gson TypeToken subclass whose captured type is nullable Any, for untyped parsing.
 */
package com.nordavex.app.mcoin.viewmodel

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken : TypeToken<Any?>()
