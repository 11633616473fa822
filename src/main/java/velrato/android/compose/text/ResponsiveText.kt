package velrato.android.compose.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import velrato.android.compose.R
import kotlin.math.ceil

/**
 * Text that shrinks its font size in steps of 10% until the last line is no longer ellipsized.
 * The text is only drawn once a fitting size has been found.
 */
@Composable
fun ResponsiveText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color = colorResource(id = R.color.o),
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    /**
     * If set, the height of the layout is fixed to the height of the first text layout that had to be
     * shrunk, so the layout does not change height while the font size is being reduced.
     */
    fixHeight: Boolean = true,
    alignment: Alignment = Alignment.CenterStart,
    /**
     * If set, the width of the layout is fixed to the width of the widest line of the first text layout
     * that fits. This allows whitespace to the right of the text, if a line is less than the max!
     */
    fixWidth: Boolean = false,
) {
    val initialFontWeight = style.fontWeight
    // Seeded from the first style only; later changes to style are not picked up unless the text
    // changes, apart from the font weight.
    var currentStyle by remember { mutableStateOf(style) }
    // Set by the first ellipsized layout and never cleared, not even when the text changes.
    var intrinsicSize by remember { mutableStateOf<IntSize?>(null) }
    var readyToDraw by remember { mutableStateOf(false) }
    val textState = remember { mutableStateOf(text) }
    val fixedWidth = remember { mutableStateOf<Int?>(null) }

    // Compared during composition so the reset happens before the Text lays out the new string.
    if (textState.value != text) {
        // text changed: start resizing again from the original style, hidden until it fits
        readyToDraw = false
        currentStyle = style
        textState.value = text
        fixedWidth.value = null
    }

    // keep the font weight in sync with the given style
    if (currentStyle.fontWeight != initialFontWeight) {
        // This copies only the weight; the shrunk font size is kept.
        currentStyle = currentStyle.copy(
            fontWeight = initialFontWeight,
        )
    }

    // Box for layout
    val measuredHeight = intrinsicSize
    val measuredWidth = fixedWidth.value
    Box(
        modifier =
            modifier.run {
                if (fixHeight && measuredHeight != null) {
                    // we only have a measuredHeight if we had to resize at least once
                    height(with(LocalDensity.current) { measuredHeight.height.toDp() })
                } else {
                    this
                }
            }.run {
                if (fixWidth && measuredWidth != null) {
                    width(with(LocalDensity.current) { measuredWidth.toDp() })
                } else {
                    this
                }
            },
        contentAlignment = alignment,
    ) {
        // Each ellipsized layout changes currentStyle, which recomposes and lays out again, so the
        // size goes 100%, 90%, 81% and so on until it fits.
        Text(
            modifier =
                Modifier.drawWithContent {
                    // only draw once the font size has been settled
                    if (readyToDraw) {
                        drawContent()
                    }
                },
            text = textState.value,
            style = currentStyle,
            color = color,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)) {
                    // keep the size of the first ellipsized layout
                    if (intrinsicSize == null) {
                        // Taking the size before shrinking means the fixed height matches the
                        // original font size, so smaller steps do not shrink the box.
                        intrinsicSize = textLayoutResult.size
                    }
                    // set new style with font size 90% of previous
                    currentStyle =
                        currentStyle.copy(
                            fontSize = currentStyle.fontSize * 0.9f,
                        )
                } else {
                    // Width is fixed once per text; it is reset to null when the text changes.
                    if (fixWidth && fixedWidth.value == null) {
                        val maxCalculatedLineWidth =
                            (0 until textLayoutResult.lineCount).maxOf { line ->
                                val width =
                                    textLayoutResult.getLineRight(line) - textLayoutResult.getLineLeft(
                                        line,
                                    )
                                // For example, a line 120.3 px wide gives 121, so the text is not
                                // ellipsized again after the width is fixed.
                                ceil(width).toInt() // round up so the widest line fits
                            }

                        fixedWidth.value = maxCalculatedLineWidth
                    }

                    // we are ready to draw
                    readyToDraw = true
                }
            },
        )
    }
}
