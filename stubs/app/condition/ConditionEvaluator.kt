// Stand-in for the MoEngage SDK's evaluator of campaign attribute filters (the app's copy of the SDK
// internals names it app.condition.ConditionEvaluator; the vendor SDK is not served by any registry
// here). A filter object matches when every key is present in the attributes with an equal value;
// "AND" / "OR" keys hold arrays of such objects combined accordingly.
package app.condition

import org.json.JSONArray
import org.json.JSONObject

class ConditionEvaluator(private val filters: JSONObject, private val attributes: JSONObject) {

    fun evaluate(): Boolean = matches(filters)

    private fun matches(filter: JSONObject): Boolean {
        val keys = filter.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val ok = when (key.uppercase()) {
                "AND" -> all(filter.getJSONArray(key), true)
                "OR" -> all(filter.getJSONArray(key), false)
                else -> attributes.has(key) && attributes.get(key).toString() == filter.get(key).toString()
            }
            if (!ok) return false
        }
        return true
    }

    private fun all(items: JSONArray, requireAll: Boolean): Boolean {
        for (i in 0 until items.length()) {
            val hit = matches(items.getJSONObject(i))
            if (requireAll && !hit) return false
            if (!requireAll && hit) return true
        }
        return requireAll
    }
}
