package app.theme

import androidx.compose.material3.Typography as MaterialTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.res.FontIds

/**
 * Display and headline styles use Medium weight and title styles use Normal; each lineHeight is a
 * larger step than its fontSize, such as size20 paired with size28.
 */
object Typography {
    /**
     * Only Normal and Medium have font files; any other requested weight is matched to one of
     * these two.
     */
    val fontFamily = FontFamily(
        listOf(
            Font(FontIds.robotoregular, FontWeight.Normal),
            Font(FontIds.robotomedium, FontWeight.Medium)
        )
    )
    /**
     * Styles not set here, such as body and label, keep the Material 3 defaults and do not use
     * fontFamily. headlineSmall pairs size11 with the same size20 line height as headlineMedium.
     */
    val textStyles = MaterialTypography(
        displayLarge = TextStyle(
            fontSize = TextSizes.size20,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size28
        ),
        displayMedium = TextStyle(
            fontSize = TextSizes.size18,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size26
        ),
        displaySmall = TextStyle(
            fontSize = TextSizes.size16,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size24
        ),
        headlineLarge = TextStyle(
            fontSize = TextSizes.size14,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size22
        ),
        headlineMedium = TextStyle(
            fontSize = TextSizes.size12,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size20
        ),
        headlineSmall = TextStyle(
            fontSize = TextSizes.size11,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size20
        ),
        titleLarge = TextStyle(
            fontSize = TextSizes.size16,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size22
        ),
        titleMedium = TextStyle(
            fontSize = TextSizes.size14,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size20
        ),
        titleSmall = TextStyle(
            fontSize = TextSizes.size12,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = TextSizes.size18
        ),
    )
}
