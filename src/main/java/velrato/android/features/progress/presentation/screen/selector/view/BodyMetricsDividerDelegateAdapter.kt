/*
 * Supplies the divider row: it inflates body_metrics_divider and binds no data to it, so every
 * divider row looks the same.
 */
package velrato.android.features.progress.presentation.screen.selector.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.androd.features.progress.R
import velrato.android.common.extensions.inflate
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter

class BodyMetricsDividerDelegateAdapter : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.body_metrics_divider))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Nothing
    }

    /**
     * Holds only the inflated view; no fields are kept.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
