/*
 * Renders a connection row in a RecyclerView list whose layout switches on the bound item's
 * isEnabled flag. The adapter builds each holder with the listener it holds at creation time.
 * onBindViewHolder casts the holder and item, then calls bind. bind lets the base holder handle
 * the item first, then bindConnectionState picks one of two layouts. Enabled shows the last-sync
 * label and a tappable right layout that reports a disable tap; disabled shows the subtitle and a
 * button that reports a connect tap. Neither callback carries the item.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.beGone
import velrato.android.common.extensions.beVisible
import velrato.android.common.extensions.onClick
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.connections.databinding.ViewHolderConnectionsHealthConnectItemBinding
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder
import javax.inject.Inject

class HealthConnectConnectionItemDelegateAdapter @Inject constructor() : ViewTypeDelegateAdapter {
    interface Listener {
        fun onConnectClicked()
        fun onDisableClicked()
    }

    /**
     * Must be assigned before the first onCreateViewHolder call, because reading an unset lateinit
     * throws. Holders keep the instance they were given, so reassigning it later does not reach
     * holders that already exist.
     */
    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The lazy delegate is read on the next line, so the layout is inflated right away.
        // Passing false leaves attaching the view to the RecyclerView.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            ViewHolderConnectionsHealthConnectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ViewHolder).bind(item as ConnectionListItem)
    }

    class ViewHolder(
        private val binding: ViewHolderConnectionsHealthConnectItemBinding,
        private val listener: Listener
    ) : ConnectionListItemViewHolder(binding) {

        private fun bindConnectionState() {
            // Both branches set the same five views (leftLayout, button, rightLayout, valueView,
            // subtitleView) to visible or gone, so a recycled holder keeps nothing from the item
            // it showed before.
            if (item.isEnabled) {
                binding.leftLayout.beVisible()
                showUpdatedAt()
                showDisableButton()
            } else {
                binding.leftLayout.beGone()
                showSubtitle()
                showConnectButton()
            }
        }

        private fun showConnectButton() {
            binding.rightLayout.beGone()
            binding.button.beVisible()
            binding.button.onClick { onConnectClick(this, it) }
        }

        private fun showDisableButton() {
            binding.button.beGone()
            binding.rightLayout.beVisible()
            binding.rightLayout.onClick { onDisableClick(this, it) }
        }

        private fun showSubtitle() {
            binding.valueView.beGone()
            binding.subtitleView.beVisible()
        }

        private fun showUpdatedAt() {
            binding.subtitleView.beGone()
            binding.valueView.beVisible()
            binding.valueView.text = getLastSyncLabel()
        }

        override fun bind(item: ConnectionListItem) {
            super.bind(item)
            bindConnectionState()
        }

        companion object {
            private fun onConnectClick(holder: ViewHolder, view: View) {
                holder.listener.onConnectClicked()
            }

            private fun onDisableClick(holder: ViewHolder, view: View) {
                holder.listener.onDisableClicked()
            }
        }
    }
}
