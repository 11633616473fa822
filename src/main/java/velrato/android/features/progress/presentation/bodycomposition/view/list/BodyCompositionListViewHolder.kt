/*
 * Shows one body composition row: the title comes from the item's description and the subtitle
 * from its value text. The item's clickable flag decides whether the chevron icon shows, whether
 * the ripple foreground is kept and whether taps reach the listener. The click handler reads the
 * item stored by the most recent bind.
 */
package velrato.android.features.progress.presentation.bodycomposition.view.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.hide
import velrato.androd.features.progress.databinding.FragmentBodyCompositionListItemBinding
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem

class BodyCompositionListViewHolder(
    private val binding: FragmentBodyCompositionListItemBinding,
    private val listener: Listener
) : RecyclerView.ViewHolder(binding.container) {

    private lateinit var item: BodyCompositionListItem

    /**
     * Captured at construction so that a row can get its original foreground back when it is
     * reused after a non-clickable item cleared it.
     */
    private val defaultForeground = binding.container.foreground

    interface Listener {
        fun onItemClick(item: BodyCompositionListItem)
    }

    fun bind(bodyCompositionListItem: BodyCompositionListItem) {
        item = bodyCompositionListItem

        bindTitle()
        bindSubtitle()
        bindChevron()
    }

    private fun bindTitle() {
        binding.titleText.text = item.description
    }

    private fun bindSubtitle() {
        binding.valueText.text = item.valueText
    }

    /**
     * Both branches set the icon, the foreground and the click listener, because otherwise a
     * recycled holder keeps the previous item's state.
     */
    private fun bindChevron() {
        if (item.clickable) {
            binding.icon.visibility = View.VISIBLE
            binding.container.foreground = defaultForeground
            attachClickListener()
        } else {
            binding.icon.hide()
            binding.container.foreground = null
            binding.container.setOnClickListener(null)
        }
    }

    private fun attachClickListener() {
        binding.container.setOnClickListener { listener.onItemClick(item) }
    }
}
