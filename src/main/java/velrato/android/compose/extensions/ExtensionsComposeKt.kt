/*
 * Collects Compose helpers for a feature module: brand colours read from app preferences with
 * resource fallbacks, spacing values, modifiers for clipping, click throttling, shadows and test
 * tags, keyboard and lifecycle observers, system-bar styling, boolean-driven animations and
 * navigation transitions. Many later functions only delegate to earlier ones, so the behaviour
 * sits in primaryColor, clickableWithClickGuard, drawShadow, keyboardAsState, progressToDuration,
 * the system-bar setters and the slide transitions. Scroll locking works through a
 * MutableState<Job?> the caller owns: disableScrolling stores the lock job in it and
 * cancelScrolling cancels and clears it. The system-bar and primaryColor helpers cast LocalContext
 * to ComponentActivity and need an activity of that type as host.
 */
package velrato.android.compose.extensions

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntRange
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.clamp
import velrato.android.common.extensions.dividedBy
import velrato.android.common.extensions.valueIfTrue
import velrato.android.features.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.platform.testTag as platformTestTag

@Composable
fun primaryColor(): Color {
    // The cast throws ClassCastException when the composition's context is not a ComponentActivity
    // itself, for example a wrapped context.
    val context = LocalContext.current as ComponentActivity
    // remember has no keys, so the preference is read once per call site; a later change to the
    // stored colour is seen only after that call site leaves and re-enters composition.
    val me = remember {
        // When the package name contains the fixed substring the result is forced to -1, which
        // sends the caller to the resource colour; otherwise the stored int is used, with -1 as
        // the default when the key is absent.
        val color = context.packageName.takeIf { it.contains("velrato.virtuagym.foodtracker") }?.let {
            -1
        } ?: VelratoAppBase.prefs.getInt("primary_club.gradient_start", -1)
        color
    }
    // -1 is the "nothing stored" sentinel, so a stored value of exactly -1 also ends up as the
    // resource colour.
    return me.takeIf { it != -1 }?.let { androidx.compose.ui.graphics.Color(it) } ?: colorResource(velrato.android.features.common.R.color.b)
}

@Composable
fun accentColor(): Color {
    // Same read-once pattern as primaryColor, but with no package-name check, so the stored accent
    // colour is used whenever it is not -1.
    val me = remember {
        val value = VelratoAppBase.prefs.getInt("primary_club.accent_color", -1)
        value
    }
    return me.takeIf { it != -1 }?.let { androidx.compose.ui.graphics.Color(it) } ?: colorResource(velrato.android.features.common.R.color.a)
}

/**
 * The keyline and spacing helpers resolve dimension resources for the current configuration, so
 * their values can differ by resource qualifier, unlike the fixed dp helpers further down.
 */
@Composable
fun keyline1(): Dp =
    dimensionResource(R.dimen.f)

@Composable
fun keyline1Minus4Dp(): Dp =
    dimensionResource(R.dimen.g)

@Composable
fun keyline1Plus8Dp(): Dp =
    dimensionResource(R.dimen.h)

@Composable
fun keyline2(): Dp =
    dimensionResource(R.dimen.i)

@Composable
fun contentSpacing(): Dp =
    dimensionResource(R.dimen.b)

@Composable
fun labelSpacing(): Dp =
    dimensionResource(R.dimen.k)

/**
 * composed is needed because dimensionResource is composable; the radius is resolved when each
 * modified element composes, not when the modifier chain is built.
 */
fun Modifier.roundedCorners(@DimenRes dimensionRes: Int = R.dimen.e): Modifier = composed {
    clip(RoundedCornerShape(dimensionResource(dimensionRes)))
}

/**
 * With mergeDescendants false this node does not absorb its children's semantics; the label
 * applies to this node only.
 */
fun Modifier.withContentDescription(label: String): Modifier =
    semantics(mergeDescendants = false) {
        contentDescription = label
    }

/**
 * When condition is false the receiver is returned unchanged; otherwise the lambda runs on a fresh
 * Modifier and its chain is appended with then, so the receiver is not duplicated.
 */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier) = if (condition) then(Modifier.modifier()) else this

/**
 * Ignores clicks that follow the last accepted click within [guardMillis].
 */
