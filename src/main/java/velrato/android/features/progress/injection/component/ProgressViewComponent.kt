/*
 * Declares the view-scoped Dagger component for progress widgets: the progress card, the body
 * composition card, and the view holders of the detail screen's list and graph delegate adapters.
 * InjectorProgress.getViewComponent reaches it from the shared factory when given only a View.
 */
package velrato.android.features.progress.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.ViewScope
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter
import velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard

@ViewScope
@Component
interface ProgressViewComponent {

    fun injectProgressCard(progressCard: ProgressCard)
    fun injectBodyCompositionCard(bodyCompositionCard: BodyCompositionCard)

    /**
     * The view holders are nested classes of their delegate adapters, so each one is injected on
     * its own rather than through the adapter.
     */
    fun injectListViewHolder(viewHolder: ProgressDetailListItemDelegateAdapter.ViewHolder)
    fun injectGraphViewHolder(viewHolder: ProgressDetailGraphItemDelegateAdapter.ViewHolder)
}
