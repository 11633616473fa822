/*
 * Each metric call names the metric by its type string. The date arguments are nullable, and null
 * gives the opened screen no date to start from.
 */
package velrato.android.common.presentation.navigation

import velrato.android.common.structure.data.unit.Timestamp

/**
 * Navigation that the library's progress screens ask of the app: the progress overview, a body
 * metric's detail, logging a value of a metric, and the body composition.
 */
interface IProgressNavigator {
    fun navigateToOverview()

    fun openBodyMetric(bodyMetricType: String)

    fun openEntry(bodyMetricType: String, prefilledDate: Timestamp?)

    fun openAddEntry(bodyMetricType: String, prefilledDate: Timestamp?)

    fun openLogBodyMetric(bodyMetricType: String, forDay: Timestamp?)

    fun openBodyComposition()
}
