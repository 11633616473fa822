/*
 * Presenter for a body composition card that fills its view with chart, list, body water and
 * weight data. bindView stores the view and subscribes to sync-finished events. Each finished sync
 * or refresh() launches a coroutine that first has the interactor update its data, then pushes
 * every value to the view in a fixed order. bindView must run before refresh, because the view is
 * lateinit and is read by every load.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BodyCompositionCardPresenter @Inject constructor() : Presenter() {
    @Inject
    lateinit var syncBus: SyncBus
    @Inject
    lateinit var bodyCompositionInteractor: BodyCompositionInteractor
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var navigator: IProgressNavigator

    /**
     * Accessing this before bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BodyCompositionCardView
    /**
     * Holds the most recently loaded chart items; it stays empty until the first update finishes.
     */
    private var pieChartItems: List<PieChartItem> = emptyList()

    /**
     * hideLoading runs only after all four loads. An exception from the chart, list or weight load
     * leaves the coroutine before it, while a body water failure is swallowed inside loadBodyWater
     * and does not stop the sequence.
     */
    private suspend fun updateUI() {
        loadChartData()
        loadListData()
        loadBodyWater()
        loadWeightText()
        view.hideLoading()
        updateWeightTextColor()
    }

    private suspend fun loadBodyWater() {
        // Any failure while loading the body water percentage is ignored
        runCatching {
            val bodyWaterPercentage = bodyCompositionInteractor.getLatestBodyWaterPercentage()
            view.setBodyWaterPercentage(bodyWaterPercentage)
        }
    }

    private suspend fun loadChartData() {
        pieChartItems = bodyCompositionInteractor.getPieChartItemsForBodyMetrics()
        view.setChartData(pieChartItems)
    }

    private suspend fun loadListData() {
        val listItems = bodyCompositionInteractor.getListItemsForBodyMetrics()
        view.setListData(listItems.toMutableList())
    }

    private suspend fun loadWeightText() {
        val weightText = bodyCompositionInteractor.getWeightText()
        view.setWeightText(weightText)
    }

    /**
     * The colour is applied only when the view supplies a non-null waterTextColor; null leaves the
     * current colour unchanged.
     */
    private fun updateWeightTextColor() {
        view.waterTextColor?.let { color ->
            view.setWeightTextColor(color)
        }
    }

    /**
     * Every call registers a new observer, so binding twice makes each finished sync trigger two
     * updates.
     */
    private fun subscribeToSyncFinished() {
        val syncFinishedObserver = object : OnSyncFinishedAction() {
            override fun onSyncFinished() {
                updateData()
            }
        }
        syncBus.subscribeToSyncFinished(syncFinishedObserver)
    }

    fun bindView(view: BodyCompositionCardView) {
        this.view = view
        subscribeToSyncFinished()
    }

    fun navigateToProgress() {
        navigator.openBodyComposition()
    }

    /**
     * Both navigation methods open the same body composition screen.
     */
    fun navigateToBodyCompositionDetails() {
        navigator.openBodyComposition()
    }

    fun refresh(){
        updateData()
    }

    /**
     * The interactor's update finishes before updateUI reads from it, because both run in sequence
     * inside the same coroutine.
     */
    private fun updateData() {
        presenterScope.launch {
            bodyCompositionInteractor.updateData()
            updateUI()
        }
    }

    interface BodyCompositionCardView {
        fun setChartData(chartData: List<PieChartItem>)
        fun setListData(listData: MutableList<BodyCompositionListItem>)
        fun hideLoading()
        fun setBodyWaterPercentage(bodyWaterPercentage: Float)
        fun setWeightText(weightText: String)
        val waterTextColor: Int?
        fun setWeightTextColor(color: Int)
    }
}
