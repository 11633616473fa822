/*
 * Shows a short confirmation message as a card that slides up from the bottom of its container,
 * stays for four seconds and can be dragged down to dismiss it. ConfirmationMessage owns an
 * AnchoredDraggableState with two anchors: INITIAL at the container's minimum height and BOTTOM at
 * its maximum height. It passes that state to ConfirmationCard, which offsets itself by the
 * current drag position and accepts vertical drags. A non-null message starts the swipe-in and the
 * auto-dismiss timer. A null message hides the card through AnimatedVisibility and then moves the
 * state back to BOTTOM.
 */
package velrato.android.compose.interactivecards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import velrato.android.compose.R
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun ConfirmationCard(
    messageToShow: String,
    draggableState: AnchoredDraggableState<SwipeDirection>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset {
                // Only the vertical position changes. The anchors are supplied when the state is
                // built, so requireOffset has a value from the first frame.
                IntOffset(
                    0,
                    draggableState
                        .requireOffset()
                        .roundToInt()
                )
            }
            .anchoredDraggable(
                state = draggableState,
                orientation = Orientation.Vertical
            )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.g))
                .padding(bottom = dimensionResource(R.dimen.b)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.g)),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.b)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            Box(
                modifier = Modifier.background(colorResource(R.color.b))
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.g))
                        .padding(dimensionResource(R.dimen.g)),
                    text = messageToShow,
                    color = colorResource(R.color.B)
                )
            }
        }
    }
}

@Composable
fun ConfirmationMessage(
    message: String?,
    dismissConfirmation: () -> Unit
) {
    BoxWithConstraints {
        val density = LocalDensity.current
        // The anchors below capture these pixel values once inside remember, so a later change in
        // constraints does not move them.
        val maxHeight = with(density) { maxHeight.toPx() }
        val minHeight = with(density) { minHeight.toPx() }
        val isReset = remember { mutableStateOf(false) }
        val spec = rememberSplineBasedDecay<Float>()
        val draggableState = remember {
            AnchoredDraggableState(
                initialValue = SwipeDirection.BOTTOM,
                anchors = DraggableAnchors {
                    SwipeDirection.INITIAL at minHeight
                    SwipeDirection.BOTTOM at maxHeight
                },
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { Float.POSITIVE_INFINITY },
                snapAnimationSpec = tween(),
                decayAnimationSpec = spec
            )
        }

        val messageToShow = remember { mutableStateOf("") }
        // Only non-blank text is stored, so the card keeps its last text while it slides out after
        // message becomes null.
        if (messageToShow.value != message && !message.isNullOrBlank()) {
            messageToShow.value = message
        }

        // Keyed on message, so a new message cancels the pending delay and restarts the timer. For
        // null, the 250 ms wait outlasts the 200 ms exit slide before the snap to BOTTOM, so the
        // next message swipes in from below.
        LaunchedEffect(message) {
            if (message != null) {
                delay(4_000)
                dismissConfirmation()
                isReset.value = false
            } else {
                delay(250)
                draggableState.snapTo(SwipeDirection.BOTTOM)
                isReset.value = false
            }
        }

        LaunchedEffect(message) {
            // Swipe in animation
            message ?: return@LaunchedEffect
            // isReset turns true only 200 ms after the swipe-in ends, so the settling block below
            // does not act on this entry animation.
            draggableState.animateTo(SwipeDirection.INITIAL)
            delay(200)
            isReset.value = true
        }

        // This branch settles the card after a drag while an animation is running. The effect
        // leaves composition, and is cancelled, once either condition turns false. Example with
        // minHeight 0 at density 2: the threshold is 20 px, so an offset of 35 px goes to BOTTOM
        // and dismisses, while 15 px returns to INITIAL.
        if (draggableState.isAnimationRunning && isReset.value) {
            LaunchedEffect(Unit) {
                val thresholdDp = 10.dp
                val thresholdPx = with(density) { thresholdDp.toPx() }
                val targetValue =
                    if (draggableState.offset > thresholdPx) SwipeDirection.BOTTOM else SwipeDirection.INITIAL

                draggableState.animateTo(targetValue)

                if (targetValue == SwipeDirection.BOTTOM) {
                    dismissConfirmation()
                    delay(250)
                    // The 250 ms wait lets the card move away before the state is snapped back to
                    // INITIAL.
                    draggableState.snapTo(SwipeDirection.INITIAL)
                    isReset.value = true
                }
            }
        }

        // A zIndex of 2 draws the card above siblings with a lower zIndex in the same parent.
        val modifier = Modifier.zIndex(2f)

        // The card enters from half its height below and exits to twice its height, 200 ms each
        // way.
        AnimatedVisibility(
            visible = message != null,
            modifier = modifier,
            enter = slideInVertically(tween(200)) { height -> height / 2 },
            exit = slideOutVertically(tween(200)) { height -> height * 2 }
        ) {
            ConfirmationCard(
                messageToShow = messageToShow.value,
                draggableState = draggableState
            )
        }
    }
}
