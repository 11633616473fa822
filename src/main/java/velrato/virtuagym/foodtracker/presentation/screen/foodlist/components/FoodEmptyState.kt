/*
 * Shows an empty-state block stacked top to bottom: a 48dp icon, a centered description, and an
 * optional caller-supplied composable below them. The column centers everything horizontally and
 * packs it at the top, and the caller's modifier sets its size and position.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.theme.virtuagymTypography

/**
 * When content is left null, only the icon and the text are drawn.
 */
@Composable
fun FoodEmptyState(
    modifier: Modifier = Modifier,
    description: String,
    content: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services skip the icon; Crop fills the
        // 48dp box and trims the drawable if its aspect ratio differs.
        Image(
            painter = painterResource(id = R.drawable.ic_exclamation_mark_blue_jam),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Crop
        )
        // Padding is set on start, top and end only, so any content is placed directly under the
        // text.
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.spacing_small),
                top = dimensionResource(id = R.dimen.spacing_pico),
                end = dimensionResource(id = R.dimen.spacing_small)
            ),
            text = description,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.black_jam),
            style = virtuagymTypography().bodyMedium
        )
        // The safe call draws nothing when content is null; otherwise content is emitted last, in
        // the same centered column.
        content?.invoke()
    }
}
