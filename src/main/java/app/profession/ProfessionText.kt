/*
 * Maps a profession type code to a display label, reading the session's isCashMode flag to split
 * salaried users into bank or cash; null and unrecognised codes fall through to "Invalid".
 */
package app.profession

import android.content.Context
import session.SessionPrefs

object ProfessionText {


     @JvmStatic
     fun getProfessionLabel(professionType: String?, context: Context): String {
        val loginData = SessionPrefs.getInstance(context).loginData
        val CashorBank = loginData.isCashMode
        return when {
            professionType == "1" ->
                "Student"
            // Example: code "2" with isCashMode "0" gives "Salaried In Bank", but "2" with any
            // cash-mode value other than "0" or "1" gives "Invalid".
            professionType == "2" && CashorBank == "0" ->
                "Salaried In Bank"
            professionType == "2" && CashorBank == "1" ->
                "Salaried In Cash"
            professionType == "4" ->
                "Self Employed"
            professionType == "0" ->
                "No profession selected"
            else ->
                "Invalid"
        }
    }
}
