/*
 * Base holder for connection rows. The init block injects primaryColor when the holder is
 * constructed, before any bind. bind stores the item, then sets the icon, name and description.
 * Each view is found with requireViewById, which throws if the layout lacks that id.
 * getLastSyncLabel and its helpers read the stored item, so they are valid only after bind.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view

import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import velrato.android.common.structure.domain.branding.PrimaryColor
import android.text.format.DateUtils
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.connections.R
import velrato.android.features.connections.injection.InjectorExternalConnections
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.BluetoothDeviceConnectionListItem
import javax.inject.Inject
import kotlin.math.abs

abstract class ConnectionListItemViewHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    init {
        InjectorExternalConnections.createViewComponent(itemView).inject(this)
    }

    @Inject
    lateinit var primaryColor: PrimaryColor

    lateinit var item: ConnectionListItem

    open fun bind(item: ConnectionListItem) {
        this.item = item
        bindIcon()
        bindName()
        bindDescription()
    }

    private fun bindIcon() {
        val connectionIcon = itemView.requireViewById<ImageView>(R.id.e)
        connectionIcon.setImageResource(item.count)

        // Only Bluetooth items whose device model is OTHER_DEVICES get the primary-color tint.
        // Every other item, including non-Bluetooth ones where device is null, has its filter
        // cleared, so a recycled holder drops an earlier tint.
        val device = (item as? BluetoothDeviceConnectionListItem)?.device
        val deviceModel = device?.model
        if (deviceModel == BluetoothDevice.Model.OTHER_DEVICES) {
            connectionIcon.setColorFilter(primaryColor.getColor(), PorterDuff.Mode.SRC_ATOP)
        } else {
            connectionIcon.colorFilter = null
        }
    }

    private fun bindName() {
        itemView.requireViewById<TextView>(R.id.g).text = item.name
    }

    private fun bindDescription() {
        val descriptionTextView = itemView.requireViewById<TextView>(R.id.i)
        descriptionTextView.setText(item.titleResId)
    }

    /**
     * Returns "" when the timestamp is null or not positive, when the item is disabled, or when
     * bool a is true. Example: with now at 10_000 and a timestamp of 9_600, the gap of 400 is
     * under 1000, so 8_600 is formatted.
     */
    fun getLastSyncLabel(): String {
        val timestamp = item.timestamp?.takeIf { (it.getMillis() > 0) }
        return timestamp?.let {
            if (item.isEnabled && !shouldShowTimestamp()) {
                // Moves a sync time that is (almost) now a second into the past
                val correctedLastSyncTimestamp = timestamp.getMillis().let { ts ->
                    if (abs(System.currentTimeMillis() - ts) < 1000) ts - 1000 else ts
                }
                // This return exits getLastSyncLabel itself, skipping the "" fallbacks.
                return formatLastSync(correctedLastSyncTimestamp)
            }
            ""
        } ?: ""
    }

    private fun formatLastSync(lastSync: Long): String {
        // Formats the time with flag value 262144 (DateUtils.FORMAT_ABBREV_MONTH) and puts the
        // string resource plus a space in front.
        val dateFormatter = DateUtils.formatDateTime(itemView.context, lastSync, 262144)
        return itemView.context.getString(R.string.M) + " " + dateFormatter
    }

    /**
     * This is a resource boolean, so it can differ by device configuration.
     */
    private fun shouldShowTimestamp() = itemView.resources.getBoolean(R.bool.a)
}
