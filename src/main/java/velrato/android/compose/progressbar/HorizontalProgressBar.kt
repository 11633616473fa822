/*
 * Renders one labelled percentage row. The label sits on the left and the animated percentage on
 * the right, followed by a rounded bar driven by the same animated value. The caller-owned
 * hasAnimated state is passed to animateIntValue together with the target percent, a duration
 * derived from it, 100 and linear easing. Both the text and the bar read the resulting State.
 */
package velrato.android.compose.progressbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.animateIntValue
import velrato.android.compose.extensions.toAnimationDuration
import velrato.android.compose.theme.appTypography
import velrato.android.features.common.R

@Composable
fun HorizontalProgressBar(
    label: Int,
    percent: Int,
    hasAnimated: MutableState<Boolean>,
    color: Int
) {
    // Both the percentage Text and the bar read this one State, so the number and the fill come
    // from the same animated value.
    val value: State<Int> = hasAnimated.animateIntValue(percent, percent.toAnimationDuration(), 100, LinearEasing)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.content_padding_top),
                bottom = dimensionResource(id = R.dimen.content_padding_bottom)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = label),
            color = colorResource(id = R.color.label_text),
            style = appTypography().bodyLarge
        )

        // A value of 0 shows an empty string rather than "0%", so nothing appears until the
        // animated value rises above zero, and a target of 0 never shows a number.
        Text(
            text = if (value.value > 0) "${value.value}%" else "",
            color = colorResource(id = R.color.value_text),
            fontWeight = FontWeight.Bold,
            style = appTypography().bodyLarge
        )
    }

    // This is emitted after the Row as a sibling, so whether it sits below the text depends on the
    // caller's layout. The color parameter is a resource id resolved here, and
    // RoundedHorizontalProgressBar clamps the progress it receives to 0..1.
    RoundedHorizontalProgressBar(
        progress = ExtensionsUtils.ratio(value.value, 100f),
        modifier = Modifier
            .height(8.dp)
            .fillMaxWidth(),
        progressColor = colorResource(id = color),
        backgroundColor = colorResource(id = R.color.progress_background)
    )
}