fun Modifier.clickableWithClickGuard(
    enabled: Boolean = true,
    guardMillis: Long = 500L,
    onClick: () -> Unit
): Modifier = composed {
    // Starts at 0 so the first click always passes, because the current wall-clock time is far
    // more than guardMillis past zero.
    val lastClickTime = remember { mutableStateOf(0L) }
    // Keyed on guardMillis and onClick; a new onClick lambda rebuilds this closure, but the
    // timestamp survives because it is remembered on its own. With a 500 ms guard, clicks at 1000,
    // 1300 and 1600 ms: 1000 is accepted, 1300 is dropped (300 < 500), 1600 is accepted (600 ≥
    // 500). A dropped click leaves the timestamp alone, so the window is measured from the last
    // accepted click.
    val guardedOnClick: () -> Unit = remember(key1 = guardMillis, key2 = onClick) {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime.value >= guardMillis) {
                lastClickTime.value = currentTime
                onClick()
            }
        }
    }

    clickable(
        enabled = enabled,
        onClick = guardedOnClick,
    )
}

/**
 * With no stored job this only writes null; clearing the reference lets disableScrolling start a
 * fresh lock later.
 */
fun cancelScrolling(scrollingJob: MutableState<Job?>) {
    scrollingJob.value?.let { it.cancel() }
    scrollingJob.value = null
}

/**
 * Locks the list by holding a scroll at PreventUserInput priority that suspends until cancelled.
 * Any earlier lock job is cancelled first, so the state holds at most one lock; release it with
 * cancelScrolling.
 */
fun LazyListState.disableScrolling(scrollingJob: MutableState<Job?>, scope: CoroutineScope) {
    scrollingJob.value?.cancel()
    scrollingJob.value = scope.launch {
        scroll(scrollPriority = MutatePriority.PreventUserInput) {
            awaitCancellation()
        }
    }
}

/**
 * Listens to show/hide events of the keyboard.
 */
@Composable
fun keyboardAsState(): State<Keyboard> {
    // Starts as Closed and changes only after the first global layout pass delivers a measurement.
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    // Keyed on the view, so the listener is registered again if the view changes; onDispose
    // removes it so it does not stay attached to the view tree after this composable leaves.
    DisposableEffect(view) {
        // Runs on every global layout pass; writing an unchanged value to the state does not
        // trigger recomposition.
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            // Example: root height 2000 px and visible frame bottom 1400 px give a gap of 600 px,
            // which exceeds 15% (300 px), so the state becomes Opened; a 100 px gap from a
            // navigation bar stays Closed.
            val screenHeight = view.rootView.height

            // Calculate the keyboard height
            val keyboardHeight = screenHeight - rect.bottom

            // Heuristic for detecting the keyboard
            val isKeyboardOpen = keyboardHeight > screenHeight * 0.15

            keyboardState.value = if (isKeyboardOpen) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    // Handed back as read-only State so callers observe the value without writing it.
    return keyboardState
}

@Composable
fun LazyListState.OnScrollToBottom(threshold: Int = 0, onBottomReachedAction: () -> Unit) {
    // Near bottom means the last visible index is at least totalItemsCount minus max(1,
    // threshold). With 20 items, threshold 0 needs index 19 visible and threshold 3 needs index 17
    // or higher; an empty or unlaid list has no visible items and gives false.
    fun isNearBottom(state: LazyListState, threshold: Int): Boolean {
        val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        return lastVisibleItem.index >= state.layoutInfo.totalItemsCount - max(
            1,
            threshold
        )
    }

    val isNearBottomState = remember {
        // remember has no key on threshold, so the threshold from the first composition stays in
        // use even if the caller later passes another one.
        derivedStateOf { isNearBottom(this, threshold) }
    }

    // snapshotFlow emits only when the boolean changes, so the action fires on the transition to
    // near-bottom, not on every scroll. Keying on totalItemsCount restarts collection when items
    // are added, which emits the current value again and fires the action again if the list is
    // still near the bottom.
    LaunchedEffect(isNearBottomState, layoutInfo.totalItemsCount) {
        snapshotFlow { isNearBottomState.value }
            .collectLatest { nearBottom ->
                if (nearBottom) {
                    // onBottomReachedAction does not suspend, so collectLatest cannot cut it
                    // short; it always runs to completion.
                    onBottomReachedAction()
                }
            }
    }
}

/**
 * The default alpha is 0, so nothing visible is drawn unless a caller passes an alpha; the shadow
 * is painted behind the node's content.
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind {
    drawShadow(color, alpha, cornersRadius, shadowBlurRadius, offsetX, offsetY, this)
}

private fun drawShadow(
    color: Color,
    alpha: Float,
    cornersRadius: Dp,
    shadowBlurRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    drawScope: DrawScope
) {
    // The shadow gets the requested alpha, while the paint's own colour is fully transparent, so
    // the rounded rectangle body stays invisible and only its shadow layer shows.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0.toFloat()).toArgb()

    with(drawScope) {
        drawContext.canvas.apply {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = transparentColor

            // On Android a shadow-layer radius of 0 removes the layer, so shadowBlurRadius must be
            // positive for a shadow to appear; the offsets move only the shadow, not the
            // rectangle.
            frameworkPaint.setShadowLayer(
                shadowBlurRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor
            )

            // The rectangle spans the node's full size from its origin, so the shadow follows the
            // node's bounds and corner radius.
            drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                cornersRadius.toPx(),
                cornersRadius.toPx(),
                paint
            )
        }
    }
}

/**
 * Example: an 8% alpha black shadow with 16 dp corners and an 8 dp blur, shifted down by offsetY
 * when one is given.
 */
fun Modifier.cardShadow(offsetY: Dp = 0.dp) =
    shadow(alpha = 0.08f, cornersRadius = 16.dp, shadowBlurRadius = 8.dp, offsetY = offsetY)

/**
 * The effect is keyed on the view only, so a later change of color or darkIcons is not applied
 * while the same view stays; the empty onDispose means the styling remains after this composable
 * leaves.
 */
@Composable
fun SetStatusBarColor(@ColorRes color: Int, darkIcons: Boolean = false) {
    val context = LocalContext.current as ComponentActivity
    val view = LocalView.current
    val colorInt = colorResource(color).toArgb()

    DisposableEffect(view) {
        // enableEdgeToEdge is called with only the status bar style, so the navigation bar goes
        // back to the library's default style on every call.
        context.enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(colorInt, colorInt))
        val window = context.window
        val windowInsetsController = WindowCompat.getInsetsController(window, view)
        // This runs after enableEdgeToEdge so it overrides the icon appearance the style just set;
        // it is the negation of darkIcons, so the default false sets it to true.
        windowInsetsController.isAppearanceLightStatusBars = !darkIcons
        onDispose {}
    }
}

