/*
 * Creates and binds view holders for connection rows in a delegate-based list. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands the item to ViewHolder.bind. That bind
 * first runs the base bind, which stores the item and fills the icon, name and description. It
 * then sets the status line, the expanded-only primary button, either the connect button or a card
 * click, and the settings text. ViewHolder is an inner class, so it reads this adapter's injected
 * accentColor and its listener.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.connections.R
import velrato.android.features.connections.databinding.ViewHolderConnectionsItemBinding
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import javax.inject.Inject

/**
 * Build this through injection so accentColor is set before the first bind. The owner must assign
 * listener before any bound click fires, or reading the lateinit throws
 * UninitializedPropertyAccessException.
 */
class ConnectionDeviceItemDelegateAdapter @Inject constructor() : ViewTypeDelegateAdapter {

    @Inject
    lateinit var accentColor: AccentColor

    interface Listener {

        fun onItemClick(item: ConnectionListItem)

        fun onPrimaryButtonClick(item: ConnectionListItem)

        fun onSettingsClick(item: ConnectionListItem)

        fun onConnectButtonClick(item: ConnectionListItem)
    }

    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ViewHolderConnectionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Both casts throw ClassCastException if this delegate is given another view type's holder
        // or an item that is not a ConnectionListItem.
        holder as ViewHolder
        holder.bind(item as ConnectionListItem)
    }

    inner class ViewHolder(itemBinding: ViewHolderConnectionsItemBinding) : ConnectionListItemViewHolder(itemBinding) {

        private val binding = itemBinding

        override fun bind(item: ConnectionListItem) {
            // This must run first, because the base bind stores item, and the parameterless update
            // methods below read it.
            super.bind(item)
            updateLinkedState(item)
            updatePrimaryButton()
            updateConnectButton()
            bindSettingsText()
        }

        /**
         * Enabled items show the image and the fixed string h. Other items hide the image and show
         * their own titleResId. setTextAppearance comes before setTextColor, so the explicit color
         * overrides any color the style applies.
         */
        private fun updateLinkedState(item: ConnectionListItem) {
            val context = itemView.context
            if (item.isEnabled) {
                binding.imageView.visible()
                binding.statusView.text = context.getString(R.string.h)
                binding.statusView.setTextAppearance(R.style.b)
                binding.statusView.setTextColor(ContextCompat.getColor(context, R.color.b))
            } else {
                binding.imageView.gone()
                binding.statusView.text = context.getString(item.titleResId)
                binding.statusView.setTextAppearance(R.style.a)
                binding.statusView.setTextColor(ContextCompat.getColor(context, R.color.a))
            }
        }

        private fun updateConnectButton() {
            // Selectable items get a visible connect button and no card click. Other items hide
            // the button and make the whole card report onItemClick.
            val selectable = item.isSelectable
            if (selectable) {
                bindEnabledButton()
            } else {
                bindDisabledButton()
            }
        }

        private fun bindDisabledButton() {
            binding.button.gone()
            binding.cardView.setOnClickListener {
                listener.onItemClick(item)
            }
        }

        private fun bindEnabledButton() {
            binding.button.visible()
            binding.button.setTextColor(accentColor.getColor())
            binding.button.setText(item.subtitleResId)
            bindConnectButtonListener()
        }

        private fun bindConnectButtonListener() {
            // Clearing the card listener matters for recycled holders. A holder last bound to a
            // non-selectable item would otherwise keep sending onItemClick for this row.
            binding.cardView.setOnClickListener(null)
            binding.button.setOnClickListener {
                listener.onConnectButtonClick(item)
            }
            binding.button.isEnabled = true
            binding.button.updateButtonStyle()
            binding.button.visible()
        }

        private fun updatePrimaryButton() {
            // The disconnect button appears only while the item is expanded. Its text comes from
            // item.iconResId, and its click reports onPrimaryButtonClick.
            if (item.isExpanded) {
                showPrimaryButton()
            } else {
                hidePrimaryButton()
            }
        }

        private fun hidePrimaryButton() {
            binding.disconnectButton.gone()
        }

        private fun showPrimaryButton() {
            binding.disconnectButton.visible()
            ContextCompat.getColor(itemView.context, R.color.c)
            binding.disconnectButton.setText(item.iconResId)
            binding.disconnectButton.setOnClickListener {
                listener.onPrimaryButtonClick(item)
            }
        }

        private fun bindSettingsText() {
            // The click listener is attached even when the text is GONE, but a gone view receives
            // no taps, so onSettingsClick fires only for enabled items.
            binding.connectionSettingsText.visibility = if (item.isEnabled) View.VISIBLE else View.GONE
            binding.connectionSettingsText.setOnClickListener {
                listener.onSettingsClick(item)
            }
        }
    }
}
