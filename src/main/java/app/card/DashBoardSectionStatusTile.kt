/*
 * Draws a dashboard status card: a primary image on the left, a header, description and optional
 * progress bar in the middle, and a second image with an optional percentage label on the right.
 * All content comes from one DashBoardSectionStatusTileDataModel, and each modifier parameter lets
 * callers adjust one child. A null completionPercentage hides both the progress bar and the
 * percentage label.
 */
package app.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import app.card.AppCard
import app.theme.HighlightBackground
import app.theme.PrimaryColor
import app.theme.ThemeLocals
import coil.compose.AsyncImage

@Composable
internal fun DashBoardSectionStatusTile(
    modifier:Modifier = Modifier,
    customRowModifier: Modifier = Modifier.fillMaxWidth().padding(
        horizontal = ThemeLocals.dimens.spacingXXLarge,
        vertical = ThemeLocals.dimens.spacingXLarge
    ),
    primaryImageModifier: Modifier = Modifier,
    headerTextModifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
    externalImageModifier: Modifier = Modifier,
    data: DashBoardSectionStatusTileDataModel = DashBoardSectionStatusTileDataModel()
){
    // The caller's modifier gets the theme's primary color as the card background, and the card's
    // elevation reuses the spacingMedium dimension.
    AppCard(
        modifier.background(MaterialTheme.colorScheme.primary),
        MaterialTheme.shapes.medium,
        elevation = ThemeLocals.dimens.spacingMedium
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight
        // columns below stretch to that height and SpaceEvenly in the right column has room to
        // work.
        Row (customRowModifier.height(IntrinsicSize.Max)){
            // All three row children are weighted, so they split the row width in a 10:75:15
            // ratio.
            AsyncImage(
                data.primaryImageUrl,
                "image",
                primaryImageModifier.size(ThemeLocals.dimens.spacingXXXLarge).weight(0.1f)
            )
            Column(
                Modifier.fillMaxHeight().weight(0.75f).padding(horizontal = ThemeLocals.dimens.spacingLarge)
            ) {
                // A null header or description is shown as an empty string, so the column's
                // spacing stays the same.
                Text(
                    data.headerText?:"",
                    headerTextModifier.wrapContentHeight(),
                    style = MaterialTheme.typography.displaySmall
                )
                Spacer(Modifier.height(ThemeLocals.dimens.spacingSmall))
                // The description's style comes from the data model rather than the theme.
                Text(
                    data.descriptionText?:"",
                    descriptionModifier.wrapContentHeight().padding(end = ThemeLocals.dimens.spacingMedium),
                    style = data.descriptionTextStyle
                )
                Spacer(Modifier.height(ThemeLocals.dimens.spacingMedium))
                data.completionPercentage?.let { per->
                    val fl = per.toFloat()/100
                    LinearProgressIndicator(
                        fl,
                        Modifier.fillMaxWidth().height(ThemeLocals.dimens.spacingSmall),
                        color = PrimaryColor,
                        trackColor = HighlightBackground,
                        strokeCap = StrokeCap.Round
                    )
                    Spacer(Modifier.height(ThemeLocals.dimens.spacingSmall))
                }
            }
            Column(
                Modifier.fillMaxHeight().weight(0.15f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.End
            ) {
                // The external image sits above the percentage label, with both right-aligned and
                // spread evenly over the row height.
                AsyncImage(
                    data.externalImage,
                    "image",
                    externalImageModifier.size(ThemeLocals.dimens.spacingXXLarge)
                )
                // The label shows the raw value, so 40 reads "40%".
                data.completionPercentage?.let { per->
                    Text(
                        "$per%",
                        Modifier,
                        color = PrimaryColor,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
        }
    }
}