@Composable
fun SetNavigationBarColor(@ColorRes color: Int, darkIcons: Boolean = false) {
    val context = LocalContext.current as ComponentActivity
    val view = LocalView.current
    val colorInt = colorResource(color).toArgb()
    DisposableEffect(view) {
        // Only navigationBarStyle is passed, so the status bar falls back to the default style;
        // when both this and SetStatusBarColor run, the effect that runs last decides the other
        // bar.
        context.enableEdgeToEdge(
            navigationBarStyle = if (darkIcons) SystemBarStyle.dark(colorInt) else SystemBarStyle.light(colorInt, colorInt)
        )
        onDispose {}
    }
}

@Composable
fun SetSystemBarsColor(
    @ColorRes statusBarColor: Int,
    @ColorRes navigationBarColor: Int,
    darkIcons: Boolean = false,
    darkIconsNavigationBar: Boolean = false
) {
    val context = LocalContext.current as ComponentActivity
    val view = LocalView.current
    val statusBarColorInt = colorResource(statusBarColor).toArgb()
    val navigationBarColorInt = colorResource(navigationBarColor).toArgb()
    DisposableEffect(view) {
        // Both bars are styled in one enableEdgeToEdge call, so neither setting resets the other,
        // as happens with the single-bar setters.
        context.enableEdgeToEdge(
            statusBarStyle = if (darkIcons) SystemBarStyle.dark(statusBarColorInt) else SystemBarStyle.light(statusBarColorInt, statusBarColorInt),
            navigationBarStyle = if (darkIconsNavigationBar) SystemBarStyle.dark(navigationBarColorInt) else SystemBarStyle.light(navigationBarColorInt, navigationBarColorInt)
        )
        onDispose {}
    }
}

