package velrato.android.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import velrato.android.compose.R
import velrato.android.compose.extensions.fillMaxWidth
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.theme.h4

/***
Wraps content in a Card component and adds a title above it.

@param cardTitle title text for the card
@param actionTextRes string resource for additional text in the card title that triggers the callback onTitleClick if such is needed. When no onTitleClick is passed, it doesn't appear.
@param onTitleClick makes cardTitle clickable, and also triggers if actionTextRes has been set. If null, neither the title nor the action text is clickable.
@param onCardClick makes the card content clickable when not null.
 */
@Composable
fun CardWithTopBar(
    modifier: Modifier = Modifier,
    cardTitle: String,
    @StringRes actionTextRes: Int = R.string.v,
    onTitleClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    cardContent: @Composable (() -> Unit)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One modifier covers the whole title row, so the title and the action text share a single
        // click target; with no callback the row is not clickable at all.
        val titleModifier =
            if (onTitleClick != null) {
                Modifier.clickable(onClick = onTitleClick)
            } else {
                Modifier
            }
        Row(
            modifier = titleModifier
                .padding(bottom = dimensionResource(R.dimen.f)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = cardTitle,
                modifier = Modifier
                    .weight(1f),
                color = colorResource(R.color.m),
                style = virtuagymTypography().h4.copy(fontWeight = FontWeight.Bold),
            )
            // The action text is shown only when onTitleClick is set, so a custom actionTextRes is
            // ignored without a callback.
            if (onTitleClick != null) {
                Text(
                    text = stringResource(actionTextRes),
                    color = colorResource(R.color.p),
                    style = virtuagymTypography().body2.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
        // Elevation 0 leaves only the rounded corner clip and no shadow.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.e)),
            elevation = 0.dp
        ) {
            // The lambda is remembered per onClick instance, so recomposition with the same
            // callback reuses the same click handler instead of creating a new one each time.
            val cardModifier = onCardClick?.let { onClick ->
                Modifier.clickable(onClick = remember(onClick) { { onClick() } })
            }
            // Clickable is applied before background, so the ripple is drawn over the background
            // colour and the whole Box area reacts to clicks.
            Box(
                modifier = (cardModifier ?: Modifier)
                    .background(colorResource(R.color.a)),
            ) {
                cardContent()
            }
        }

    }
}
