/*
 * A header row whose view type is passed in, so this one class serves as both section dividers.
 */
package velrato.android.features.progress.presentation.screen.selector.model

import velrato.android.common.presentation.adapter.ListItem

data class BodyMetricsDecorationItem(private val bodyMetricsViewType: Int): ListItem {
    override fun getViewType(): Int {
        return bodyMetricsViewType
    }
}
