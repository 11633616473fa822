/*
 * Renders the food tracker's Me home page as one vertically scrolling column inside a
 * pull-to-refresh box. Content is read from the single state value that FoodHomeViewModel exposes,
 * and user actions go back to that view model or its navigator. Three effects drive loading: a
 * lifecycle observer reloads weight data on each resume and resets flags on pause, a one-time
 * effect loads the profile and checks the renew-plan widget, and a keyed effect scrolls to the top
 * when the state asks for it. The column stacks a greeting row, banners, plan, ad, nutrition,
 * progress, body composition, BMI, device and fitness-navigation sections, hosting two classic
 * Android views through AndroidView.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.compose.rememberAsyncImagePainter
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.banner.BecomeProBanner
import velrato.android.compose.extensions.statusBarHeight
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.pulltorefresh.PullToRefreshBoxWithHideableIndicator
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.topbar.CardWithTopBar
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.android.features.progress.presentation.widget.bmi.BmiWidget
import velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard
import velrato.android.features.progress.presentation.widget.card.ProgressWidget
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdmobAdvertisement
import velrato.virtuagym.foodtracker.presentation.widget.admob.view.FoodAdView
import velrato.virtuagym.foodtracker.presentation.widget.foodplan.FoodPlanWidget
import velrato.virtuagym.foodtracker.presentation.widget.foodplan.RenewPlanWidget
import velrato.virtuagym.foodtracker.presentation.widget.performance.FoodPerformanceWidget
import kotlinx.coroutines.launch

/**
 * Stateless about its refresh control: the caller owns pullToRefreshState and onRefresh, so this
 * function only reports the refreshing flag. onGetOpenVirtuagymButtonTextResId is not used here
 * and is only forwarded to the non-club navigation section.
 */
