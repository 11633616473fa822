/*
 * Shows each DeviceItem in a row that holds its name, and reports a tap on a row through
 * Listener.onDeviceSelected. Rows are recycled, and a DeviceItemViewHolder is kept in each row's
 * tag so that a reused row only gets its data bound again.
 */
package velrato.android.features.devices.presentation.widget.bleScanner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import velrato.android.features.devices.databinding.DialogDevicesScannerItemBinding

class BLEDeviceScannerResultsAdapter(
    context: Context,
    resource: Int,
    devices: List<DeviceItem>,
    private val listener: Listener
) : ArrayAdapter<DeviceItem>(context, resource, devices) {

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        val deviceItem = getItem(position)
        var convertView = view
        // A view is inflated only when no recycled view is given, and its holder is stored in the
        // tag for later reuse.
        if (convertView == null) {
            val binding = DialogDevicesScannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            convertView = binding.root
            convertView.tag = DeviceItemViewHolder(binding)
        }
        val holder = convertView.tag as DeviceItemViewHolder
        holder.bind(deviceItem)
        return convertView
    }

    inner class DeviceItemViewHolder(private val itemBinding: DialogDevicesScannerItemBinding) {

        fun bind(deviceItem: DeviceItem?) {
            // getItem is typed nullable, so a null item throws here.
            bindName(deviceItem!!.name)
            bindClickListener(deviceItem)
        }

        private fun bindClickListener(deviceItem: DeviceItem) {
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemBinding.root.setOnClickListener {
                listener.onDeviceSelected(deviceItem)
            }
        }

        private fun bindName(name: String) {
            itemBinding.nameText.text = name
        }

    }

    interface Listener {
        fun onDeviceSelected(deviceItem: DeviceItem)
    }

}
