/*
 * Renders the onboarding step where the user picks a gender: a heading, an explanatory line and a
 * two-column grid of toggle tiles. OnboardingGenderPage reads the view model's state and gender
 * list, builds one BrandAwareToggleOption per gender and passes taps to viewModel.setGender. The
 * page keeps no selection of its own, so which tile is highlighted always follows
 * state.selectedGender. Each tile plays a short shrink-and-bounce when its selected flag becomes
 * true.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import velrato.android.common.structure.data.Gender
import velrato.android.compose.extensions.withTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R as BrandAwareR
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel

/**
 * Stateless tile whose caller owns the selection. The outer Box draws a fixed translucent backdrop
 * and takes clicks, while the inner Box carries the selection colour and is the only layer that is
 * scaled, so the tile's footprint and click area stay the same size during the bounce.
 */
@Composable
fun BrandAwareToggleOption(
    modifier: Modifier,
    @StringRes labelResId: Int,
    selected: Boolean,
    onClickAction: () -> Unit,
) {
    // Text and fill colours are chosen again on every recomposition from selected, so they switch
    // at once when the flag flips, without animation.
    val textColorResId = if (selected) {
        BrandAwareR.color.foodtracker_onboarding_white
    } else {
        BrandAwareR.color.foodtracker_onboarding_lightgray
    }
    val bgColorResId = if (selected) {
        BrandAwareR.color.foodtracker_onboarding_pastelgreen
    } else {
        BrandAwareR.color.foodtracker_onboarding_transparent_white
    }

    // Remembered so the animated value survives recomposition; starting at 1f means tiles are
    // drawn at full size until a selection animates them.
    val scale = remember { Animatable(1f) }
    // The tile gets its own interaction source and indication = null, which removes the ripple;
    // the scale bounce is the only tap feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Height follows width through aspectRatio, so a tile 160dp wide is about 70dp tall.
    Box(
        modifier = modifier
            .withTag("toggle_option")
            .aspectRatio(2.285f)
            .background(
                color = colorResource(BrandAwareR.color.foodtracker_onboarding_transparent_white),
                shape = RoundedCornerShape(
                    CornerSize(dimensionResource(BrandAwareR.dimen.foodtracker_onboarding_m)),
                ),
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { onClickAction() },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale.value)
                .background(
                    color = colorResource(bgColorResId),
                    shape = RoundedCornerShape(
                        CornerSize(dimensionResource(BrandAwareR.dimen.foodtracker_onboarding_m)),
                    ),
                ),
        )

        Text(
            text = stringResource(labelResId),
            color = colorResource(textColorResId),
            style = virtuagymTypography().bodyLarge,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.align(Alignment.Center),
        )
    }

    // Briefly shrink the option when it gets selected, then spring back to full size.
    LaunchedEffect(selected) {
        // The effect restarts each time selected changes, but only a change to true animates; a
        // change to false leaves the scale alone.
        if (selected) {
            // animateTo suspends until the value reaches 0.9f with the default spec, so the spring
            // back below only starts once the shrink has finished.
            scale.animateTo(
                targetValue = 0.9f,
            )

            // A damping ratio of 0.4 is below 1, so the spring overshoots past full size and
            // settles back, which gives the bounce; the small initial velocity starts it already
            // moving.
            scale.animateTo(
                targetValue = 1f,
                animationSpec = SpringSpec(
                    dampingRatio = 0.4f,
                ),
                initialVelocity = 0.5f,
            )
        }
    }
}

@Composable
@ExperimentalFoundationApi
fun OnboardingGenderPage(viewModel: OnboardingViewModel) {
    val state = viewModel.state

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(BrandAwareR.dimen.foodtracker_onboarding_m)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With CenterHorizontally, fillMaxWidth(0.75f) keeps the heading to the middle three
        // quarters of the padded column.
        Text(
            text = stringResource(BrandAwareR.string.foodtracker_onboarding_heading_gender),
            modifier = Modifier
                .withTag("onboarding_title_gender")
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.75f)
                .padding(dimensionResource(BrandAwareR.dimen.foodtracker_onboarding_m)),
            color = colorResource(BrandAwareR.color.foodtracker_onboarding_black),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            style = virtuagymTypography().displayMedium,
        )

        Text(
            text = stringResource(BrandAwareR.string.foodtracker_onboarding_heading_gender_explanation),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.75f)
                .padding(
                    top = dimensionResource(BrandAwareR.dimen.foodtracker_onboarding_xs),
                    bottom = dimensionResource(BrandAwareR.dimen.foodtracker_onboarding_m),
                ),
            color = colorResource(BrandAwareR.color.foodtracker_onboarding_lightgray),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
        )

        // The list must not be null here, because the !! would throw; an empty list only produces
        // an empty grid.
        val genders = viewModel.getGenders()!!

        // Fixed(2) places the genders two per row, so three genders give two rows with the last
        // tile alone.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(8.dp),
        ) {
            // The lambda receives a position, which is used to look up the gender in the list.
            items(genders.size) {
                val gender = genders[it]

                BrandAwareToggleOption(
                    modifier = Modifier.weight(1f),
                    labelResId = gender.nameResId,
                    // Male is shown as selected while no gender has been chosen yet.
                    selected = state.selectedGender == gender || gender == Gender.MALE && state.selectedGender == null,
                    onClickAction = {
                        viewModel.setGender(gender)
                    },
                )
            }
        }
    }
}
