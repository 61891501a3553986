/*
 * The subclass keeps the map's generic type at runtime, so Gson can deserialize into
 * MutableMap<String, Any?>.
 */
package co.belrabex.hyperkyc.webCore.ui

import com.google.gson.reflect.TypeToken

class ModuleInfoMapTypeToken : TypeToken<MutableMap<String, Any?>>() {}
