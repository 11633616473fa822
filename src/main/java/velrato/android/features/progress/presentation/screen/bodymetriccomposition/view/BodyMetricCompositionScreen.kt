/*
 * Builds the body-metric composition screen in Jetpack Compose: a scaffold with a top bar whose
 * back button finishes the activity, an optional bar for a selected coach client, an optional
 * scrollable row of tab chips, and a content area below. All displayed data comes from the view
 * model's state, while the selected tab lives in one remembered MutableState that is handed to
 * both the chips and the content, so a write from either side recomposes both. The tab row scrolls
 * itself to the chip of the current tab whenever that value changes. BodyMetricValueCard is a
 * reusable clickable card showing a coloured title and either an icon or a value with optional
 * trailing text.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.components.SelectedCoachClientBar
import velrato.android.compose.extensions.contentSpacing
import velrato.android.compose.extensions.keyline1
import velrato.android.compose.extensions.keyline1Minus4Dp
import velrato.android.compose.extensions.labelSpacing
import velrato.android.compose.extensions.primaryColor
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionViewModel
import velrato.androd.features.progress.R

@Composable
fun BodyMetricCompositionScreen(
    viewModel: BodyMetricCompositionViewModel,
    imageLoader: ImageLoader,
) {
    // Remembered once per composition of the screen and started at the first declared enum entry,
    // not at the first entry of state.bodyMetricTabs.
    val selectedTab = remember {
        mutableStateOf(BodyMetricCompositionActivity.Companion.BodyMetricTab.entries.first())
    }
    val state = viewModel.collectState()
    // The safe cast gives null when the context is not this activity; then the back button does
    // nothing and no content is drawn.
    val activity = LocalContext.current as? BodyMetricCompositionActivity
    val hasLaunched = remember { mutableStateOf(false) }
    val userGender = state.userGender
    val isDark = isSystemInDarkTheme()

    // The key is the remembered state holder, not its value, so this effect runs once after the
    // first composition rather than on each tab change.
    LaunchedEffect(key1 = selectedTab) {
        hasLaunched.value = true
    }

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .background(colorResource(R.color.b)),
        topBar = {
            VgTopAppBar(
                title = stringResource(id = R.string.f),
                onBackNavigationButtonClicked = { activity?.finish() },
            )
        },
        bottomBar = {
            if (state.isCoachClientSelected) {
                // Shown only while a coach client is selected.
                SelectedCoachClientBar(
                    clientName = state.coachClientName,
                    clientPicture = state.coachClientPicture,
                    isPro = state.isCoachClientPro,
                    imageLoader = imageLoader,
                )
            }
        },
        containerColor = colorResource(R.color.b),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorResource(R.color.b)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With zero or one tab the chip row is left out, but the content below still renders
            // for selectedTab.
            if (state.bodyMetricTabs.size > 1) {
                BodyMetricTabs(
                    selectedTab = selectedTab,
                    primaryColor = primaryColor(),
                    tabs = state.bodyMetricTabs,
                )
            }

            // The constraints scope is passed as the receiver to Content, so the content can size
            // itself against the space left under the tab row.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = keyline1()),
            ) {
                activity?.let {
                    // A new content object is built on each recomposition; it gets the same
                    // selectedTab holder as the chips, so both react to the same selection.
                    BodyMetricCompositionContent(
                        tab = selectedTab,
                        activity = it,
                        state = state,
                        userGender = userGender,
                        isCoachClientSelected = state.isCoachClientSelected,
                        viewModel = viewModel,
                    ).Content(this)
                }
            }
        }
    }
}

@Composable
fun BodyMetricTabs(
    selectedTab: MutableState<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
    primaryColor: Color,
    tabs: List<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
) {
    val listState = rememberLazyListState()

    // Keyed on the tab value, so each change restarts the effect and cancels a scroll still in
    // progress. Example: tabs [A, B, C] and C selected gives index 2, and the row animates to item
    // 2. A tab missing from the list gives -1, and the row does not move.
    LaunchedEffect(selectedTab.value) {
        tabs.indexOf(selectedTab.value)
            .takeIf { it != -1 }
            ?.let { index ->
                listState.animateScrollToItem(index)
            }
    }

    LazyRow(state = listState) {
        addBodyMetricTabItems(
            tabs = tabs,
            selectedTab = selectedTab,
            primaryColor = primaryColor,
            scope = this,
        )
    }
}

/**
 * Adds one lazy item per tab in list order, passing each tab's position so the chip knows its
 * place in the row. If a tab appears twice, indexOf above scrolls only to its first occurrence.
 */
private fun addBodyMetricTabItems(
    tabs: List<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
    selectedTab: MutableState<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
    primaryColor: Color,
    scope: LazyListScope,
) {
    tabs.forEachIndexed { i, tab ->
        scope.item {
            // Calls TabChip with the chip object as receiver, so the index, tab, shared selection
            // and colour are available to it.
            with(BodyMetricTabChip(i, tab, selectedTab, primaryColor)) { TabChip() }
        }
    }
}

@Composable
fun BodyMetricValueCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String? = null,
    showIcon: Boolean = false,
    color: Color,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A selected card gets a 1 dp outline in the same colour as its title; an unselected card has
    // no border.
    val borderStroke = if (isSelected) {
        BorderStroke(width = 1.dp, color = color)
    } else {
        null
    }

    // The whole card is clickable even with the default onClick, which does nothing.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(dimensionResource(R.dimen.d)),
        colors =
            CardDefaults.cardColors(
                containerColor = colorResource(R.color.a),
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = dimensionResource(R.dimen.a),
            ),
        border = borderStroke,
    ) {
        // Content is padded by keyline1Minus4Dp rather than the full keyline.
        Column(modifier = Modifier.padding(keyline1Minus4Dp())) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The title takes the caller's colour, which is also the colour used for the
                // selection border.
                Text(
                    text = title,
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = VirtuagymTypography.bodySmall,
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // When showIcon is true the icon replaces the value row completely, so subtitle
                // and description are not shown.
                if (showIcon) {
                    Image(
                        modifier =
                            Modifier
                                .padding(top = contentSpacing())
                                .align(Alignment.CenterVertically),
                        painter = painterResource(R.drawable.y),
                        contentDescription = stringResource(R.string.v),
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Bottom-aligned so the large value and the smaller description line up
                        // along their lower edge.
                        Text(
                            modifier = Modifier.align(Alignment.Bottom),
                            text = subtitle,
                            color = colorResource(R.color.m),
                            fontWeight = FontWeight.Bold,
                            style = VirtuagymTypography.displaySmall,
                        )

                        // With a null description only the value is shown.
                        description?.let {
                            // The extra 2 dp bottom padding lifts the smaller text slightly
                            // against the larger value beside it.
                            Text(
                                modifier =
                                    Modifier
                                        .align(Alignment.Bottom)
                                        .padding(start = labelSpacing(), bottom = 2.dp),
                                text = description,
                                color = colorResource(R.color.n),
                                fontWeight = FontWeight.Bold,
                                style = VirtuagymTypography.bodyLarge,
                            )
                        }
                    }
                }
            }
        }
    }
}
