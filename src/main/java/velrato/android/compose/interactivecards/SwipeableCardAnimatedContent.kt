/*
 * Holds one swipeable card's settings as mutable fields and renders them as a SwipeToDismissBox
 * with DismissBackground behind it. Every field must be assigned before SwipeableCardContent
 * composes.
 */
package velrato.android.compose.interactivecards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * dismissState and content are lateinit, so reading them before assignment throws
 * UninitializedPropertyAccessException. The resource ids default to 0 and the tints to
 * Color.Unspecified.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class SwipeableCardAnimatedContent {
    var onDismissed: (() -> Unit)? = null
    lateinit var dismissState: SwipeToDismissBoxState
    var modifier: Modifier = Modifier
    var backgroundColorRes: Int = 0
    var endIconRes: Int = 0
    var startIconRes: Int? = null
    var startIconTint: Color = Color.Unspecified
    var endIconTint: Color = Color.Unspecified
    lateinit var content: @Composable () -> Unit

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SwipeableCardContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        // A null onDismissed turns off start-to-end dismissal, while end-to-start stays always
        // enabled.
        val allowStartToEndSwipe = onDismissed != null
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                DismissBackground(
                    modifier = modifier,
                    dismissState = dismissState,
                    backgroundColorRes = backgroundColorRes,
                    endIconRes = endIconRes,
                    startIconRes = startIconRes,
                    startIconTint = startIconTint,
                    endIconTint = endIconTint
                )
            },
            modifier = Modifier,
            enableDismissFromStartToEnd = allowStartToEndSwipe,
            enableDismissFromEndToStart = true,
            content = {
                content()
            }
        )
    }
}
