/*
 * Declares the fragment-scoped Dagger component that injects the progress metrics fragment and the
 * body composition fragment. InjectorProgress.getFragmentComponent returns it by casting the
 * shared factory's fragment component to this type.
 */
package velrato.android.features.progress.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.FragmentScope
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment
import velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricsFragment

@FragmentScope
@Component
interface ProgressFragmentComponent {

    fun injectMetricsFragment(progressMetricsFragment: ProgressMetricsFragment)
    fun injectBodyCompositionFragment(bodyCompositionFragment: BodyCompositionFragment)
}
