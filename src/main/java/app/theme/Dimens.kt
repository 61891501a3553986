package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes the Compose screens read from the theme. The spacing steps run 0, 1, 2, 4, 8, 12, 16, 24,
 * 32, 48 dp; the named values reuse those steps, and fixed component sizes (buttons, bars, boxes)
 * follow Material's 24/48/56 dp sizes.
 */
@Immutable
class Dimens {
    // Spacing scale
    val spacingNone: Dp = 0.dp
    val spacingTiny: Dp = 1.dp
    val spacingXxSmall: Dp = 2.dp
    val spacingXSmall: Dp = 4.dp
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 12.dp
    val spacingDefault: Dp = 16.dp
    val spacingLarge: Dp = 16.dp
    val spacingXLarge: Dp = 24.dp
    val spacingXxLarge: Dp = 32.dp
    val spacingXXLarge: Dp = 32.dp
    val spacingXXXLarge: Dp = 48.dp
    val sizeSmall: Dp = 8.dp
    val sizeMed: Dp = 12.dp
    val sizeLarge: Dp = 16.dp

    // Gaps between elements
    val spacing: Dp = 16.dp
    val smallSpacing: Dp = 8.dp
    val sectionSpacing: Dp = 24.dp
    val itemSpacing: Dp = 12.dp
    val fieldSpacing: Dp = 16.dp
    val cardSpacing: Dp = 12.dp
    val textSpacing: Dp = 8.dp
    val labelSpacing: Dp = 8.dp
    val titleSpacing: Dp = 16.dp
    val subtitleSpacing: Dp = 4.dp
    val descriptionSpacing: Dp = 8.dp
    val imageSpacing: Dp = 12.dp
    val buttonSpacing: Dp = 12.dp
    val actionSpacing: Dp = 8.dp
    val errorSpacing: Dp = 4.dp
    val radioSpacing: Dp = 8.dp
    val checkBoxTextSpacing: Dp = 8.dp
    val uploadBoxSpacing: Dp = 12.dp
    val spacerHeight: Dp = 16.dp
    val colorO: Dp = 8.dp
    val colorP: Dp = 8.dp
    val colorU: Dp = 16.dp
    val colorX: Dp = 4.dp

    // Paddings
    val padding: Dp = 8.dp
    val defaultPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val contentTopPadding: Dp = 24.dp
    val contentStartPadding: Dp = 12.dp
    val contentBottomPadding: Dp = 12.dp
    val rowTopPadding: Dp = 8.dp
    val iconPadding: Dp = 8.dp
    val buttonPadding: Dp = 16.dp
    val buttonTextPadding: Dp = 12.dp
    val textPadding: Dp = 4.dp
    val textHorizontalPadding: Dp = 16.dp
    val textVerticalPadding: Dp = 8.dp
    val instructionPadding: Dp = 12.dp
    val uploadBoxPadding: Dp = 16.dp
    val otpDigitPadding: Dp = 4.dp
    val imageTextStartPadding: Dp = 12.dp
    val radioButtonVerticalPadding: Dp = 4.dp
    val radioButtonTextEndPadding: Dp = 8.dp
    val videoBottomPadding: Dp = 32.dp

    // Offsets that pull a control onto its container's edge past its built-in touch padding
    val checkBoxOffset: Dp = 12.dp
    val textOffset: Dp = 8.dp

    // Strokes, corners and elevation
    val borderWidth: Dp = 1.dp
    val dividerThickness: Dp = 1.dp
    val indicatorHeight: Dp = 4.dp
    val cornerRadius: Dp = 8.dp
    val cardElevation: Dp = 2.dp

    // Component sizes
    val bulletSize: Dp = 6.dp
    val iconSize: Dp = 24.dp
    val tabIconSize: Dp = 24.dp
    val speakerIconSize: Dp = 24.dp
    val imageWidth: Dp = 40.dp
    val imageHeight: Dp = 40.dp
    val playIconSize: Dp = 48.dp
    val iconButtonSize: Dp = 48.dp
    val radioButtonHeight: Dp = 48.dp
    val otpDigitWidth: Dp = 48.dp
    val topBarHeight: Dp = 56.dp
    val textFieldHeight: Dp = 56.dp
    val dropdownHeight: Dp = 56.dp
    val cameraButtonSize: Dp = 72.dp
    val recordButtonSize: Dp = 72.dp
    val uploadBoxSize: Dp = 120.dp
    val documentWidth: Dp = 160.dp
    val documentHeight: Dp = 200.dp
    val menu: Dp = 240.dp
    val dropdownMenuSize: Dp = 240.dp
}

/** Static local: the sizes are fixed, so a provided value is not expected to change. */
val LocalDimens = staticCompositionLocalOf { Dimens() }

// The screens read the same Dimens under several names, as a property or as a call.
val dimens: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

@Composable
@ReadOnlyComposable
fun dimens(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun dimensions(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun appDimens(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun appDimensions(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun themePalette(): Dimens = LocalDimens.current

val currentDimens: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

val currentTheme: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

@Composable
@ReadOnlyComposable
fun currentTheme(): Dimens = LocalDimens.current
