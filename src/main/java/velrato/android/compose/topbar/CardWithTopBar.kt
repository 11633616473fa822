/*
 * Draws a titled card: a header row holding the title and, when an action callback is given, a
 * trailing action label, stacked above a flat, rounded card that holds the caller's content. The
 * header and the card body are clicked separately: onActionClick makes the whole header row
 * clickable, and onClick makes the body's Box clickable. A null callback leaves that area with no
 * click handler.
 */
package velrato.android.compose.topbar

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.applyCardStyle
import velrato.android.compose.theme.virtuagymTypography

/**
 * actionTextId is only read when onActionClick is non-null, so it can stay at its default for
 * headers without an action.
 */
@Composable
public fun CardWithTopBar(
    modifier: Modifier = Modifier,
    cardTitle: String,
    @StringRes actionTextId: Int = R.string.t,
    onActionClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    cardContent: @Composable () -> Unit,
) {
    // The caller's modifier applies only to this outer column; the header row and the card each
    // build their own modifiers starting from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment =  Alignment.Start,
    ) {
        // Top Bar
        Row(
            modifier = (if(onActionClick == null) Modifier else Modifier.clickable(onClick = onActionClick))
                .padding(
                    bottom = dimensionResource(R.dimen.g),
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) lets the title take whatever width is left after the action label is
            // measured, which pushes the label to the row's end.
            Text(
                text = cardTitle,
                modifier = Modifier.weight(1f),
                style = virtuagymTypography().headlineLarge.copy(
                    fontWeight = FontWeight.Bold,
                ),
                color = colorResource(R.color.o),
            )

            // Only for clickable top bars, display action text
            if(onActionClick != null){
                // This label has no handler of its own: taps reach the row's clickable, which sits
                // before padding and so also covers the bottom gap.
                Text(
                    text = stringResource(actionTextId),
                    style = virtuagymTypography().bodyMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                    ),
                    color = colorResource(R.color.s),
                )
            }
        }
        // Card Content
        Card(
            modifier = Modifier.applyCardStyle(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            // The Box has no size modifier, so it measures to cardContent, and both the click area
            // and the background follow that size.
            Box(
                modifier = (onClick?.let { Modifier.clickable { it() } } ?: Modifier).background(
                    colorResource(R.color.b)
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                cardContent()
            }
        }
    }
}
