/*
 * Renders the body metric screen for the selected tab. The OVERVIEW tab hosts the body composition
 * fragment inside an AndroidView. The companion helpers create its container, add or re-add the
 * fragment under a class-name tag, and remove it once the container leaves the window. Every other
 * tab draws an avatar chosen by gender and client selection, a crossfading dial image and metric
 * cards from state. Summary cards (TOTAL or no body part) come first, and when there are few
 * summaries but more than two metrics, markers with per-body-part cards are placed at fixed
 * fractions of the area. Tapping a card passes its metric type to the view model.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import android.content.Context
import android.view.ViewTreeObserver
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import coil.compose.rememberAsyncImagePainter
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.primaryColor
import velrato.android.common.structure.data.Gender
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.Companion.BodyMetricTab
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionState
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionViewModel
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementBodyPart
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementCardData
import velrato.androd.features.progress.R

/**
 * Holds everything Content needs as constructor values; tab is read as state, so switching tab
 * recomposes Content and swaps between the fragment view and the avatar layout.
 */
internal class BodyMetricCompositionContent(
    private val tab: MutableState<BodyMetricTab>,
    private val activity: BodyMetricCompositionActivity,
    private val state: BodyMetricCompositionState,
    private val userGender: Gender,
    private val isCoachClientSelected: Boolean,
    private val viewModel: BodyMetricCompositionViewModel
) {
    /**
     * Draws into the caller's BoxWithConstraints, whose constraints set the width of the body-part
     * cards.
     */
    @Composable
    fun Content(boxScope: BoxWithConstraintsScope) {
        if (tab.value == BodyMetricTab.OVERVIEW) {
            val id = R.id.body_composition_fragment_container
            val bodyCompositionFragment = activity.createBodyCompositionFragment()
            val supportFragmentManager = activity.supportFragmentManager

            // The factory runs when the view is created and builds the container, possibly adding
            // the fragment; update then runs after it and on later recompositions, making sure the
            // fragment is added and a detach listener is installed.
            AndroidView(
                factory = { context ->
                    createFragmentContainer(
                        manager = supportFragmentManager,
                        fragment = bodyCompositionFragment,
                        fragmentContainerId = id,
                        context = context
                    )
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    attachFragment(
                        manager = supportFragmentManager,
                        fragment = bodyCompositionFragment,
                        fragmentContainerId = id,
                        view = view
                    )
                }
            )
        } else {
            // Picks the metric list from state and the dial drawable by tab and gender, where any
            // gender other than FEMALE gets the male drawable. A tab not listed here gives null
            // for both, so the dial stays empty and the size checks below draw no cards or
            // markers, while the avatar is still shown.
            val (bodyMetricsData, dialPaintable) = when (tab.value) {
                BodyMetricTab.FAT -> state.fatMassMetrics to if (userGender == Gender.FEMALE) R.drawable.body_fat_female else R.drawable.body_fat_male
                BodyMetricTab.FAT_FREE -> state.fatFreeMetrics to if (userGender == Gender.FEMALE) R.drawable.body_fat_free_female else R.drawable.body_fat_free_male
                BodyMetricTab.MUSCLE -> state.muscleMetrics to if (userGender == Gender.FEMALE) R.drawable.body_muscle_female else R.drawable.body_muscle_male
                BodyMetricTab.WATER -> state.waterMetrics to if (userGender == Gender.FEMALE) R.drawable.body_water_female else R.drawable.body_water_male
                BodyMetricTab.BONE -> state.boneMetrics to if (userGender == Gender.FEMALE) R.drawable.body_bone_female else R.drawable.body_bone_male
                else -> null to null
            }

            // A selected coach client switches both avatar variants to their client drawables.
            val femaleAvatarPaintable = if (isCoachClientSelected) R.drawable.avatar_female_client else R.drawable.avatar_female
            val maleAvatarPaintable = if (isCoachClientSelected) R.drawable.avatar_male_client else R.drawable.avatar_male

            val bodyImagePainter = rememberAsyncImagePainter(
                model = if (userGender == Gender.FEMALE) femaleAvatarPaintable else maleAvatarPaintable
            )
            // Named weight but used as the width of each body-part card: a quarter of the box's
            // maximum width in pixels, turned into dp, e.g. 1080 px at density 3 gives 270 px,
            // i.e. 90.dp.
            val weight = LocalDensity.current.run { (boxScope.constraints.maxWidth / 4).toDp() }
            val paddingTop = dimensionResource(R.dimen.avatar_vertical_padding)

            Image(
                painter = bodyImagePainter,
                contentDescription = "avatar",
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = paddingTop),
                contentScale = ContentScale.Crop
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fades between dial drawables over 750 ms when the tab changes; a null drawable
                // fades to nothing.
                Crossfade(
                    targetState = dialPaintable,
                    animationSpec = tween(750),
                    label = "image_transition"
                ) { dialPaintable ->
                    dialPaintable?.let {
                        Image(
                            painter = rememberAsyncImagePainter(model = it),
                            contentDescription = null
                        )
                    }
                }
            }

            // Summary cards in a fixed order: every TOTAL card first, then every card with no body
            // part; cards for named body parts are left for the markers below.
            val cardsToShow = mutableListOf<MeasurementCardData>().apply {
                bodyMetricsData?.filter { it.bodyPart == MeasurementBodyPart.TOTAL }?.let { addAll(it) }
                bodyMetricsData?.filter { it.bodyPart == null }?.let { addAll(it) }
            }

            if (cardsToShow.isNotEmpty()) {
                // Each card shows its value rounded to one decimal, or "-" when the value is null,
                // and shows the icon only for a pro metric while the user is not pro; the whole
                // list fades over 500 ms when it changes.
                Crossfade(
                    targetState = cardsToShow,
                    animationSpec = tween(500),
                    label = "top_left_transition"
                ) { cards ->
                    cards.forEach { card ->
                        BodyMetricValueCard(
                            title = card.title,
                            subtitle = (card.value?.let { ExtensionsUtils.roundToDecimals(it, 1) } ?: "-").toString(),
                            description = card.unitSuffix,
                            showIcon = card.isProMetric && !state.isUserPro,
                            color = primaryColor(),
                            onClick = { viewModel.openBodyMetric(card.metricType) }
                        )
                    }
                }
            }

            // Markers and cards for the separate body parts
            if (cardsToShow.size < 2 && (bodyMetricsData?.size ?: 0) > 2) {
                // Reached only with at most one summary card and more than two metrics in total.
                // Marker centres are fractions of the available width and height; the five keys
                // are distinct, so the map keeps all five entries in insertion order, and that
                // order is what the index in the when below maps to torso, right arm, left arm,
                // right leg and left leg.
                val positions = mapOf(
                    0.5 to 0.25,
                    0.32 to 0.34,
                    0.68 to 0.34,
                    0.42 to 0.65,
                    0.58 to 0.65
                )
                positions.onEachIndexed { index, (fracX, fracY) ->
                    val bodyPart = when (index) {
                        0 -> MeasurementBodyPart.TORSO
                        1 -> MeasurementBodyPart.RIGHT_ARM
                        2 -> MeasurementBodyPart.LEFT_ARM
                        3 -> MeasurementBodyPart.RIGHT_LEG
                        4 -> MeasurementBodyPart.LEFT_LEG
                        else -> null
                    }
                    // A marker is drawn at each of the five positions, whether or not a card
                    // exists for that body part.
                    val bodyMetricCirclePainter = rememberAsyncImagePainter(model = R.drawable.body_part_marker)
                    Image(
                        painter = bodyMetricCirclePainter,
                        contentDescription = null,
                        modifier = Modifier.layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)

                            // Centres the marker on its fraction point: with maxWidth 1000 and a
                            // 40 px wide marker, the torso at 0.5 gets x = 500 - 20 = 480.
                            val x = (constraints.maxWidth * fracX).toInt() - placeable.width / 2
                            val y = (constraints.maxHeight * fracY).toInt() - placeable.height / 2

                            // Reports the full maximum size so the offset is measured against the
                            // whole area rather than the marker's own size.
                            layout(constraints.maxWidth, constraints.maxHeight) {
                                placeable.placeRelative(x, y)
                            }
                        }
                    )
                    // Only the first card matching the body part is shown; a part with no card
                    // keeps just its marker.
                    bodyMetricsData?.find { it.bodyPart == bodyPart }?.let { card ->
                        Crossfade(
                            targetState = card,
                            animationSpec = tween(500),
                            label = "card_transition"
                        ) { cardData ->
                            BodyMetricValueCard(
                                modifier = Modifier
                                    .layout { measurable, constraints ->
                                        val placeable = measurable.measure(constraints)

                                        // Same arithmetic as for the marker, so the card is
                                        // centred on it; the width modifier follows this layout
                                        // modifier, so the measured placeable already has the
                                        // quarter width set above, within the incoming
                                        // constraints.
                                        val x = (constraints.maxWidth * fracX).toInt() - placeable.width / 2
                                        val y = (constraints.maxHeight * fracY).toInt() - placeable.height / 2

                                        layout(constraints.maxWidth, constraints.maxHeight) {
                                            placeable.placeRelative(x, y)
                                        }
                                    }
                                    .width(weight),
                                title = cardData.title,
                                subtitle = (cardData.value?.let { ExtensionsUtils.roundToDecimals(it, 1) } ?: "-").toString(),
                                description = cardData.unitSuffix,
                                showIcon = cardData.isProMetric && !state.isUserPro,
                                color = primaryColor(),
                                onClick = { viewModel.openBodyMetric(cardData.metricType) }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fragment helpers used only by the AndroidView in Content; the fragment is always looked up
     * by its class simple name as tag.
     */
    companion object {
        /**
         * Creates the [FragmentContainerView] that holds the [BodyCompositionFragment].
         *
         * The container gets [fragmentContainerId] as its id, and [fragment] is placed in it
         * when [manager] does not know a fragment with its tag yet.
         *
         * @param manager The FragmentManager used for adding the fragment.
         * @param fragment The fragment to be added if not already present.
         * @param fragmentContainerId The id to be used for the container.
         * @param context The Android context used to create the container.
         * @return The new container.
         */
        private fun createFragmentContainer(
            manager: FragmentManager,
            fragment: BodyCompositionFragment,
            fragmentContainerId: Int,
            context: Context
        ): FragmentContainerView {
            // The container must carry the id before the transaction names it, since replace
            // targets the view with that id.
            val container = FragmentContainerView(context)
            container.id = fragmentContainerId

            // Adds the fragment only when no fragment with this tag is known, so recreating the
            // view does not issue another transaction for a registered fragment.
            if (manager.findFragmentByTag(fragment.javaClass.simpleName) == null) {
                manager
                    .beginTransaction()
                    .replace(container.id, fragment, fragment.javaClass.simpleName)
                    .commit()
            }
            return container
        }

        /**
         * Binds the [BodyCompositionFragment] to the provided [FragmentContainerView].
         * Called upon each recomposition using an [AndroidView] view.
         */
        private fun attachFragment(
            manager: FragmentManager,
            fragment: BodyCompositionFragment,
            fragmentContainerId: Int,
            view: FragmentContainerView
        ) {
            // Two cases end in the same replace: a fragment with this tag exists but is not added,
            // or none exists; in both the background colour is set right after committing. An
            // already added fragment is left as it is.
            manager.findFragmentByTag(fragment.javaClass.simpleName)?.let {
                if (!it.isAdded) {
                    manager
                        .beginTransaction()
                        .replace(fragmentContainerId, fragment, fragment.javaClass.simpleName)
                        .commit()
                    fragment.setBackgroundColor(R.color.body_composition_background)
                }
            } ?: run {
                manager
                    .beginTransaction()
                    .replace(fragmentContainerId, fragment, fragment.javaClass.simpleName)
                    .commit()
                fragment.setBackgroundColor(R.color.body_composition_background)
            }
            (view.tag as? ViewTreeObserver.OnGlobalLayoutListener)?.let { view.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            // The previous listener is kept in the view's tag and removed just above, so each
            // container carries at most one listener from this method; the new one removes the
            // fragment once the container is detached.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { removeDetachedFragment(view, manager, fragment) }
            view.tag = layoutListener
            view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        /**
         * Removes the fragment once its container is no longer attached to a window.
         */
        private fun removeDetachedFragment(
            view: FragmentContainerView,
            manager: FragmentManager,
            fragment: BodyCompositionFragment
        ) {
            // A null window token means the container is no longer attached to a window; while it
            // is attached, each global layout pass does nothing.
            if (view.windowToken == null) {
                manager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }
}
