/*
 * View type codes that let one adapter tell apart the two section headers and the metric rows.
 */
package velrato.android.features.progress.presentation.screen.selector.model

object BodyMetricsAdapterViewType {
    const val DECORATOR_SELECTED = 0
    const val METRICS_LIST_ITEM = 1
    const val DECORATOR_UNSELECTED = 2
}
