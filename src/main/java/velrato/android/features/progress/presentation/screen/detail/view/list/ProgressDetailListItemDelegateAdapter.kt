/*
 * Binds one ProgressDetailListItem to a row view. onCreateViewHolder inflates the row binding and
 * wraps it in a ViewHolder, which injects its own formatters. onBindViewHolder casts both
 * arguments and lets the holder fill the row. Row taps go straight to the outer listener, and only
 * the item's editable flag decides whether a tap does anything.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter
import velrato.androd.features.progress.databinding.ViewHolderProgressDetailListItemBinding
import javax.inject.Inject

/**
 * One logged value of the detail list: its day and its value with unit; an editable row carries a
 * check box that shows whether the value is selected, and a tap on the row selects or deselects it.
 */
class ProgressDetailListItemDelegateAdapter(
    val listener: Listener
) : ViewTypeDelegateAdapter {
    interface Listener {
        fun onListItemClicked(listItem: ProgressDetailListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderProgressDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Both casts are unchecked, so any other holder or item type throws a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ViewHolder).bind(item as ProgressDetailListItem)
    }

    inner class ViewHolder(
        private val binding: ViewHolderProgressDetailListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @Inject
        lateinit var valueUnitFormatter: BodyMetricValueUnitFormatter
        @Inject
        lateinit var dateFormatter: DateFormatter

        /**
         * Injection runs when the holder is built, so both formatters are set before the first
         * bind. The component is looked up from the row's own view.
         */
        init {
            InjectorProgress.getViewComponent(itemView).injectListViewHolder(this)
        }

        fun bind(item: ProgressDetailListItem) {
            binding.labelText.text = dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, item.bodyMetric.timestamp)
            binding.valueText.text = valueUnitFormatter.formatValue(item.bodyMetric, item.definition)
            // This is set on every bind, even while the box stays hidden, so a recycled row never
            // shows the previous item's state.
            binding.checkBox.isChecked = item.isSelected
            if (item.editable) {
                binding.checkBox.visible()
                binding.root.setOnClickListener { listener.onListItemClicked(item) }
            } else {
                binding.checkBox.gone()
                // Clearing the listener matters for recycled rows, because an editable item bound
                // earlier would otherwise keep reacting to taps.
                binding.root.setOnClickListener(null)
            }
        }
    }
}
