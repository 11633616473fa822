/*
 * Renders an onboarding page where the user picks a free-time option from a column of toggle
 * cards, and briefly bounces a card when it becomes selected. The page reads its state from the
 * view model, draws a centred title and subtitle, then one card per entry of
 * FreeTimeOption.options. A card is drawn as selected when its entry equals state.selectedOption.
 * A click only passes the option to viewModel.onOptionSelected, so a card's colours and bounce
 * change only after new state reaches the page and recomposes it. Each card keeps its own
 * remembered scale animation and interaction source.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.FreeTimeOption
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel

/**
 * Stateless card: the caller owns selection and click handling, and the selected flag drives both
 * the colour choice and the bounce effect at the end.
 */
@Composable
fun BrandAwareHorizontalToggleOption(
    modifier: Modifier,
    @StringRes
    titleResId: Int,
    @StringRes
    subtitleResId: Int,
    selected: Boolean,
    onClickAction: () -> Unit
) {
    // Each colour goes through the helper, and the elvis fallback applies whenever the helper
    // yields null, so the unselected title uses the primary typography colour.
    val contentColorResId = ExtensionsUtils.getResIdOrNull(
        condition = selected,
        ifTrue = R.color.vg_color_background_canvas
    ) ?: R.color.vg_color_typography_primary

    // Shares its selected colour with the title but falls back to the secondary typography colour,
    // so an unselected subtitle reads dimmer than its title.
    val subTitleContentColorResId = ExtensionsUtils.getResIdOrNull(
        condition = selected,
        ifTrue = R.color.vg_color_background_canvas
    ) ?: R.color.vg_color_typography_secondary

    // The container fill is the only layer that changes colour; the outer track colour stays
    // fixed.
    val containerColorResId = ExtensionsUtils.getResIdOrNull(
        condition = selected,
        ifTrue = R.color.vg_color_support_positive_300
    ) ?: R.color.vg_color_surface_level_1

    // Starts at 1f, meaning full size, and is remembered so the value survives recomposition and
    // the effect below keeps animating the same instance.
    val containerScaleAnimationState = remember { Animatable(initialValue = 1f) }
    // Passing a dedicated interaction source together with indication = null suppresses the
    // ripple, so the scale bounce is the only touch feedback.
    val localInteractionSource = remember { MutableInteractionSource() }

    // aspectRatio 5f makes the height a fifth of the width, so a 300dp wide card is 60dp tall.
    // This box's background is the static track that shows when the inner layer shrinks.
    Box(
        modifier = modifier
            .testTag(tag = "toggle_option")
            .aspectRatio(ratio = 5f)
            .background(
                color = colorResource(id = R.color.vg_color_surface_level_2_content),
                shape = RoundedCornerShape(
                    corner = CornerSize(size = dimensionResource(id = R.dimen.spacing_medium))
                )
            )
            .clickable(
                interactionSource = localInteractionSource,
                indication = null,
                onClick = { onClickAction() }
            )
    ) {
        // Only this layer is scaled: at 0.95f about 2.5% of each side pulls in and reveals the
        // outer track. It is drawn before the Column, so the text sits on top and does not scale.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale = containerScaleAnimationState.value)
                .background(
                    color = colorResource(id = containerColorResId),
                    shape = RoundedCornerShape(
                        corner = CornerSize(size = dimensionResource(id = R.dimen.spacing_medium))
                    )
                )
        )

        // CenterStart centres the text block vertically inside the fixed-height card and pins it
        // to the start edge.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_medium))
                .wrapContentHeight()
                .align(alignment = Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // includeFontPadding = false removes the extra font padding, so both lines fit snugly.
            // maxLines = 1 with an ellipsis keeps long strings from spilling out of the
            // fixed-height card.
            Text(
                text = stringResource(id = titleResId),
                color = colorResource(id = contentColorResId),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = virtuagymTypography().bodyLarge.copy(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                )
            )
            Text(
                text = stringResource(id = subtitleResId),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.spacing_x_small)
                    ),
                color = colorResource(id = subTitleContentColorResId),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = virtuagymTypography().bodyMedium.copy(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                )
            )
        }
    }

    // Briefly shrink the container and spring it back when the option becomes selected.
    LaunchedEffect(key1 = selected) {
        // Deselection returns without animating, so only a card that turns selected bounces. A
        // change of selected restarts the effect and cancels any animation still running.
        if (!selected) return@LaunchedEffect

        // animateTo suspends until it finishes, so the shrink, which uses the default spec, always
        // completes before the spring back starts.
        containerScaleAnimationState.animateTo(
            targetValue = 0.95f
        )
        // A damping ratio of 0.4f is under-damped, so the scale overshoots past 1f and wobbles
        // before settling. The initial velocity of 0.5f starts the motion growing.
        containerScaleAnimationState.animateTo(
            targetValue = 1f,
            animationSpec = SpringSpec(
                dampingRatio = 0.4f
            ),
            initialVelocity = 0.5f
        )
    }
}

@Composable
internal fun OnboardingFreeTimePage(viewModel: OnboardingViewModel) {
    // Every card's selected flag is derived from this state value.
    val state = viewModel.collectState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is limited to 80% of the width and centred, so long text wraps into a narrower
        // block instead of running edge to edge.
        Text(
            text = stringResource(id = R.string.onboarding_free_time_page_title),
            modifier = Modifier
                .testTag("onboarding_title_free_time")
                .align(alignment = Alignment.CenterHorizontally)
                .fillMaxWidth(fraction = 0.8f)
                .padding(vertical = dimensionResource(id = R.dimen.spacing_medium)),
            color = colorResource(id = R.color.vg_color_typography_primary),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = virtuagymTypography().displayMedium
        )
        Text(
            text = stringResource(id = R.string.onboarding_free_time_page_subtitle),
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .fillMaxWidth(fraction = 0.75f)
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_large),
                    bottom = dimensionResource(id = R.dimen.spacing_medium)
                ),
            color = colorResource(id = R.color.vg_color_typography_secondary),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().bodyMedium
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cards follow the order of FreeTimeOption.options, and only entries equal to
            // selectedOption render as selected. If nothing matches, for example before any
            // choice, every card is unselected.
            for (option in FreeTimeOption.options) {
                // Each lambda captures its own loop option, so a click reports the card that was
                // tapped and never the last option in the list.
                BrandAwareHorizontalToggleOption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(id = R.dimen.spacing_medium)),
                    titleResId = option.titleResId,
                    subtitleResId = option.subtitleResId,
                    selected = state.selectedOption == option,
                    onClickAction = {
                        viewModel.onOptionSelected(
                            option = option
                        )
                    }
                )
            }
        }
    }
}
