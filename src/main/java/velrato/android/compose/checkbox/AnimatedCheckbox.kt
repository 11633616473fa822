package velrato.android.compose.checkbox

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.android.common.presentation.hapticfeedback.HapticFeedbackManager

/**
 * An animated checkbox Composable function that transitions between [checked] and unchecked states.
 *
 * This Composable displays a circular checkbox that can be either checked or unchecked. It animates
 * a scaling effect when the state changes and supports custom colors for both the checked and unchecked
 * states, as well as a customizable icon that appears when checked.
 *
 * @param modifier A [Modifier] to apply to the checkbox.
 * @param checked The initial checked state of the checkbox. Defaults to `false` (unchecked).
 * @param iconRes The resource ID of the icon to display when the checkbox is checked.
 * @param iconColor The color of the icon displayed. Defaults to the theme's primary color.
 * @param checkedColor The color to fill the checkbox when it is checked.
 * @param uncheckedColor The color to use for the checkbox's stroke when it is unchecked.
 * @param onCheckedChange A callback function that is invoked when the checked state changes. It receives
 * the new checked state as a [Boolean].
 *
 * @see Canvas For more on how the checkbox is drawn using circles.
 * @see Icon For the icon displayed when checked.
 */
@Composable
fun AnimatedCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    iconRes: Int,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    checkedColor: Color,
    uncheckedColor: Color,
    onCheckedChange: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Local copy of the checked state, so a tap flips the box at once without waiting for the
    // caller to pass a new value. The parameter only seeds it here.
    val isCheckedState = remember { mutableStateOf(checked) }

    // The animation targets the local state, not the parameter, so it plays on tap. A checked box
    // scales to 1.3, drawing 40dp as 52dp. Scaling changes only drawing, not layout size.
    val transition = updateTransition(targetState = isCheckedState.isChecked(), label = "Checkbox Transition")
    val scale by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 300, easing = FastOutSlowInEasing) },
        label = "Scale Animation"
    ) { checked ->
        if (checked) 1.3f else 1f
    }

    // Keyed on the parameter, so this only re-syncs when the caller passes a different value. If
    // the caller keeps passing the same value after a tap, the tapped state stays and the two can
    // differ.
    LaunchedEffect(checked) {
        isCheckedState.apply { this.setChecked(checked) }
    }

    Box(
        modifier = modifier
            .size(40.dp)
            .scale(scale)
            .clip(CircleShape)
            .clickable {
                onCheckboxClick(onCheckedChange, context, isCheckedState)
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.size(24.dp),
            onDraw = {
                drawCheckboxCircle(checkedColor, uncheckedColor, isCheckedState, this)
            }
        )

        // The icon is drawn over the filled circle at the same 24dp size, and only while checked.
        if (isCheckedState.isChecked()) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "Checkbox Icon",
                modifier = Modifier.size(24.dp),
                tint = iconColor
            )
        }
    }
}

private fun MutableState<Boolean>.isChecked(): Boolean = value

private fun drawCheckboxCircle(
    checkedColor: Color,
    uncheckedColor: Color,
    checked: MutableState<Boolean>,
    drawScope: DrawScope
) {
    if (checked.isChecked()) {
        // The filled circle is inset by 2dp. On the 24dp canvas that gives a radius of 12 - 2 =
        // 10dp.
        drawScope.drawCircle(
            color = checkedColor,
            radius = drawScope.size.minDimension / 2 - with(drawScope) { 2.dp.toPx() }
        )
    } else {
        // The stroke is centred on the 12dp radius, so half its 3dp width (1.5dp) falls outside
        // the 24dp canvas.
        drawScope.drawCircle(
            color = uncheckedColor,
            radius = drawScope.size.minDimension / 2,
            style = Stroke(width = with(drawScope) { 3.dp.toPx() }, cap = StrokeCap.Round, join = StrokeJoin.Round)
        )
    }
}

private fun MutableState<Boolean>.setChecked(newState: Boolean) {
    value = newState
}

private fun onCheckboxClick(
    onCheckedChange: (Boolean) -> Unit,
    context: android.content.Context,
    isCheckedState: MutableState<Boolean>
) {
    // The state is flipped before the callback runs, so the callback receives the new value.
    // Haptic feedback follows both steps.
    isCheckedState.setChecked(!isCheckedState.isChecked())
    onCheckedChange(isCheckedState.isChecked())
    HapticFeedbackManager.performFeedback(context)
}
