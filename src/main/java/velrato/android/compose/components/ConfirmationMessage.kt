/*
 * Shows a confirmation card that slides in when a non-null message arrives, asks the caller to
 * dismiss it after four seconds, and can be swiped down to dismiss it sooner. ConfirmationMessage
 * holds the swipe state, the text and the timers, and passes them to ConfirmationCard, which draws
 * the card at the current swipe offset. Visibility and the timer follow only the message value the
 * caller passes in.
 */
package velrato.android.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.zIndex
import velrato.android.compose.R
import kotlinx.coroutines.delay
import velrato.android.compose.interactivecards.SwipeDirection

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmationMessage(
    message: String?,
    dismissConfirmation: () -> Unit,
) {

    BoxWithConstraints {
        val density = LocalDensity.current
        val minHeight = with(density) { this@BoxWithConstraints.minHeight.toPx() }
        val maxHeight = with(density) { this@BoxWithConstraints.maxHeight.toPx() }
        // The anchors are the constraint heights in pixels, as the offset is applied in pixels.
        val colAnchors = mapOf(
            minHeight to SwipeDirection.INITIAL,
            maxHeight to SwipeDirection.BOTTOM,
        )
        val confirmationMessageState = rememberSwipeableState(SwipeDirection.INITIAL)
        // Starts empty and takes only non-blank messages, so the previous text stays on screen
        // while the card slides out after message becomes null. A blank non-null message also
        // keeps the old text while showing the card and starting the timer.
        val messageToShow = remember { mutableStateOf("") }

        if (message != messageToShow.value) {
            if (message?.isNotBlank() == true) {
                messageToShow.value = message
            }
        }

        // While a released drag is settling, this chooses the target itself. With maxHeight 900
        // px, an offset above 300 px goes to BOTTOM in 100 ms, and any other offset returns to
        // INITIAL in 200 ms.
        if (confirmationMessageState.isAnimationRunning) {
            LaunchedEffect(Unit) {
                val scrollToSide =
                    if (confirmationMessageState.offset.value > maxHeight / 3) { SwipeDirection.BOTTOM } else { SwipeDirection.INITIAL }
                confirmationMessageState.animateTo(
                    scrollToSide, anim = tween(if (scrollToSide == SwipeDirection.BOTTOM) 100 else 200)
                )

                // After a swipe-off the caller is told to dismiss. The 250 ms wait outlasts the
                // 200 ms exit slide before the card returns to its resting anchor.
                if (scrollToSide == SwipeDirection.BOTTOM) {
                    dismissConfirmation()
                    delay(250)
                    confirmationMessageState.snapTo(SwipeDirection.INITIAL)
                }
            }
        }

        // Keyed on message, so each new message restarts the four-second countdown and null
        // cancels a pending one. On null it waits past the exit slide, then resets the offset so
        // the next card appears unshifted.
        LaunchedEffect(message) {
            if (message != null) {
                delay(4000)
                dismissConfirmation()
            } else {
                delay(250)
                confirmationMessageState.snapTo(SwipeDirection.INITIAL)
            }
        }

        // The card enters and leaves by sliding half its own height over 200 ms.
        AnimatedVisibility(
            visible = message != null,
            enter = slideInVertically(
                animationSpec = tween(200),
                initialOffsetY = { it / 2 }
            ),
            exit = slideOutVertically(
                animationSpec = tween(200),
                targetOffsetY = { it / 2 }
            )
        ) {
            ConfirmationCard(messageToShow.value, colAnchors, confirmationMessageState)
        }
    }
}

/**
 * Draws the card and makes it draggable vertically between the given anchors. The offset lambda
 * moves the card by the drag amount during layout rather than through recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmationCard(
    messageToShow: String,
    swipeAnchors: Map<Float, SwipeDirection>,
    swipeableState: SwipeableState<SwipeDirection>
) {
    // A released drag settles to the anchor it has passed more than half the distance toward.
    Box(
        modifier = Modifier
            .zIndex(0f)
            .swipeable(
                state = swipeableState,
                anchors = swipeAnchors,
                orientation = Orientation.Vertical,
                thresholds = { _, _ -> FractionalThreshold(0.5f) }
            )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.f))
                .padding(bottom = dimensionResource(R.dimen.b))
                .offset {
                    // Only the vertical swipe offset is applied, truncated to whole pixels.
                    IntOffset(0, swipeableState.offset.value.toInt())
                },
            shape = RoundedCornerShape(dimensionResource(R.dimen.f)),
            elevation = 0.dp,
        ) {
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.a))
            ) {
                Text(
                    text = messageToShow,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.f))
                        .padding(dimensionResource(R.dimen.f)),
                    color = colorResource(R.color.w)
                )
            }
        }
    }
}
