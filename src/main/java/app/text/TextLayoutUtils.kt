/*
 * Shared text-layout helpers: two values exposed as Java static fields, a per-line ellipsis check,
 * and an int-to-direction-heuristic mapping.
 */
package app.text

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

@JvmField
val helper = TextHelper()
@JvmField
val zeroPair = Pair(0, 0)

fun Layout.hasEllipsis(index: Int) = getEllipsisCount(index) > 0

/**
 * Codes outside 0 to 5, such as -1 or 6, fall back to FIRSTSTRONG_LTR, the same as code 2.
 */
fun getDirectionHeuristic(direction: Int): TextDirectionHeuristic {
  return when (direction) {
    0 -> TextDirectionHeuristics.LTR
    1 -> TextDirectionHeuristics.RTL
    2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
    4 -> TextDirectionHeuristics.ANYRTL_LTR
    5 -> TextDirectionHeuristics.LOCALE
    else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
  }
}
