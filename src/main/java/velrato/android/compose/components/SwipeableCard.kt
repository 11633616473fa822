/*
 * Draws a card that can be dismissed by swiping from end to start, with a colored layer and icon
 * revealed behind it. SwipeableCard wraps Material SwipeToDismiss in AnimatedVisibility and
 * accepts only the DismissedToStart target, which clears a local visibility flag. A LaunchedEffect
 * keyed on that flag then waits and notifies the parent. DismissBackground renders the layer
 * uncovered during the swipe.
 */
package velrato.android.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import velrato.android.compose.extensions.defaultPadding
import kotlinx.coroutines.delay

@Composable
fun DismissBackground(
    modifier: Modifier = Modifier,
    dismissState: DismissState,
    backgroundColorRes: Int,
    iconRes: Int
) {
    // dismissDirection is null while the card rests, so the icon appears only once an end-to-start
    // drag has begun.
    val direction = dismissState.dismissDirection

    Row(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(backgroundColorRes)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty Spacer under SpaceBetween pushes the icon to the trailing edge.
        Spacer(modifier = Modifier)
        if (direction == DismissDirection.EndToStart) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "swipe_to_start",
                modifier = Modifier.padding(end = defaultPadding()),
                tint = Color.White
            )
        }
    }
}

@Composable
fun SwipeableCard(
    modifier: Modifier = Modifier,
    backgroundColorRes: Int,
    iconRes: Int,
    onSwipeCompleted: () -> Unit,
    dismissed: Boolean,
    content: @Composable () -> Unit
) {
    val isVisible = remember {
        mutableStateOf(true)
    }

    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it == DismissValue.DismissedToStart) {
                isVisible.value = false
                true
            } else {
                false
            }
        }
    )

    // The card stays shown while either the dismissed argument or the local flag is true.
    val hideCard = dismissed || isVisible.value

    AnimatedVisibility(
        visible = hideCard,
        exit = fadeOut(animationSpec = spring())
    ) {
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            dismissThresholds = { FractionalThreshold(.4f) },
            background = { DismissBackground(modifier, dismissState, backgroundColorRes, iconRes) },
            dismissContent = { content() }
        )
    }

    LaunchedEffect(isVisible.value) {
        // when the card has been swiped away, wait 500ms and then tell parent component
        if (!isVisible.value) {
            delay(500)
            onSwipeCompleted()
        }
        // When the parent marks the item dismissed, the flag is restored and the swipe offset is
        // reset so the card returns to its start position.
        if (dismissed) {
            isVisible.value = true
            dismissState.reset()
        }
    }
}
