/*
 * Builds the sheet body: a bold title from a string resource, above a two-column lazy grid with
 * one chip per option, followed by a spacer. Each chip receives its own position in the list, and
 * a tap calls onOptionSelected with that position. Nothing here changes the option list. The
 * highlight therefore moves only when the caller supplies options whose selected flags have been
 * updated.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.contentSpacing
import velrato.android.compose.theme.appTypography

/**
 * SingleChoiceGridContent builds the content view, containing the title and the chip in a grid.
 *
 * The [GridCells] define the number of columns, here it's 2.
 */
internal class SingleChoiceGridContent(
    private val titleResId: Int,
    private val options: List<GridOption>,
    private val selectedColor: Color,
    private val onOptionSelected: (Int) -> Unit
) {

    @Composable
    fun content() {
        // navigationBarsPadding keeps the title and grid clear of the system navigation bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses content_padding on the start, top and end sides, but the smaller
            // content_spacing value below it before the grid.
            Text(
                text = stringResource(id = titleResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.content_padding),
                        top = dimensionResource(id = R.dimen.content_padding),
                        end = dimensionResource(id = R.dimen.content_padding),
                        bottom = dimensionResource(id = R.dimen.content_spacing)
                    ),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = appTypography().headlineLarge
            )

            // With Fixed(2), items fill rows left to right. For example, five options make three
            // rows, and the last row holds a single chip in the left column.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(horizontal = contentSpacing(), vertical = 0.dp)
            ) {
                addOptionItems(options, selectedColor, onOptionSelected, this)
            }
        }

        // The spacer is emitted after the Column, not inside it. Its placement is therefore
        // decided by whatever layout calls content().
        Spacer(Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
    }

    /**
     * Add all of the option items to the [grid], each with its index in the list.
     */
    private fun addOptionItems(
        options: List<GridOption>,
        selectedColor: Color,
        onOptionSelected: (Int) -> Unit,
        grid: LazyGridScope
    ) {
        // forEachIndexed supplies the position that becomes the callback argument. An empty list
        // adds no items, leaving only the title.
        options.forEachIndexed lambda@{ index, option ->
            grid.item {
                // with() puts the chip in scope so that its LazyGridItemScope extension,
                // optionItem, can run using this grid item's receiver.
                with(OptionChip(option, selectedColor, onOptionSelected, index)) {
                    optionItem()
                }
            }
        }
    }

}
