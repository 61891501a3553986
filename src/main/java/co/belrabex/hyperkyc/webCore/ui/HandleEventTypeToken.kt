package co.belrabex.hyperkyc.webCore.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson type token used to read a handled event's payload as a map.
 */
class HandleEventTypeToken : TypeToken<Map<String, Any>>()
