package app.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's card: [content] on a card of [shape], raised by [elevation].
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        content = content
    )
}

/**
 * A dashboard section tile on a card: icon, title, status line, progress and arrow from [dataModel].
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    dataModel: DashBoardSectionStatusTileDataModel
) {
    DashBoardSectionStatusTile(modifier = modifier, data = dataModel)
}
