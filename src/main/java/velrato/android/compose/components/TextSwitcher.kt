/*
 * Cycles through a list of strings by sliding one text out and the next one in every two seconds,
 * using two overlaid text slots that take turns. Each slot's visibility is driven by its own
 * transition state. A coroutine keyed on the current index waits, then writes the next string into
 * the hidden slot and flips both states. When switching is off, it only calls the callback after
 * the wait.
 */
package velrato.android.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.common.R
import kotlinx.coroutines.delay

@Composable
fun TextSwitcher(
    texts: List<String>,
    modifier: Modifier = Modifier,
    postAnimation: () -> Unit,
    autoSwitch: Boolean
) {
    // The list must hold at least one entry, because an empty list throws here. These remembered
    // values keep their state across recompositions, so passing a new list does not reset them.
    val firstText = remember { mutableStateOf(texts[0]) }
    val secondText = remember { mutableStateOf("") }
    // The two states start opposite and are only ever flipped together, so one slot is leaving
    // while the other is entering.
    val visibleFirst = remember { MutableTransitionState(true) }
    val visibleSecond = remember { MutableTransitionState(false) }
    var index by remember {
        mutableIntStateOf(0)
    }

    Box(modifier = modifier) {
        // The negative enter offset slides text in from the left, and the positive exit offset
        // slides it out to the right, each over 200 ms at linear speed.
        AnimatedVisibility(
            visibleState = visibleFirst,
            enter = slideInHorizontally(animationSpec = tween(200, easing = LinearEasing)) { fullHeight ->
                -fullHeight
            },
            exit = slideOutHorizontally(animationSpec = tween(200, easing = LinearEasing)) { heightOut -> heightOut }
        ) {
            Text(
                text = firstText.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = colorResource(R.color.text_color),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyMedium,
            )
        }

        AnimatedVisibility(
            visibleState = visibleSecond,
            enter = slideInHorizontally(animationSpec = tween(200, easing = LinearEasing)) { fullHeight ->
                -fullHeight
            },
            exit = slideOutHorizontally(animationSpec = tween(200, easing = LinearEasing)) { heightOut -> heightOut }
        ) {
            Text(
                text = secondText.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = colorResource(R.color.text_color),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyMedium,
            )
        }
    }

    // Each change of index cancels and relaunches this effect. The flag and callback it reads are
    // the ones captured at launch.
    LaunchedEffect(index) {
        delay(2000)

        // With switching off, the callback fires once, two seconds after launch, and nothing
        // moves.
        if (!autoSwitch) {
            postAnimation()
            return@LaunchedEffect
        }

        // The index wraps, so with three texts an index of 2 becomes 0. With a single text the
        // index stays 0, so the key never changes and the effect does not relaunch after its one
        // swap.
        index = if (index + 1 >= texts.size) {
            0
        } else {
            index + 1
        }

        // The next string is written into whichever slot is hidden, before that slot becomes
        // visible.
        if (visibleFirst.currentState) {
            secondText.value = texts[index]
        } else {
            firstText.value = texts[index]
        }

        // Flipping both targets in the same pass starts the outgoing and incoming slides together.
        visibleFirst.targetState = !visibleFirst.currentState
        visibleSecond.targetState = !visibleSecond.currentState
    }
}
