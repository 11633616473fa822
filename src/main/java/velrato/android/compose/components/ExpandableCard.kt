/*
 * Renders a full-width card whose header row switches between a collapsed and an expanded state
 * when tapped. The header shows one of two string resources and a drop-down arrow. The expanded
 * flag is remembered inside the composable, so callers can neither set nor read it. Flipping the
 * flag changes three things together: which header text is shown, the arrow's animated rotation,
 * and whether content is composed. The card's size animation smooths the resulting height change.
 */
package velrato.android.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2

/**
 * Because of the experimental Material opt-in marker, callers must also opt in or carry the
 * annotation.
 */
@ExperimentalMaterialApi
@Composable
fun ExpandableCard(
    @StringRes expandedTextRes: Int,
    @StringRes collapsedTextRes: Int,
    fontSize: TextUnit = virtuagymTypography().body2.fontSize,
    fontWeight: FontWeight = FontWeight.Bold,
    content: @Composable () -> Unit = {}
) {
    // Starts collapsed; remember keeps the flag across recompositions but resets it if the card
    // leaves the composition.
    val expanded = remember { mutableStateOf(false) }
    // Uses the default spring spec; expanding animates the arrow from 0F to 180F so it points up,
    // and collapsing returns it to 0F.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded.value) 180F else 0F
    )
    // For example, a collapsed card shows collapsedTextRes, and one tap switches it to
    // expandedTextRes.
    val textRes = if (expanded.value) expandedTextRes else collapsedTextRes

    // animateContentSize animates the height over 300 ms whenever content() is added or removed
    // below.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
    ) {
        // Bottom padding is 0 so that content reaches the card's lower edge, while the header's
        // spacing comes from the Box padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.c)
                )
                .padding(
                    start = dimensionResource(R.dimen.f),
                    top = dimensionResource(R.dimen.f),
                    end = dimensionResource(R.dimen.f),
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // clickable comes after the bottom padding in the chain, so the whole header width is
            // tappable but the padded strip below it is not.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.b))
                    .clickable { expanded.value = !expanded.value },
                contentAlignment = Alignment.TopStart
            ) {
                // The text is pinned to CenterStart and the icon to CenterEnd in the same Box; the
                // explicit fontSize and fontWeight override the values in the body2 style.
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.k))
                        .align(Alignment.CenterStart),
                    color = colorResource(R.color.p),
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    maxLines = 1,
                    style = virtuagymTypography().body2
                )
                Icon(
                    Icons.Default.ArrowDropDown,
                    contentDescription = "dropdown_arrow",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .rotate(arrowRotation),
                    tint = colorResource(R.color.p)
                )
            }

            // content is composed only while expanded, so any state it holds is dropped on
            // collapse.
            if (expanded.value)
                content()
        }
    }
}
