/*
 * Renders an upload tile beside a bulleted instruction list, for choosing either a selfie photo or
 * a video. ImageUploadSection builds a dashed, clickable box whose preview depends on two things:
 * whether documentPath is blank and whether selfieImageUpload is set. It then lists each
 * instruction through DescriptionText. No state is kept here: the caller owns the path, handles
 * the tap callback and recomposes with the new path. Sizes and spacings come from
 * ThemeLocals.currentTheme().
 */
package app.document.ui

import android.media.MediaMetadataRetriever
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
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
import com.nordavex.app.R
import app.theme.AppColors
import app.theme.PrimaryColor
import app.theme.inactiveColor
import app.theme.ThemeLocals
import coil.compose.AsyncImage

/**
 * Shows one instruction as a small filled PrimaryColor circle followed by the text in titleSmall
 * style and the secondary text colour.
 */
@Composable
fun DescriptionText(description: String) {
    Row(Modifier.padding(ThemeLocals.currentTheme().instructionPadding)) {
        // bullet point in front of the instruction
        Canvas(
            modifier = Modifier
                .padding(ThemeLocals.currentTheme().smallSpacing)
                .size(ThemeLocals.currentTheme().bulletSize),
            onDraw = { drawCircle(color = PrimaryColor) }
        )

        val typography = MaterialTheme.typography.titleSmall

        Text(
            text = description,
            color = AppColors.secondaryText,
            style = typography,
        )
    }
}

/**
 * A blank documentPath means nothing has been chosen yet. When selfieImageUpload is false, the
 * path is read as a video file. Only a tap on the box calls onUploadCLick.
 */
@Composable
fun ImageUploadSection(
    selfieImageUpload: Boolean,
    documentPath: String,
    instructionsList: List<String>,
    onUploadCLick: () -> Unit
) {
    Row {
        // Read in composable scope so the draw lambda can turn it into pixels with toPx.
        val outlineCorner = ThemeLocals.currentTheme().smallSpacing
        Column(
            modifier = Modifier
                .size(ThemeLocals.currentTheme().uploadBoxSize)
                .padding(ThemeLocals.currentTheme().uploadBoxPadding)
                .clip(RoundedCornerShape(ThemeLocals.currentTheme().smallSpacing))
                .background(MaterialTheme.colorScheme.surface)
                .drawBehind {
                    // dashed outline, coloured differently while nothing has been chosen yet
                    val borderColor = if (documentPath.isBlank()) inactiveColor else PrimaryColor
                    // A 2 px stroke with a dash pattern starting at phase 0.
                    val stroke = Stroke(
                        width = 2f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f, 0f), 0f)
                    )
                    // Uses the same smallSpacing radius as the clip shape, so the outline follows
                    // the clipped corners.
                    val cornerRadius = outlineCorner.toPx()
                    drawRoundRect(
                        color = borderColor,
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = stroke
                    )
                }
                .clickable(onClick = onUploadCLick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.align(Alignment.CenterHorizontally)) {

                // The four cases: selfie with a blank path shows the add-selfie drawable; selfie
                // with a path passes the path string to Coil; video with a blank path shows the
                // video placeholder; video with a path gives an extracted frame, or null.
                val photoId: Any? = if(selfieImageUpload){
                    if(documentPath.isBlank()){
                        R.drawable.ic_add_selfie
                    }else {
                        documentPath
                    }
                }else{

                    if(documentPath.isBlank()){
                        R.drawable.ic_add_selfie_video
                    }else {

                        // first frame of the chosen video as preview
                        try {
                            // The frame is extracted inside composition, so it runs again each
                            // time this block recomposes.
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(documentPath)
                                // The result may be null, and it becomes photoId as it is.
                                retriever.getFrameAtTime()
                            } finally {
                                // Runs in finally so the retriever is released even when
                                // setDataSource or the frame read throws.
                                retriever.release()
                            }

                        } catch (e: Exception) {
                            // Any failure is printed and leaves photoId null instead of crashing
                            // the screen.
                            e.printStackTrace()
                            null
                        }
                    }

                }
                AsyncImage(
                    model = photoId,
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    contentScale = if(documentPath.isBlank()) ContentScale.Inside else ContentScale.Crop
                )

                // The play overlay appears only once a video has been chosen.
                if(!selfieImageUpload && !documentPath.isBlank()) {
                    Box(Modifier.align(Alignment.Center)){
                        AsyncImage(
                            model = R.drawable.ic_play_arrow_24,
                            contentDescription = "",
                            modifier = Modifier.size(ThemeLocals.currentTheme().playIconSize),
                        )
                    }

                }
            }
        }

        // One DescriptionText per string, in list order; an empty list leaves this column empty.
        Column {
         instructionsList.forEach {
             DescriptionText(description = it)
         }
        }
    }
}
