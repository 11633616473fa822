/*
 * Hosts the body metric composition screen in Compose. onCreate injects dependencies and builds a
 * view model. Its starting state combines the visible tabs, the user's gender and pro status, and
 * the selected coach client read from app preferences. It then loads all body metrics in a
 * lifecycle coroutine before setting the themed screen as content. Club features and club
 * membership decide which tabs appear, and createIntent can start a subclass.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.android.compose.theme.FitnessMaterialTheme
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionState
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionViewModel
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.view.BodyMetricCompositionScreen
import velrato.androd.features.progress.R
import kotlinx.coroutines.launch
import javax.inject.Inject

open class BodyMetricCompositionActivity : BaseActivity() {
    @Inject
    lateinit var measurementDataMapper: MeasurementDataMapper

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    @Inject
    lateinit var bodyMetricDefinitionRepository: BodyMetricDefinitionRepository

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var navigator: IProgressNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Built by hand in onCreate, not injected, so it can only be used after onCreate has run.
     */
    private lateinit var viewModel: BodyMetricCompositionViewModel

    /**
     * Gives all tabs when the club offers body composition or the user is not a club member, so
     * only a club member at a club without it sees just OVERVIEW. It is recomputed on every read
     * from injected fields, so injection must come first.
     */
    private val visibleTabs: List<BodyMetricTab>
        get() =
            if (clubFeatures.hasBodyComposition() || !userDetails.isClubMember()) BodyMetricTab.entries
            else listOf(BodyMetricTab.OVERVIEW)

    private fun applySystemUiOptions() {
        setSystemUiDisplayOptions(SystemUiDisplayOptions.WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV)
    }

    open fun createBodyCompositionFragment(): BodyCompositionFragment {
        return BodyCompositionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before everything below, because visibleTabs and the view model read lateinit
        // fields that throw if accessed before injection.
        InjectorProgress.getActivityComponent(this).injectBodyMetricComposition(this)

        applySystemUiOptions()

        // Starts from the empty state and overrides only these fields. A null gender keeps the
        // empty state's gender, and missing coach-client preferences give an empty name and
        // picture and a false pro flag.
        viewModel = BodyMetricCompositionViewModel(
            initialState = BodyMetricCompositionState.getEmpty().copy(
                bodyMetricTabs = visibleTabs,
                userGender = userDetails.getGender() ?: BodyMetricCompositionState.getEmpty().userGender,
                isUserPro = userDetails.isPro(),
                isCoachClientSelected = VelratoAppBase.prefs.isNotEmptyString("selected_coach_client.name"),
                coachClientName = VelratoAppBase.prefs
                    .getString("selected_coach_client.name", ""),
                coachClientPicture = VelratoAppBase.prefs
                    .getString("selected_coach_client.picture", ""),
                isCoachClientPro = VelratoAppBase.prefs
                    .getBool("selected_coach_client.is_pro", false)
            ),
            bodyMetricRepository = bodyMetricRepository,
            bodyMetricDefinitionRepository = bodyMetricDefinitionRepository,
            measurementDataMapper = measurementDataMapper,
            userDetails = userDetails,
            navigator = navigator
        )
        // lifecycleScope cancels this coroutine if the activity is destroyed. Content is set only
        // after getAllBodyMetrics returns.
        lifecycleScope.launch {
            viewModel.getAllBodyMetrics()
            setContent {
                FitnessMaterialTheme {
                    BodyMetricCompositionScreen(
                        viewModel = viewModel,
                        imageLoader = imageLoader
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes the concrete class so that callers can start a subclass of this activity.
         */
        fun createIntent(context: Context, classType: Class<out BodyMetricCompositionActivity>): Intent =
            Intent(context, classType)

        /**
         * Declaration order is the tab order, since visibleTabs uses entries, and each tab carries
         * the string resource for its title.
         */
        enum class BodyMetricTab(val titleResId: Int) {
            OVERVIEW(R.string.overview),
            FAT(R.string.fat),
            FAT_FREE(R.string.fat_free),
            MUSCLE(R.string.muscle),
            WATER(R.string.water),
            BONE(R.string.bone),
        }
    }
}
