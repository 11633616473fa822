/*
 * Wraps list item content in a Material 3 swipe-to-dismiss box whose confirm callback runs the
 * matching completion callback, refuses the state change and raises a flag for that direction
 * instead. While a flag is up the item is hidden with a shrink-and-fade exit. The effect for that
 * flag waits out the animation when the item is on screen in the LazyListState, then clears the
 * flag and resets the swipe state so the item shows again, settled. A separate effect on swipe
 * progress gives one haptic pulse each time the drag passes 30%. DismissBackground draws the
 * colored area and direction icon behind the card, and dismissAfterDelay is a standalone reset
 * helper.
 */
package velrato.android.compose.interactivecards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import velrato.android.common.presentation.hapticfeedback.HapticFeedbackManager
import velrato.android.compose.extensions.horizontalPadding
import kotlinx.coroutines.delay

/**
 * Fills the space behind the card with a color resource and shows an icon for the current drag
 * direction. The start icon appears only for a start-to-end drag with a non-null startIconRes, and
 * the end icon only for an end-to-start drag. When the state reports Settled, neither icon
 * appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissBackground(
    modifier: Modifier = Modifier,
    dismissState: SwipeToDismissBoxState,
    @ColorRes backgroundColorRes: Int,
    @DrawableRes endIconRes: Int,
    @DrawableRes startIconRes: Int? = null,
    startIconTint: Color,
    endIconTint: Color
) {
    val dismissDirection = dismissState.dismissDirection
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = backgroundColorRes)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (dismissDirection == SwipeToDismissBoxValue.StartToEnd && startIconRes != null) {
            Icon(
                painter = painterResource(id = startIconRes),
                contentDescription = "swipe_to_end",
                modifier = Modifier.padding(start = horizontalPadding()),
                tint = startIconTint,
            )
        }

        // The weighted spacer takes all spare width, so the end icon stays at the right edge even
        // when no start icon is drawn.
        Spacer(modifier = Modifier.weight(1f))

        if (dismissDirection == SwipeToDismissBoxValue.EndToStart) {
            Icon(
                painter = painterResource(id = endIconRes),
                contentDescription = "swipe_to_start",
                modifier = Modifier.padding(end = horizontalPadding()),
                tint = endIconTint,
            )
        }
    }
}


/**
 * Reports completed swipes through the two callbacks and then restores the card. isEnabled
 * switches the drag gesture on or off, and animationDuration, in milliseconds, sets both the exit
 * animation and the wait before restoring.
 */