@Composable
fun animateFloatTo(
    animate: MutableState<Boolean>,
    targetValue: Float,
    duration: Int,
    delay: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Float> {
    // When valueIfTrue yields null the target is 0f. Setting the flag to true animates from 0
    // toward targetValue with the tween, and setting it back to false animates back to 0.
    return animateFloatAsState(
        targetValue = animate.value.valueIfTrue(targetValue) ?: 0f,
        animationSpec = TweenSpec<Float>(
            durationMillis = duration,
            delay = delay,
            easing = easing
        )
    )
}

@Composable
fun animateIntTo(animate: MutableState<Boolean>, targetValue: Int, duration: Int, delay: Int = 0, easing: Easing = LinearOutSlowInEasing): State<Int> {
    // Same scheme as animateFloatTo for Int values, with 0 as the target while the flag is off.
    return animateIntAsState(
        targetValue = animate.value.valueIfTrue(targetValue) ?: 0,
        animationSpec = TweenSpec<Int>(
            durationMillis = duration,
            delay = delay,
            easing = easing
        )
    )
}

/**
 * The scaled part is progress/100 of MAX_ANIM_DURATION, raised to at least MIN_ANIM_DURATION: 50
 * gives 300 ms, 100 gives 600 ms, and 10 gives 60 ms, which is raised to 200 ms.
 */
fun progressToDuration(@IntRange(from = 0, to = 100) progress: Int): Int {
    return Math.max(
        MIN_ANIM_DURATION.toFloat(),
        (progress.clamp(0, 100).dividedBy(100f) * MAX_ANIM_DURATION).toInt().toFloat()
    ).toInt()
}

/**
 * quantity picks the plural form only; to show the number in the text it must also be passed in
 * formatArgs.
 */
@Composable
fun pluralResource(id: Int, quantity: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, quantity, *formatArgs)

/**
 * In the slide helpers the Left and Right directions are absolute and ignore layout direction, and
 * each tween is 300 ms with no delay. Here the entering screen starts off the left side and moves
 * toward the right edge.
 */
fun slideInFromRightTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) {
    return {
        slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300, 0))
    }
}

/**
 * The leaving screen moves toward the right edge until it is fully off screen.
 */
fun slideOutToRightTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) {
    return {
        slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300, 0))
    }
}

/**
 * The entering screen starts off the right side and moves toward the left edge.
 */
fun slideInFromLeftTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) {
    return {
        slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300, 0))
    }
}

/**
 * The leaving screen moves toward the left edge until it is fully off screen.
 */
fun slideOutToLeftTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) {
    return {
        slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300, 0))
    }
}

/**
 * All three parts wait 120 ms and then run for 280 ms, ending together at 400 ms; initialOffset is
 * 15 pixels, not a fraction of the width, so the slide is a small nudge combined with the fade and
 * a scale from 0.95.
 */
fun forwardEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) {
    return {
        fadeIn(animationSpec = tween(280, 120))
            .plus(slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(280, 120), initialOffset = { 15 }))
            .plus(scaleIn(animationSpec = tween(280, 120), initialScale = 0.95f))
    }
}

/**
 * The leaving screen fades only to half alpha, moves 85 pixels toward the right and shrinks to
 * 0.95 over 300 ms, so it is still partly visible until the transition removes it.
 */
fun forwardExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) {
    return {
        fadeOut(animationSpec = tween(300, 0), targetAlpha = 0.5f)
            .plus(slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300, 0), targetOffset = { 85 }))
            .plus(scaleOut(animationSpec = tween(300, 0), targetScale = 0.95f))
    }
}

/**
 * Returns at once; the scroll runs in the caller's scope. max keeps the target at page 0, so
 * calling it on the first page animates to where the pager already is.
 */
fun PagerState.goOnePageBack(scope: CoroutineScope) {
    scope.launch {
        val lastKnownPos = max(0, currentPage - 1)
        animateScrollToPage(lastKnownPos)
    }
}

fun PagerState.goOnePageForward(scope: CoroutineScope) {
    scope.launch {
        // min keeps the target at the last page: with pageCount 5 and currentPage 4 the target
        // stays 4.
        val nextPos = min(currentPage + 1, pageCount - 1)
        animateScrollToPage(nextPos)
    }
}

/**
 * The when has no else branch, so adding a constant to MacroNutrient stops this from compiling
 * until it gets a colour here.
 */
fun MacroNutrient.colorResId(): Int =
    when (this) {
        MacroNutrient.KCAL -> R.color.z
        MacroNutrient.CARBS -> R.color.x
        MacroNutrient.PROTEIN -> R.color.A
        MacroNutrient.FATS -> R.color.y
    }

