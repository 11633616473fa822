/*
 * Carries three kinds of calendar page events between components as shared flows: taps on a day,
 * taps on an "until" day, and changes of selection mode. Each emit and collect method passes its
 * matching flow and the optional scope to the inherited emit or collect. Because the flows live in
 * the companion object, every instance of the bus shares them.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page

import velrato.android.common.data.CoroutineBus
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.createSharedFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CalendarPageBus @Inject constructor() : CoroutineBus() {

    /**
     * The flows belong to the class and not to each instance, so a value emitted through one
     * injected bus reaches collectors registered through any other instance.
     */
    companion object {
        private val dayClickedFlow: MutableSharedFlow<Timestamp> = createSharedFlow()
        private val untilDayClickedFlow: MutableSharedFlow<Timestamp> = createSharedFlow()
        private val selectionModeFlow: MutableSharedFlow<Boolean> = createSharedFlow()
    }

    fun emitDayClicked(item: Timestamp, coroutineScope: CoroutineScope? = null) =
        emit(dayClickedFlow, item, coroutineScope)

    fun collectDayClicked(coroutineScope: CoroutineScope?, collector: suspend (Timestamp) -> Unit) {
        collect(dayClickedFlow, coroutineScope, collector)
    }

    fun emitUntilDayClicked(item: Timestamp, coroutineScope: CoroutineScope? = null) =
        emit(untilDayClickedFlow, item, coroutineScope)

    fun collectUntilDayClicked(coroutineScope: CoroutineScope?, collector: suspend (Timestamp) -> Unit) {
        collect(untilDayClickedFlow, coroutineScope, collector)
    }

    fun emitSelectionModeChanged(isSelectingFromDate: Boolean, coroutineScope: CoroutineScope? = null) =
        emit(selectionModeFlow, isSelectingFromDate, coroutineScope)

    fun collectSelectionModeChanged(coroutineScope: CoroutineScope?, collector: suspend (Boolean) -> Unit) {
        collect(selectionModeFlow, coroutineScope, collector)
    }
}
