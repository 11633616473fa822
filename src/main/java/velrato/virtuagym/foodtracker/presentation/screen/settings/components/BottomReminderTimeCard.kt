/*
 * Draws a tappable rounded card holding one line of reminder text, using theme dimensions, colours
 * and typography. All styling comes from resources, and the caller supplies the text and the click
 * action.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.CornerSize
import velrato.android.compose.extensions.cardStyle
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R

@Composable
fun BottomReminderTimeCard(
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters: the leading padding acts as an outer margin, so the background, card
    // style and click area all start inside it; moving clickable earlier would make the margin
    // tappable. The corner radius reuses the large spacing value.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacingLarge),
                end = dimensionResource(R.dimen.spacingLarge),
                bottom = dimensionResource(R.dimen.spacingLarge)
            )
            .cardStyle()
            .background(
                color = colorResource(R.color.emphasizedContainer),
                shape = RoundedCornerShape(CornerSize(dimensionResource(R.dimen.spacingLarge)))
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner padding separates the text from the card edge. Center alignment only affects
        // how wrapped lines align within the text's own width, while the Box keeps the text at the
        // top-start corner.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacingLarge),
                    top = dimensionResource(R.dimen.spacingMedium),
                    end = dimensionResource(R.dimen.spacingLarge),
                    bottom = dimensionResource(R.dimen.spacingMedium)
                ),
            color = colorResource(R.color.onEmphasizedContainer),
            textAlign = TextAlign.Center,
            style = VirtuagymTypography.bodyMedium
        )
    }
}
