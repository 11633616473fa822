/*
 * Shows scanned Bluetooth devices in a RecyclerView list, with one row per DeviceListItem showing
 * an image and the scanned name. Each ViewHolder injects its own PrimaryColor when it is
 * constructed. bind stores the item, fills the row and wires the click, so each tap reaches the
 * adapter's listener with that row's item.
 */
package velrato.android.features.devices.presentation.deviceconnection

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.extensions.createDiffCallback
import velrato.android.common.extensions.inflate
import velrato.android.common.extensions.setOnClick
import velrato.android.common.injection.CommonInjector
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.ViewHolderConnectionScanningItemBinding
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import javax.inject.Inject

/**
 * The diff callback below compares only scanned device names, so two entries with the same name
 * count as the same item even if their other fields differ. The lint missing-permission check is
 * suppressed for the whole class.
 */
@SuppressLint("MissingPermission")
public class DeviceConnectionListAdapter(
    private val listener: ViewHolder.Listener
) : ListAdapter<DeviceConnectionBottomSheetContent.DeviceListItem, DeviceConnectionListAdapter.ViewHolder>(
    createDiffCallback(
        { oldItem: DeviceConnectionBottomSheetContent.DeviceListItem, newItem: DeviceConnectionBottomSheetContent.DeviceListItem ->
            oldItem.scannedDevice.name == newItem.scannedDevice.name
        }
    )
) {
    public class ViewHolder(
        view: View,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(view) {

        public interface Listener {
            public fun onItemClicked(item: DeviceConnectionBottomSheetContent.DeviceListItem)
        }

        @Inject
        public lateinit var primaryColor: PrimaryColor

        private val binding: ViewHolderConnectionScanningItemBinding = ViewHolderConnectionScanningItemBinding.bind(view)
        private lateinit var item: DeviceConnectionBottomSheetContent.DeviceListItem

        /**
         * Injection runs once, when the holder is created, so primaryColor is ready before the
         * first bind.
         */
        init {
            (CommonInjector.getComponentFactory().getViewComponent(view) as ExternalDevicesViewComponent)
                .injectDeviceConnectionViewHolder(this)
        }

        private fun setupClickListener() {
            // The click lambda reads the item field at tap time, so a recycled holder that has
            // been rebound reports its newly bound item.
            binding.root.setOnClick {

                listener.onItemClicked(item)
            }
        }

        private fun bindImage() {

            binding.imageView.setImageResource(item.device.imageResId)

            // Only OTHER_DEVICES entries are tinted with the primary colour. For other models the
            // filter is cleared, because a recycled view would otherwise keep the tint from an
            // earlier row.
            if (item.device.model == BluetoothDevice.Model.OTHER_DEVICES) {
                binding.imageView.setColorFilter(primaryColor.getColor(), PorterDuff.Mode.SRC_ATOP)
            } else {
                binding.imageView.colorFilter = null
            }
        }

        private fun bindName() {

            binding.textView.text = item.scannedDevice.name
        }

        public fun bind(item: DeviceConnectionBottomSheetContent.DeviceListItem) {
            this.item = item
            bindImage()
            bindName()
            setupClickListener()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.view_holder_connection_scanning_item),
            listener
        )
    }
}
