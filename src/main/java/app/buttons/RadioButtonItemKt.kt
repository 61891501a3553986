/*
 * Draws one bordered, clickable radio option labelled with radioButtonData.text, with an optional
 * second row for an image and caption. RadioButtonItem lays out the radio and its label. It hands
 * the second row to RadioButtonContent only when image or imageText is non-empty. Every click path
 * reports the option's text to onClick, so the text serves as the selection value. Sizes and
 * paddings are read from the theme that ThemeLocals provides.
 */
package app.buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.AppColors
import app.theme.inactiveColor
import app.theme.ThemeLocals
import coil.compose.AsyncImage

/**
 * The height parameter overrides only the first row. If it is null, theme.radioButtonHeight is
 * used instead.
 */
@Composable
    fun RadioButtonItem(
    modifier: Modifier = Modifier,
    radioButtonData: AppRadioButtonWithImageTextDataModel,
    isSelected: Boolean = false,
    radioButtonModifier: Modifier = Modifier,
                  imageModifier: Modifier = Modifier,
                  textModifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    height: Dp? = null,
    onClick: (String) -> Unit

) {
    // The theme is read once here and reused for the border, the row sizes and the paddings below.
    val theme = ThemeLocals.currentTheme()
    // Tapping anywhere on the card calls onClick with the option text. The border always uses
    // AppColors.unfocusedBorder, whatever isSelected is.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(radioButtonData.text) }
            .border(theme.borderWidth, AppColors.unfocusedBorder, MaterialTheme.shapes.medium)
    ) {
        // The row height comes from height, or from the theme when height is null. For example,
        // height = 48.dp fixes the row at 48.dp, and vertical padding is then applied inside that
        // height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height ?: theme.radioButtonHeight)
                .padding(vertical = theme.radioButtonVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The radio's own onClick sends the same text as the card does, so a tap on the radio
            // or on the card gives the same result. isEnabled is passed only to this radio.
            RadioButton(
                selected = isSelected,
                onClick = {
                    onClick(radioButtonData.text)

                },
                modifier = radioButtonModifier,
                enabled = isEnabled,

                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colorScheme.primary,
                    unselectedColor = inactiveColor,
                    disabledSelectedColor = inactiveColor,
                    disabledUnselectedColor = inactiveColor
                        )
                    )
            // textModifier is also passed to RadioButtonContent, so the label and the caption
            // share the same modifier chain, each with its own padding added.
            Text(
                text = radioButtonData.text,
                modifier = textModifier.padding(end = theme.radioButtonTextEndPadding),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge

                                )

        }

            // Extra row only when there is an image or a caption to show
            if (!radioButtonData.imageText.isNullOrEmpty() || !radioButtonData.image.isNullOrEmpty()) {
                // The second row is indented by contentStartPadding so its content starts away
                // from the card's left edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = theme.contentStartPadding, bottom = theme.contentBottomPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    RadioButtonContent(
                        radioButtonData = radioButtonData,
                        modifier = imageModifier,
                        textModifier = textModifier
                    )
                }
            }
    }
    }


/**
 * Shows the image first and then the caption. Each is skipped only when it is null, so within this
 * row a non-null empty string is still rendered.
 */
@Composable
fun RadioButtonContent(
    radioButtonData: AppRadioButtonWithImageTextDataModel,
    modifier: Modifier,
    textModifier: Modifier ) {
    // The image is loaded through Coil's AsyncImage at the theme's fixed imageWidth by
    // imageHeight.
    radioButtonData.image?.let { image ->
        AsyncImage(
            image,
            contentDescription = "content description",
            modifier = modifier
                .height(ThemeLocals.currentTheme().imageHeight)
                .width(ThemeLocals.currentTheme().imageWidth),
           )
    }

    // The caption is drawn in inactiveColor with the smaller bodyMedium style.
    radioButtonData.imageText?.let { imageText ->
        Text(
            text = imageText,
            modifier = textModifier.padding(start = ThemeLocals.currentTheme().imageTextStartPadding),
            color = inactiveColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
                                )
    }
}
