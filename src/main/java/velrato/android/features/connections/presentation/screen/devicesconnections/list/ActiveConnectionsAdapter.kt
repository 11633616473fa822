/*
 * Shows connection list items as RecyclerView rows, each with an icon, a name, an optional
 * last-sync subtitle and a click callback. The adapter holds the current list and hands each item
 * to its ViewHolder. The ViewHolder binds those four parts in turn and reports clicks to the
 * Listener given at construction. Each holder injects its own PrimaryColor when created, and uses
 * it only to tint the icons of OTHER_DEVICES Bluetooth items.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections.list

import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.structure.domain.branding.PrimaryColor
import android.text.format.DateUtils
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.setOnClick
import velrato.android.common.extensions.visible
import velrato.android.features.connections.R
import velrato.android.features.connections.databinding.ViewHolderActiveConnectionItemBinding
import velrato.android.features.connections.injection.InjectorExternalConnections
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.BluetoothDeviceConnectionListItem
import javax.inject.Inject

class ActiveConnectionsAdapter(
    val listener: Listener
) : RecyclerView.Adapter<ActiveConnectionsAdapter.ViewHolder>() {

    private var items = emptyList<ConnectionListItem>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewHolderActiveConnectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list by reference and redraws every row through notifyDataSetChanged, with no
     * per-item diffing.
     */
    fun setItems(items: List<ConnectionListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val itemBinding: ViewHolderActiveConnectionItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        @Inject
        lateinit var primaryColor: PrimaryColor

        /**
         * Injection runs in init so primaryColor is set before the first bind; reading the
         * lateinit field any earlier would throw.
         */
        init {
            InjectorExternalConnections
                .createViewComponent(itemView)
                .inject(this)
        }

        private fun bindIcon(item: ConnectionListItem) {
            itemBinding.statusImage.setImageResource(item.count)

            val bluetoothItem = item as? BluetoothDeviceConnectionListItem

            val model = bluetoothItem?.device?.model

            // Only OTHER_DEVICES icons get the primary-color tint. Every other item has its filter
            // cleared, including non-Bluetooth items whose safe cast gave a null model, because a
            // recycled holder would otherwise keep the previous row's tint.
            if (model == BluetoothDevice.Model.OTHER_DEVICES) {
                itemBinding.statusImage.setColorFilter(primaryColor.getColor(), PorterDuff.Mode.SRC_ATOP)
            } else {
                itemBinding.statusImage.setColorFilter(null)
            }
        }

        private fun bindName(item: ConnectionListItem) {
            itemBinding.titleView.text = item.name
        }

        private fun bindSubtitle(item: ConnectionListItem) {
            // The subtitle appears only for Bluetooth items whose device is Syncable; all other
            // items hide it with gone so it takes no space.
            if (item is BluetoothDeviceConnectionListItem && item.device is ExternalConnection.Syncable) {
                itemBinding.subtitleView.visible()
                // A missing string resource leaves the subtitle visible but empty instead of
                // failing the bind.
                try {
                    itemBinding.subtitleView.text = formatSubtitle(item)
                } catch (e: Resources.NotFoundException) {
                    itemBinding.subtitleView.text = null
                }
            } else {
                itemBinding.subtitleView.gone()
            }
        }

        private fun formatSubtitle(item: ConnectionListItem): String {
            val lastTimestamp = item.timestamp

            // A null or non-positive time falls back to the item's title string, so 0 millis shows
            // that text instead of a 1970 date.
            if (lastTimestamp == null || lastTimestamp.getMillis() <= 0) {
                return itemView.context.getString(item.titleResId)
            }

            var lastSyncString: String
            if (item is BluetoothDeviceConnectionListItem) {
                // ONYX and ONYX_SE devices use the last activity label; every other model uses the
                // last sync label.
                if (item.device.model == BluetoothDevice.Model.ONYX || item.device.model == BluetoothDevice.Model.ONYX_SE) {
                    lastSyncString = itemView.resources.getString(R.string.last_activity)
                } else {
                    lastSyncString = itemView.resources.getString(R.string.last_sync)
                }
            } else {
                lastSyncString = itemView.resources.getString(R.string.last_sync)
            }

            // Produces "<label>: <formatted date>", formatted with flag value 262144
            // (DateUtils.FORMAT_ABBREV_MONTH).
            lastSyncString += ": " + DateUtils.formatDateTime(itemView.context, lastTimestamp.getMillis(), 262144)
            return lastSyncString
        }

        private fun bindClickListener(listItem: ConnectionListItem) {
            // Setting the listener again on every bind makes a click report the item currently
            // shown, not an earlier item from before the holder was recycled.
            itemView.setOnClick { listener.onItemClicked(listItem) }
        }

        fun bind(listItem: ConnectionListItem) {
            bindIcon(listItem)
            bindName(listItem)
            bindSubtitle(listItem)
            bindClickListener(listItem)
        }
    }

    interface Listener {
        fun onItemClicked(item: ConnectionListItem)
    }
}
