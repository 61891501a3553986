/*
 * Defines the app's text styles: one font family built from two font resources, regular and
 * medium, shared by nine Material 3 type slots. Display and headline styles use Medium weight, and
 * titles use Normal. Slots not set here, such as the body and label styles, keep the Material 3
 * defaults rather than this font family.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.res.FontIds

object Typography {
    /**
     * Only Normal and Medium weights have files here. Any other requested weight is resolved by
     * Compose's font matching to one of these two.
     */
    val fontFamily = FontFamily(
        listOf(
            Font(FontIds.robotoregular, FontWeight.Normal),
            Font(FontIds.robotomedium, FontWeight.Medium)
        )
    )
    /**
     * Display and headline styles add 8sp of line height, for example displayLarge sets 20sp text
     * on 28sp lines. The exception is headlineSmall, whose 11sp text keeps headlineMedium's 20sp
     * line height. Titles add 6sp each (16/22, 14/20, 12/18). The headline sizes sit below the
     * display sizes here.
     */
    val textStyles = androidx.compose.material3.Typography(
        displayLarge = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 28.sp
        ),
        displayMedium = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 26.sp
        ),
        displaySmall = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 24.sp
        ),
        headlineLarge = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 22.sp
        ),
        headlineMedium = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        ),
        headlineSmall = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        ),
        titleLarge = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 22.sp
        ),
        titleMedium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        ),
        titleSmall = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 18.sp
        ),
    )
}
