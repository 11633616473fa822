/*
 * Declares the activity-scoped Dagger component whose members-injection methods fill the @Inject
 * fields of the four progress activities. InjectorProgress.getActivityComponent obtains it by
 * casting the shared factory's activity component to this type. An activity's injected fields stay
 * unset until its matching method has been called.
 */
package velrato.android.features.progress.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.ActivityScope
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity
import velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity
import velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity

@ActivityScope
@Component
interface ProgressActivityComponent {

    fun injectTrackerDetail(progressTrackerDetailActivity: ProgressTrackerDetailActivity)
    fun injectBodyMetricComposition(bodyMetricCompositionActivity: BodyMetricCompositionActivity)
    fun injectLogging(progressLoggingActivity: ProgressLoggingActivity)
    fun injectMetricsSelector(progressMetricsSelectorActivity: ProgressMetricsSelectorActivity)
}
