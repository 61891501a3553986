/*
 * Immutable holder for one dashboard status tile's texts, description style, two optional integer
 * image references and completion percentage.
 */
package app.card

import androidx.compose.ui.text.TextStyle

data class DashBoardSectionStatusTileDataModel(
    val primaryImageUrl: Int? = null,

    val headerText: String? = null,

    val descriptionText: String? = null,

    val descriptionTextStyle: TextStyle = TextStyle(),

    val externalImage: Int? = null,

    val completionPercentage: Int? = null,
)
