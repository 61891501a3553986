package co.belrabex.hyperkyc.webCore.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson type token used to read an analytics event's payload as a map.
 */
class LogAnalyticsTypeToken : TypeToken<Map<String, Any>>()