@Composable
fun FoodHomeMeScreen(
    viewModel: FoodHomeViewModel,
    imageLoader: ImageLoader,
    pullToRefreshState: PullToRefreshState,
    onGetOpenVirtuagymButtonTextResId: () -> Int,
    onRefresh: () -> Unit,
) {
    // Every branch below reads from this one state value, so a change to any field it carries can
    // recompose this body and re-evaluate the visibility conditions.
    val uiState = viewModel.collectState()
    // Shared by the Column's verticalScroll and the scroll-to-top effect, so both act on the same
    // scroll position.
    val scrollState = rememberScrollState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Local copy of the plan, seeded from the state at first composition and kept in step by the
    // effect keyed on uiState.foodPlan. It is a delegated var, which is why the widget below uses
    // let to get a non-null value instead of a smart cast.
    var foodPlan by remember { mutableStateOf(uiState.foodPlan) }

    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer and a
    // new one is registered on the new lifecycle. Because the coroutine is launched in the owner's
    // lifecycleScope, it belongs to that owner rather than to this composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // A LifecycleRegistry replays the events up to its current state to a newly added
                // observer, so if the screen is composed while already resumed this branch also
                // runs right after registration.
                Lifecycle.Event.ON_RESUME -> {
                    // The lifecycle scope runs the resume load with no delay to the observer
                    // callback. The completion hook runs only after the load has returned, so
                    // the views are flagged for refresh only after their data.
                    lifecycleOwner.lifecycleScope.launch {
                        // The two calls run in sequence inside one coroutine, so
                        // hideDialogsAndRefresh starts only once updateWeightData has returned.
                        viewModel.updateWeightData()
                        viewModel.hideDialogsAndRefresh()
                    }
                }
                // Runs synchronously on the main thread in the observer callback, with no
                // coroutine.
                Lifecycle.Event.ON_PAUSE -> viewModel.resetFlags()
                else -> {}
            }
        }
        // Registration happens inside the effect, paired with the removal in onDispose, so the
        // observer never outlives this composition's use of the owner.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Restarts whenever the state's plan changes and copies it into the local var. Since effects
    // run after composition, the widget picks up the new plan on the recomposition that follows.
    LaunchedEffect(uiState.foodPlan) {
        foodPlan = uiState.foodPlan
    }

    // A constant key means this runs once, when the screen first enters composition. The
    // completion hook runs only after loadProfileAndReload returns.
    LaunchedEffect(true) {
        // Called before checkRenewPlanWidgets in the same coroutine; if this composition leaves
        // before the load returns, the coroutine is cancelled and the check does not run.
        viewModel.loadProfileAndReload()
        viewModel.checkRenewPlanWidgets()
    }

    // Keyed on the flag itself: clearing it after the animation changes the key to false, which
    // restarts this effect into a no-op branch. If the key changes mid-animation, the animation is
    // cancelled and clearScrollToTop is skipped.
    LaunchedEffect(uiState.shouldScrollToTop) {
        if (uiState.shouldScrollToTop) {
            scrollState.animateScrollTo(0)
            viewModel.clearScrollToTop()
        }
    }

    // Only profile loading drives the pull-to-refresh indicator; other loads such as the image
    // loader's flag do not show it.
    val isRefreshing = uiState.isLoadingProfile

    PullToRefreshBoxWithHideableIndicator(
        pullToRefreshState = pullToRefreshState,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        contentPadding = PaddingValues(top = statusBarHeight()),
    ) {
        // Applies navigation-bar padding and the system-bar bottom inset to the whole scrolling
        // area, so the last items are not laid out under the bottom bars.
        Box(
            modifier =
                Modifier
                    .navigationBarsPadding()
                    .padding(
                        bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Modifier order matters here: the top inset padding is applied outside
            // verticalScroll, so that gap stays fixed while content scrolls, and the background is
            // applied inside the scroll so it covers the full scrolled height. SpaceBetween only
            // has an effect when the content is shorter than the viewport.
            Column(
                modifier =
                    Modifier
                        .padding(
                            top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                        ).verticalScroll(scrollState)
                        .background(colorResource(id = R.color.home_screen_background)),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Greeting row: a title that takes three quarters of the row width, followed by
                // the settings button and the avatar button in the remaining space.
                Row(
                    modifier =
                        Modifier
                            .background(colorResource(id = R.color.home_screen_background))
                            .padding(top = dimensionResource(id = R.dimen.padding_small))
                            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A name that is not blank is appended after a single space to the welcome
                    // string. An empty or whitespace-only name, for example "  ", counts as blank
                    // and falls back to the plain home title.
                    val titleText =
                        if (uiState.userFirstName.isNotBlank()) {
                            "${stringResource(id = R.string.food_home_welcome_title)} ${uiState.userFirstName}"
                        } else {
                            // Fallback title used whenever the state holds no usable first name.
                            stringResource(id = R.string.food_tab_home_title)
                        }
                    // Limited to 75 percent of the row width and one line, so a long name cannot
                    // push the two icon buttons out of the row.
                    Text(
                        text = titleText,
                        modifier = Modifier.fillMaxWidth(0.75f),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = virtuagymTypography.displayMedium,
                        maxLines = 1,
                    )
                    // Only delegates to the view model; what opening settings does is decided
                    // there.
                    IconButton(
                        onClick = { viewModel.openSettings() },
                        content = {
                            Icon(
                                imageVector =
                                    Icons.Outlined.Settings,
                                tint =
                                    colorResource(
                                        id =
                                            R.color
                                                .home_screen_edit_icon_background,
                                    ),
                                contentDescription = "profile_photo_action",
                            )
                        },
                    )
                    // The Box lets the loader and the pro badge be drawn on top of the circular
                    // avatar inside one button.
                    Box(contentAlignment = Alignment.TopStart) {
                        // Tapping the avatar asks the view model for the profile-picture bottom
                        // sheet rather than navigating directly.
                        IconButton(
                            onClick = {
                                viewModel.showBottomSheet(FoodHomeViewModel.BottomSheetType.UPDATE_PROFILE_PICTURE)
                            },
                            content = {
                                val imageUrl =
                                    imageLoader.getImageUrl(
                                        uiState.imageId,
                                        ImageQualityPath.PROFILE_PICTURE_THUMB_220_220,
                                    )
                                // The last loaded picture stays as placeholder while a new one loads
                                val defaultAvatar = painterResource(R.drawable.default_avatar_food_selection)
                                var placeholderPainter by remember { mutableStateOf(defaultAvatar) }
                                val painter =
                                    rememberAsyncImagePainter(
                                        model = imageUrl,
                                        contentScale = ContentScale.Crop,
                                        error = painterResource(R.drawable.default_avatar_food_selection),
                                        placeholder = placeholderPainter,
                                        onError = { viewModel.stopImageLoading() },
                                        onSuccess = {
                                            placeholderPainter = it.painter
                                            viewModel.stopImageLoading()
                                        },
                                    )

                                Icon(
                                    painter = painter,
                                    contentDescription = "profile_photo_action",
                                    tint = Color.Unspecified,
                                    modifier =
                                        Modifier
                                            .size(40.dp)
                                            .aspectRatio(1f)
                                            .align(Alignment.Center)
                                            .clip(CircleShape),
                                )
                                if (uiState.isLoadingImage) {
                                    // Drawn at the center of the avatar at half its size while the
                                    // state reports the image as loading; the painter's success
                                    // and error callbacks both call stopImageLoading to end this.
                                    brandAwareLoader(
                                        modifier = Modifier.size(20.dp).align(Alignment.Center),
                                    )
                                }
                                if (uiState.isProUser) {
                                    // Overlays a small pro badge on the bottom edge of the avatar
                                    // for pro users, with Unspecified tint so the drawable's own
                                    // colors are kept.
                                    Icon(
                                        painter = painterResource(R.drawable.logo_badge_pro_small),
                                        contentDescription = "profile_photo_action",
                                        tint = Color.Unspecified,
                                        modifier =
                                            Modifier
                                                .width(24.dp)
                                                .height(12.dp)
                                                .align(Alignment.BottomCenter),
                                    )
                                }
                            },
                        )
                    }
                }

                // The upgrade banner is shown only to users who are not pro, the opposite
                // condition from the avatar badge. Its click passes null to openBecomePro.
                if (!uiState.isProUser) {
                    BecomeProBanner(
                        modifier =
                            Modifier
                                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = 0.dp,
                                ),
                        onBecomeProClicked = {
                            viewModel.getNavigator().openBecomePro(null)
                        },
                    )
                }
                // The Boolean returned by checkRenewPlanWidgets is evaluated during composition on
                // each pass through this scope, and AnimatedVisibility animates the widget in or
                // out when that value changes. Dismissing the widget goes to dismissPlanWidget,
                // and its text comes from the state's renew-plan message type.
                AnimatedVisibility(viewModel.checkRenewPlanWidgets()) {
                    // Both a click on this widget and a click on the plan widget below open the
                    // same food plan detail screen.
                    RenewPlanWidget(
                        modifier =
                            Modifier
                                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = 0.dp,
                                ),
                        onWidgetClicked = {
                            viewModel.getNavigator().openFoodPlanDetail()
                        },
                        onDismissAction = { viewModel.dismissPlanWidget() },
                        messageResId = uiState.renewPlanMessageType.messageResId,
                    )
                }

                // Reads the local copy rather than uiState.foodPlan, so the widget disappears only
                // when that copy is null. It receives the plan's starting weight and the user's
                // current weight from the state.
                foodPlan?.let { plan ->
                    FoodPlanWidget(
                        modifier =
                            Modifier
                                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = 0.dp,
                                ),
                        plan = plan,
                        planStartWeight = uiState.startingWeight,
                        userWeight = uiState.userWeight,
                        showAction = true,
                        onClick = { viewModel.getNavigator().openFoodPlanDetail() },
                    )
                }

                // The ad slot is composed only when the state allows ads. The minimum height
                // reserves the ad's space, so the ad's content arriving later cannot collapse the
                // slot.
                if (uiState.shouldShowAds) {
                    FoodAdView(
                        ad = AdmobAdvertisement.ME_TAB,
                        modifier =
                            Modifier
                                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = 0.dp,
                                )
                                .heightIn(min = dimensionResource(id = R.dimen.ad_height)),
                    )
                }
                // Nutrition card whose body shows the week's performance data and whose top-bar
                // action opens the full performance screen.
                CardWithTopBar(
                    onActionClick = {
                        viewModel.getNavigator().openFoodPerformance()
                    },
                    modifier =
                        Modifier
                            .padding(top = dimensionResource(id = R.dimen.padding_medium))
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.padding_medium),
                                vertical = 0.dp,
                            ),
                    cardTitle = stringResource(id = R.string.food_home_card_nutrition_title),
                    cardContent = {
                        FoodPerformanceWidget(
                            days = uiState.weekPerformanceData,
                        )
                    },
                )
                // Spans the full width without the horizontal padding used by the other cards, and
                // only loads its data while the state's flag allows it.
                ProgressWidget(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    enabled = uiState.shouldLoadProgressWidgetData,
                )
                // The factory builds the classic view once per time this branch enters
                // composition. The update block runs again whenever state it reads changes, and
                // onResume is forwarded only while the XML-views flag is set.
                if (uiState.shouldShowBodyCompositionWidget) {
                    AndroidView(
                        factory = {
                            BodyCompositionCard(it).apply {
                                // The color is passed as a resource ID rather than a resolved
                                // color.
                                setWeightTextColor(R.color.post_exercise_feedback_text)
                            }
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .offset(y = (-8).dp),
                        update = {
                            if (uiState.shouldCallOnResumeOnXmlViews) {
                                // Forwarded each time the update block runs with the flag set, so
                                // the flag, not this block, limits how often the card reloads.
                                it.onResume()
                            }
                        },
                    )
                }
                // The widget is given the view model's user details and a BmiInteractor that is
                // constructed again each time this part of the column recomposes.
                BmiWidget(
                    modifier =
                        Modifier
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.padding_medium),
                                vertical = 0.dp,
                            ),
                    userDetails = viewModel.getUserDetails(),
                    bmiInteractor = BmiInteractor(),
                )
                // Same pattern as the body composition card: a classic view built once by the
                // factory and refreshed from the update block only while the XML-views flag is
                // set.
                if (uiState.shouldShowDevicesConnectionsWidget) {
                    AndroidView(
                        factory = { context -> DevicesConnectionsWidget(context) },
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        update = {
                            if (uiState.shouldCallOnResumeOnXmlViews) {
                                // refresh is the device widget's counterpart to the card's
                                // onResume and is gated by the same state flag.
                                it.refresh()
                            }
                        },
                    )
                }

                // Exactly one of the two fitness-navigation sections is shown, chosen by club
                // membership. Only the non-club variant receives the button-text callback.
                if (uiState.isClubUser) {
                    FoodHomeNavigateFitnessScreenClub(
                        modifier =
                            Modifier
                                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = 0.dp,
                                ),
                        viewModel,
                    )
                } else {
                    FoodHomeNavigateFitnessScreenNonClub(
                        modifier =
                            Modifier
                                .padding(top = dimensionResource(id = R.dimen.padding_medium))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = 0.dp,
                                ),
                        viewModel,
                        onGetOpenVirtuagymButtonTextResId = onGetOpenVirtuagymButtonTextResId,
                    )
                }
                // A square spacer as the last item leaves room at the bottom of the scrolled
                // content, so the final section can scroll clear of anything drawn over the
                // screen's lower edge.
                Spacer(
                    modifier =
                        Modifier.size(
                            dimensionResource(id = R.dimen.padding_73),
                        ),
                )
            }
        }
    }
}