@OptIn(ExperimentalMaterial3Api::class)
// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("SwipeableItemContainer")
@Composable
fun SwipeableItemContainer(
    modifier: Modifier = Modifier,
    index: Int,
    listState: LazyListState,
    startIndex: Int,
    itemCount: Int,
    key: Int? = null,
    backgroundColor: Color = Color.White,
    swipeColor: Color = Color.White,
    onRightToLeftSwipeCompleted: () -> Unit,
    onLeftToRightSwipeCompleted: () -> Unit,
    animationDuration: Int = 300,
    isEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    // There is one flag per direction, and each stays true from a confirmed swipe until its effect
    // restores the card. While either is true, the AnimatedVisibility below hides the content.
    var endToStartFlag by remember { mutableStateOf(false) }
    var startToEndFlag by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Keeps the haptic to a single pulse per crossing of the 30% progress mark.
    var hapticFlag by remember { mutableStateOf(false) }
    // Recomputed when the list layout changes, and true only while some visible item has this
    // index.
    val itemVisible by remember { derivedStateOf { isItemVisible(listState, index) } }

    // confirmValueChange always returns false, so the box never settles in a dismissed value, and
    // the card's visibility is driven by the flags instead.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            onDismissValueChange(
                onRightToLeftSwipeCompleted,
                onLeftToRightSwipeCompleted,
                { startToEndFlag = it },
                { endToStartFlag = it },
                it
            )
        },
        positionalThreshold = ::progressToThreshold // 35% of the card width has to get reached
    )

    // Example: progress rising from 0.25 to 0.32 toward EndToStart fires once. Moving on to 0.6
    // fires nothing more, and dropping back to 0.2 re-arms the pulse.
    LaunchedEffect(key1 = dismissState.progress) {
        val progress = dismissState.progress
        val target = dismissState.targetValue

        if (progress > 0.3f && !hapticFlag && target != SwipeToDismissBoxValue.Settled) {
            HapticFeedbackManager.performFeedback(context)
            hapticFlag = true
        }
        if (progress <= 0.3f) {
            hapticFlag = false
        }
    }

    // An off-screen item skips the wait because its exit animation cannot be seen. The flag is
    // cleared before reset(), so the card reappears while the swipe state returns to Settled.
    LaunchedEffect(endToStartFlag) {
        if (endToStartFlag) {
            (if (itemVisible) delay(animationDuration.toLong()) else Unit)
            endToStartFlag = false
            dismissState.reset()
        }
    }

    // Mirrors the end-to-start effect for the start-to-end flag.
    LaunchedEffect(startToEndFlag) {
        if (startToEndFlag) {
            (if (itemVisible) delay(animationDuration.toLong()) else Unit)
            startToEndFlag = false
            dismissState.reset()
        }
    }

    // The exit shrinks toward the top over animationDuration and fades out. No enter transition is
    // given, so AnimatedVisibility's default enter runs when the flags clear.
    AnimatedVisibility(
        visible = !endToStartFlag && !startToEndFlag,
        exit = shrinkVertically(
            animationSpec = tween(animationDuration),
            shrinkTowards = Alignment.Top
        ) + fadeOut()
    ) {
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                DismissBackground(
                    modifier = modifier,
                    dismissState = dismissState,
                    backgroundColorRes = startIndex,
                    endIconRes = itemCount,
                    startIconRes = key,
                    startIconTint = backgroundColor,
                    endIconTint = swipeColor
                )
            },
            gesturesEnabled = isEnabled,
            content = {
                content()
            }
        )
    }
}

/**
 * A StartToEnd request calls the second callback, which the caller passes as
 * onLeftToRightSwipeCompleted, then raises the start-to-end flag. EndToStart calls the first
 * callback, onRightToLeftSwipeCompleted. Every branch returns false.
 */
private fun onDismissValueChange(
    onLeftDissmissed: () -> Unit,
    onRightDismissed: () -> Unit,
    onStartToEndDismissed: (Boolean) -> Unit,
    onEndToStartDismissed: (Boolean) -> Unit,
    value: SwipeToDismissBoxValue
): Boolean = when (value) {
    SwipeToDismissBoxValue.StartToEnd -> {
        onRightDismissed()
        onStartToEndDismissed(true)
        false
    }

    SwipeToDismissBoxValue.EndToStart -> {
        onLeftDissmissed()
        onEndToStartDismissed(true)
        false
    }

    else -> false
}

/**
 * An empty visible list gives false. Example: with indices 4 to 9 on screen, index 3 gives false.
 */
private fun isItemVisible(listState: LazyListState, index: Int): Boolean {
    val layoutInfo = listState.layoutInfo
    return layoutInfo.visibleItemsInfo.any { item ->
        item.index == index
    }
}

// Resets a swiped card after a short delay and then marks it as dismissed
@OptIn(ExperimentalMaterial3Api::class)
suspend fun dismissAfterDelay(
    dismissState: SwipeToDismissBoxState,
    isDismissEnabled: Boolean,
    onItemDismissed: MutableState<Boolean>
) {
    // Does nothing when the card is settled or dismissing is off. onItemDismissed is set only
    // after reset() returns.
    if (dismissState.currentValue != SwipeToDismissBoxValue.Settled && isDismissEnabled) {
        delay(500)
        dismissState.reset()
        onItemDismissed.value = true
    }
}

// The card should get swiped at least 35% of its width to trigger the onDismissValueChange
private fun progressToThreshold(it: Float) = it * .35f
