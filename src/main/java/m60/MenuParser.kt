package m60

import app.jaltevio.SideMenuConfig
import com.google.gson.Gson

/** Reads the side-menu JSON (remote config side_menu_data, or the bundled one). */
class MenuParser {
    private val gson = Gson()

    /** The menu, or null when the text is empty or not a menu. */
    fun parse(json: String?): SideMenuConfig? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, SideMenuConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
