/*
 * Builds a collapsible Material 3 card whose header row switches between two title strings and
 * shows or hides caller-supplied content. The expanded flag lives in remembered local state, so
 * each card tracks its own open state and loses it when it leaves composition or on a
 * configuration change. Tapping the header flips the flag, which then drives the title choice, the
 * arrow rotation and whether the content is composed. animateContentSize smooths the resulting
 * height change.
 */
package velrato.android.compose.interactivecards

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
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

/**
 * Titles arrive as string resource IDs. Font size defaults to the theme's bodyMedium size and
 * weight defaults to bold. Because content defaults to empty, an expanded card with no content
 * shows only its header.
 */
@Composable
fun ExpandableCard(
    @StringRes expandedTitleRes: Int,
    @StringRes collapsedTitleRes: Int,
    titleFontSize: TextUnit = virtuagymTypography().bodyMedium.fontSize,
    titleFontWeight: FontWeight = FontWeight.Bold,
    content: @Composable () -> Unit = {}
) {
    var expanded: Boolean by remember { mutableStateOf(value = false) }
    // Moves between 0 and 180 degrees so the arrow flips when expanded, using the default
    // animation spec because none is given.
    val rotation: Float by animateFloatAsState(if (expanded) 180f else 0f)
    // Chosen again on every recomposition, so a true expanded flag selects expandedTitleRes.
    val titleRes: Int = if (expanded) expandedTitleRes else collapsedTitleRes

    // The size animation runs for 300 ms and decelerates toward the end, easing the height change
    // when content appears or disappears.
    Card(
        Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
    ) {
        // Only the top padding is set here, so spacing below comes from the header's bottom
        // padding and from the content itself.
        Column(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.c))
                .padding(
                    start = dimensionResource(R.dimen.g),
                    end = dimensionResource(R.dimen.g),
                    top = dimensionResource(R.dimen.g)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole full-width header is clickable, not just the arrow, and each click toggles
            // expanded.
            Box (
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.b))
                    .clickable { expanded = !expanded }) {
                // The explicit fontSize and fontWeight override the matching values in style, and
                // maxLines keeps the title on one line.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.l))
                        .align(Alignment.CenterStart),
                    color = colorResource(R.color.s),
                    fontSize = titleFontSize,
                    fontWeight = titleFontWeight,
                    maxLines = 1,
                    style = virtuagymTypography().bodyMedium
                )

                // Reads the animated rotation, so the arrow turns gradually rather than snapping.
                Icon(
                    painter = painterResource(R.drawable.f),
                    contentDescription = "dropdown_arrow",
                    modifier = Modifier.align(Alignment.CenterEnd)
                        .rotate(rotation),
                    tint = colorResource(R.color.s)
                )
            }

            // Content is composed only while expanded, so any state remembered inside it is
            // discarded on collapse.
            if (expanded) {
                content()
            }
        }
    }
}

// Sample content for an expanded card.
private val sampleExpandedContent: @Composable () -> Unit = {
    Text(
        text = "This is the expanded content.",
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.g),
            end = dimensionResource(R.dimen.g),
            bottom = dimensionResource(R.dimen.g)
        )
    )
}