/**
 * These aliases all return the same resource as colorResId.
 */
fun MacroNutrient.getColorResId(): Int = colorResId()

fun MacroNutrient.toColorResId(): Int = colorResId()

fun MacroNutrient.macroNutrientColorRes(): Int = colorResId()

fun MacroNutrient.color(): Int = colorResId()

// The brand's colour under the names the screens use for it
@Composable
fun brandPrimaryColor(): Color = primaryColor()

/**
 * Each alias calls primaryColor, which remembers its value per call site, so each one reads the
 * preference at its own call site.
 */
@Composable
fun defaultButtonColor(): Color = primaryColor()

@Composable
fun dialogColor(): Color = primaryColor()

@Composable
fun dialogBackgroundColor(): Color = primaryColor()

/**
 * With the default ON_ANY every event reaches action; a null event matches nothing, so action
 * never runs. A lifecycle observer added late also receives the events that bring it up to the
 * current state.
 */
@Composable
fun OnLifecycleEvent(
    event: Lifecycle.Event? = Lifecycle.Event.ON_ANY,
    action: (Lifecycle.Event) -> Unit
) {
    // rememberUpdatedState lets the observer call the newest action without being removed and
    // added again on each recomposition.
    val eventHandler = rememberUpdatedState(action)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a new lifecycle owner gets a fresh observer and the old one is
    // removed in onDispose.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, foundEvent ->
            if (event == foundEvent || event == Lifecycle.Event.ON_ANY) {
                eventHandler.value.invoke(foundEvent)
            }
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/** Whether the soft keyboard is shown, as [keyboardAsState] reports it. */
enum class Keyboard { Opened, Closed }

/**
 * Alias of keyboardAsState; each call registers its own layout listener.
 */
@Composable
fun keyboardState(): State<Keyboard> = keyboardAsState()

// Spacings of the design system
fun contentPadding(): Dp = 16.dp
/**
 * These dp values are fixed, not resource-based, so unlike the keyline helpers they do not vary
 * with configuration.
 */
fun defaultPadding(): Dp = 16.dp
fun horizontalPadding(): Dp = 16.dp
fun defaultHorizontalPadding(): Dp = 16.dp
fun horizontalScreenPadding(): Dp = 16.dp
fun screenPadding(): Dp = 16.dp
fun edgePadding(): Dp = 16.dp
fun edgeSpacing(): Dp = 16.dp
fun endSpacing(): Dp = 16.dp
fun horizontalMargin(): Dp = 16.dp
fun buttonHorizontalPadding(): Dp = 16.dp
fun buttonSpacing(): Dp = 16.dp
fun optionHorizontalPadding(): Dp = 16.dp
fun tabContentPadding(): Dp = 16.dp
fun defaultSpacing(): Dp = 16.dp
fun mediumSpacing(): Dp = 16.dp
fun spacingLarge(): Dp = 16.dp
fun titleTopPadding(): Dp = 16.dp
/**
 * A property and a function may share the name horizontalSpacing; the function simply returns the
 * property, and verticalSpacing follows the same pattern.
 */
val horizontalSpacing: Dp = 16.dp
fun horizontalSpacing(): Dp = horizontalSpacing
val verticalSpacing: Dp = 16.dp
fun verticalSpacing(): Dp = verticalSpacing
fun verticalPadding(): Dp = 8.dp
fun defaultVerticalPadding(): Dp = 8.dp
fun verticalMargin(): Dp = 8.dp
fun optionVerticalPadding(): Dp = 12.dp
fun smallSpacing(): Dp = 8.dp
fun spacingSmall(): Dp = 8.dp
fun textSpacing(): Dp = 8.dp
fun itemSpacing(): Dp = 8.dp
fun tabSpacing(): Dp = 8.dp
fun progressSpacing(): Dp = 8.dp
fun progressStrokeWidth(): Dp = 4.dp
fun largeSpacing(): Dp = 24.dp
fun sectionSpacing(): Dp = 24.dp
fun sectionTopPadding(): Dp = 24.dp
fun buttonTopPadding(): Dp = 24.dp

/**
 * Composable because the status bar insets are read from composition; the top padding of those
 * insets is their height.
 */
@Composable
fun statusBarHeight(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

// Test tags
fun Modifier.testTag(tag: String): Modifier = platformTestTag(tag)
/**
 * All tag helpers call the platform testTag through the import alias; without the alias, the local
 * Modifier.testTag would resolve to itself and recurse.
 */
fun Modifier.withTag(tag: String): Modifier = platformTestTag(tag)
fun Modifier.withTestTag(tag: String): Modifier = platformTestTag(tag)
fun Modifier.addTestTag(tag: String): Modifier = platformTestTag(tag)
fun Modifier.testTagged(tag: String): Modifier = platformTestTag(tag)
fun Modifier.tag(tag: String): Modifier = platformTestTag(tag)

fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier = thenIf(condition, modifier)

/**
 * Uses clickable with its default indication and no click guard.
 */
fun Modifier.clickableWithRipple(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * Uses clickableWithClickGuard with its default 500 ms guard and enabled set to true.
 */
fun Modifier.safeClickable(onClick: () -> Unit): Modifier = clickableWithClickGuard(onClick = onClick)

/**
 * The explicit 1f argument resolves to the foundation overload, not back to these parameterless
 * extensions.
 */
fun Modifier.fillMaxWidth(): Modifier = fillMaxWidth(1f)
fun Modifier.fillMaxWidthDefault(): Modifier = fillMaxWidth(1f)
fun Modifier.fillWidth(): Modifier = fillMaxWidth(1f)
/**
 * defaultMinSize raises the height to 48 dp only when the incoming constraints do not already set
 * a larger minimum.
 */
fun Modifier.applyDefaultSize(): Modifier = fillMaxWidth(1f).defaultMinSize(minHeight = 48.dp)
fun Modifier.withMinimumHeight(): Modifier = defaultMinSize(minHeight = 8.dp)
/**
 * Draws a white stroke of the given width in a 16 dp rounded shape; border does not clip the
 * content.
 */
fun Modifier.withBorder(border: Dp): Modifier = border(border, Color.White, RoundedCornerShape(16.dp))

/**
 * Each card-style alias draws the same cardShadow with no vertical offset.
 */
fun Modifier.applyCardStyle(): Modifier = cardShadow()
fun Modifier.cardStyle(): Modifier = cardShadow()
fun Modifier.coloredShadow(): Modifier = cardShadow()
fun Modifier.dropShadow(): Modifier = cardShadow()

/**
 * Styles only the status bar, with darkIcons left at false.
 */
@Composable
fun SetSystemBarColor(@ColorRes color: Int) = SetStatusBarColor(color)

/**
 * Emits no layout; it only sets the status bar colour.
 */
@Composable
fun FoodHomeScreenScaffold(@ColorRes statusBarColorResource: Int) = SetStatusBarColor(statusBarColorResource)

/**
 * Alias of OnScrollToBottom with the same threshold rule and restart on item count changes.
 */
@Composable
fun LazyListState.OnBottomReached(threshold: Int = 0, onBottomReachedAction: () -> Unit) =
    OnScrollToBottom(threshold, onBottomReachedAction)

/**
 * Cancels the stored scroll lock and clears the state.
 */
fun MutableState<Job?>.clearState() = cancelScrolling(this)

/**
 * Locks the list through disableScrolling; release it with cancelScrolling or clearState on the
 * same state.
 */
fun launchListScroll(listState: LazyListState, jobState: MutableState<Job?>, coroutineScope: CoroutineScope) =
    listState.disableScrolling(jobState, coroutineScope)

/**
 * Both pager aliases launch in the given scope and stay within the first and last page.
 */
fun PagerState.scrollToNextPage(scope: CoroutineScope) = goOnePageForward(scope)

fun PagerState.scrollToPreviousPage(scope: CoroutineScope) = goOnePageBack(scope)

@Composable
fun quantityStringResource(id: Int, quantity: Int, vararg formatArgs: Any): String =
    pluralResource(id, quantity, *formatArgs)

// Animations
fun progressAnimationDuration(progress: Int): Int = progressToDuration(progress)

/**
 * Same clamping and minimum as progressToDuration.
 */
fun Int.toAnimationDuration(): Int = progressToDuration(this)

/**
 * The JVM name is needed because this extension and the top-level progressToDuration(Int) would
 * otherwise compile to static methods with the same name and parameters.
 */
@JvmName("progressToDurationOf")
fun Int.progressToDuration(): Int = progressToDuration(this)

/**
 * Renamed on the JVM for the same reason: as a static method this extension takes the same
 * parameters as the top-level animateFloatTo.
 */
@Composable
@JvmName("animateFloatToWhenVisible")
fun MutableState<Boolean>.animateFloatTo(
    targetValue: Float,
    duration: Int,
    delay: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Float> = animateFloatTo(this, targetValue, duration, delay, easing)

/** The value a percentage animation starts from: 0, or the percentage itself when it is negative. */
fun Int.initialPercentage(): Int = minOf(this, 0)

@Composable
fun MutableState<Boolean>.animateIntValue(
    targetValue: Int,
    duration: Int,
    delay: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Int> = animateIntTo(this, targetValue, duration, delay, easing)

@Composable
fun MutableState<Boolean>.animateFloatValue(
    targetValue: Float,
    duration: Int,
    delay: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Float> = animateFloatTo(this, targetValue, duration, delay, easing)

/**
 * Uses the default easing; it animates again each time the flag changes, like animateFloatTo.
 */
@Composable
fun MutableState<Boolean>.animateFloatOnce(targetValue: Float, duration: Int, delay: Int = 0): State<Float> =
    animateFloatTo(this, targetValue, duration, delay)

/**
 * The Int and Float overloads are picked by the type of targetValue; both animate back to 0 when
 * the flag turns false.
 */
@Composable
fun animateProgressAsState(
    isVisible: MutableState<Boolean>,
    targetValue: Int,
    durationMillis: Int,
    delayMillis: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Int> = animateIntTo(isVisible, targetValue, durationMillis, delayMillis, easing)

@Composable
fun animateProgressAsState(
    isVisible: MutableState<Boolean>,
    targetValue: Float,
    durationMillis: Int,
    delayMillis: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Float> = animateFloatTo(isVisible, targetValue, durationMillis, delayMillis, easing)

/**
 * Counts from [initialValue] up to [targetValue] the first time [hasAnimated] is false, then sets it;
 * once it is set, the value stands at [targetValue].
 */
@Composable
fun animateIntOnce(
    hasAnimated: MutableState<Boolean>,
    targetValue: Int,
    initialValue: Int,
    durationMillis: Int = progressToDuration(targetValue),
    delayMillis: Int = 0,
    easing: Easing = LinearOutSlowInEasing
): State<Int> {
    // The start value is chosen once: targetValue if the animation has already run, otherwise
    // initialValue. The default duration comes from targetValue, for example 75 gives 450 ms.
    val animatable = remember { Animatable(if (hasAnimated.value) targetValue.toFloat() else initialValue.toFloat()) }
    // Restarts when targetValue changes; once the flag is set, new targets snap with no animation.
    LaunchedEffect(targetValue) {
        if (hasAnimated.value) {
            animatable.snapTo(targetValue.toFloat())
        } else {
            animatable.animateTo(targetValue.toFloat(), tween(durationMillis, delayMillis, easing))
            // Set only after animateTo returns normally; if the effect is cancelled mid-run, the
            // flag stays false and the next composition animates again from initialValue.
            hasAnimated.value = true
        }
    }
    // toInt truncates toward zero, so 42.9 is shown as 42 until the value reaches 43.
    return remember { derivedStateOf { animatable.value.toInt() } }
}

// Navigation transitions: forward slides the new screen in from the end, back slides it out again
fun enterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = slideInFromLeftTransition()
/**
 * The enter aliases use SlideDirection.Left, the exit aliases slide out toward the left, and the
 * pop aliases use the right-hand slides; all run 300 ms with no delay.
 */
fun settingsEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = slideInFromLeftTransition()
fun exitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = slideOutToLeftTransition()
fun defaultExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = slideOutToLeftTransition()
fun overviewExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = slideOutToLeftTransition()
fun settingsExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = slideOutToLeftTransition()
fun popEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = slideInFromRightTransition()
fun defaultPopEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = slideInFromRightTransition()
fun overviewPopEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = slideInFromRightTransition()
fun settingsPopEnterTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = slideInFromRightTransition()
fun popExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = slideOutToRightTransition()
fun settingsPopExitTransition(): (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = slideOutToRightTransition()

/**
 * Bounds of the duration returned by [progressToDuration]
 */
private const val MIN_ANIM_DURATION = 200
/**
 * progressToDuration reaches this ceiling at progress 100.
 */
private const val MAX_ANIM_DURATION = 600
