/*
 * Holds the performance screen's weeks keyed by an Int. Each week builds its MacrosWeekInfo from
 * its day items once, on first access.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

data class FoodPerformanceState(
    val weekStates: Map<Int, WeekState>
) {


    data class WeekState(
        val title: String,
        val weekNumber: Int,
        val dayItems: List<FoodPerformanceDayItem>
    ) {

        val macrosWeekInfo: MacrosWeekInfo by lazy {
            MacrosWeekInfo(dayItems)
        }

    }
}
