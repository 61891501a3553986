package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Named colors the Compose screens use. Each takes its value from the slate, blue and gray steps
 * of ColorPalette: dark slate for titles, lighter slate for secondary and inactive text, blue for
 * the primary accent and its light tint for highlighted backgrounds.
 */
val TitleTextColor = Color(0xFF0F172A)
@get:JvmName("titleTextColor")
val titleTextColor = TitleTextColor
val HeadingColor = Color(0xFF0F172A)
val PrimaryTextColor = Color(0xFF0F172A)
val SectionTitleColor = Color(0xFF1E293B)
val SubtitleTextColor = Color(0xFF475569)
@get:JvmName("subtitleTextColor")
val subtitleTextColor = SubtitleTextColor
val TextGray = Color(0xFF5E5E5E)
val HintGray = Color(0xFF969696)
val UnselectedTabColor = Color(0xFF94A3B8)
val inactiveColor = Color(0xFFCBD5E1)
val PrimaryColor = Color(0xFF118DE5)
val BannerColor = Color(0xFFE7F4FC)
val HighlightBackground = Color(0xFFE7F4FC)

object AppColors {
    val primaryText = Color(0xFF0F172A)
    val secondaryText = Color(0xFF475569)
    val captionText = Color(0xFF64748B)
    val disabledText = Color(0xFF94A3B8)
    val linkText = Color(0xFF118DE5)
    val fieldBackground = Color(0xFFF8FAFC)
    // Input field borders: the primary blue while focused, the inactive slate otherwise
    val focusedBorder = PrimaryColor
    val unfocusedBorder = inactiveColor
    val disabledBackground = Color(0xFFF1F5F9)
    // Warning amber for field messages and flagged fields
    val alert = Color(0xFFFFB000)
}
