/*
 * Renders a document-upload card in Compose: a dashed-bordered box whose upper area shows either a
 * placeholder drawable or the chosen document loaded by Coil, above a strip with a label and one
 * action icon. showDocumentUpload builds the card, hands the strip to showActionButton and, when
 * documentError is true, appends showErrorMessage below the card. Whether documentPath is blank
 * decides both the image shown and which callback the strip icon fires, so the card returns to its
 * upload state only when the caller passes a blank path again.
 */
package app.document.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.nordavex.app.R
import app.theme.AppColors
import app.theme.BannerColor
import app.theme.dimens

/**
 * Holds no state of its own; every change comes from the caller re-invoking it with new arguments,
 * and tapping the image area calls onUploadCLick whether or not a document is already shown.
 */
@Composable
fun showDocumentUpload(
    documentPath: String,
    text: String,
    documentError: Boolean = false,
    errorText: String? = null,
    bottomBgColor: Color = BannerColor,
    onUploadCLick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Read here because drawBehind is not a composable scope.
    val errorColor = MaterialTheme.colorScheme.error
    // The outer Column stacks the card and the optional error row, so the error message sits below
    // the dashed border rather than inside it.
    Column {
        Column(
            modifier = Modifier
                .width(dimens().documentWidth)
                .height(dimens().documentHeight)
                .padding(dimens().contentPadding)
                .drawBehind {
                    // Dashed rounded border around the document area, in the error color when the document is invalid
                    val dashColor = if (documentError) errorColor else AppColors.unfocusedBorder
                    // Dash and gap lengths of 10 are raw pixels, as is the stroke width of 2, so
                    // they look smaller on denser screens, while the corner radius below is
                    // converted from dp.
                    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    val strokeStyle = Stroke(width = 2f, pathEffect = dashPathEffect)
                    val radius = 8.dp.toPx()
                    // With no size given, the rectangle fills the draw area, and because
                    // drawBehind comes after padding, that area is the padded inner box, so the
                    // border is inset from the outer bounds.
                    drawRoundRect(
                        color = dashColor,
                        cornerRadius = CornerRadius(radius, radius),
                        style = strokeStyle
                    )
                }
        ) {
            // weight(1f) gives this area whatever height the action strip leaves free. Only the
            // top corners are clipped, so it joins the bottom-rounded strip into one rounded
            // shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().contentPadding)
                    .weight(1f)
                    .clip(
                        RoundedCornerShape(
                            topStart = dimens().cornerRadius,
                            topEnd = dimens().cornerRadius
                        )
                    )
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(onClick = onUploadCLick),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A blank or whitespace-only path shows the placeholder with Inside, which never
                // scales it up; any other path goes to Coil as the model and is cropped to fill
                // the area.
                AsyncImage(
                    model = if (documentPath.isBlank()) R.drawable.ic_add_selfie else documentPath,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    contentScale = if (documentPath.isBlank()) ContentScale.Inside else ContentScale.Crop
                )
            }

            showActionButton(
                documentPath = documentPath,
                text = text,
                bottomBgColor = bottomBgColor,
                onUploadCLick = onUploadCLick,
                onCloseClick = onCloseClick
            )
        }

        // When documentError is true but errorText is null, the row shows only the error icon.
        if (documentError) {
            showErrorMessage(errorText)
        }
    }
}

@Composable
fun showErrorMessage(errorText: String? = null) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = dimens().errorSpacing)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error_cross),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = dimens().errorSpacing)
        )
        // An empty string is not null, so it still adds an empty Text.
        if (errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.wrapContentHeight(),
                style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.error)
            )
        }
    }
}

@Composable
fun showActionButton(
    documentPath: String,
    text: String,
    bottomBgColor: Color, onUploadCLick: () -> Unit, onCloseClick: () -> Unit,
) {
    // Bottom corners are clipped before background, so the fill follows the rounded shape; no top
    // padding lets the strip sit directly under the image area.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(
                start = dimens().contentPadding,
                end = dimens().contentPadding,
                bottom = dimens().contentPadding
            )
            .clip(
                RoundedCornerShape(
                    bottomStart = dimens().cornerRadius,
                    bottomEnd = dimens().cornerRadius
                )
            )
            .background(bottomBgColor)
    ) {
        // weight(1f) makes the label take the remaining width, pushing the icon to the row's end.
        Text(
            text = text,
            modifier = Modifier
                .padding(dimens().iconPadding)
                .weight(1f),
            style = MaterialTheme.typography.titleSmall
        )
        // A blank path shows the upload icon wired to onUploadCLick; otherwise a cross wired to
        // onCloseClick.
        if (documentPath.isBlank()) {
            Image(
                painter = painterResource(id = R.drawable.ic_upload),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = dimens().iconPadding)
                    .clickable(onClick = onUploadCLick)
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_cross_blue),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = dimens().iconPadding)
                    .clickable(onClick = onCloseClick)
            )
        }
    }
}
