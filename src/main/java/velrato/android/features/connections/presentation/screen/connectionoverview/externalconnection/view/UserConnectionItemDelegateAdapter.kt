/*
 * Renders a user connection row whose layout follows a four-value connection state on the bound
 * item. The adapter hands each new holder the listener it holds at that moment. onBindViewHolder
 * casts the holder and item and calls bind, which lets the base holder take the item before
 * bindConnectionState shows the view set for LOADING, ERROR, CONNECT or CONNECTED. Taps on the
 * connect button or on the disconnect text are throttled and passed to the listener together with
 * the item the holder currently shows.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.beGone
import velrato.android.common.extensions.beVisible
import velrato.android.common.extensions.throttleClicks
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.connections.databinding.ViewHolderConnectionsUserItemBinding
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.UserConnectionListItem
import javax.inject.Inject

class UserConnectionItemDelegateAdapter @Inject constructor() : ViewTypeDelegateAdapter {
    interface Listener {
        fun onConnectClicked(connectionListItem: UserConnectionListItem)
        fun onDisconnectClicked(connectionListItem: UserConnectionListItem)
    }

    /**
     * Read by onCreateViewHolder, so it must be set before the list creates any holders, or the
     * lateinit access throws.
     */
    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            ViewHolderConnectionsUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ViewHolder).bind(item as ConnectionListItem)
    }

    class ViewHolder(
        private val binding: ViewHolderConnectionsUserItemBinding,
        private val listener: Listener
    ) : ConnectionListItemViewHolder(binding) {

        /**
         * Casts on every read, so a bound item that is not a UserConnectionListItem throws
         * ClassCastException here. The click handlers also read it at tap time, so they report the
         * item bound most recently.
         */
        private val userConnectionItem: UserConnectionListItem
            get() = item as UserConnectionListItem

        private fun bindConnectionState() {
            // Each branch sets all five views (loader, secondLayout, firstLayout, thirdText,
            // button), so a recycled holder shows only the current state. Only CONNECT and
            // CONNECTED attach a click handler.
            when (userConnectionItem.connectionState) {
                UserConnectionListItem.ConnectionState.LOADING -> showLoadingState()
                UserConnectionListItem.ConnectionState.ERROR -> showErrorState()
                UserConnectionListItem.ConnectionState.CONNECT -> showConnectButton()
                UserConnectionListItem.ConnectionState.CONNECTED -> showConnectedState()
            }
        }

        private fun showConnectButton() {
            binding.loader.beGone()
            binding.secondLayout.beGone()
            binding.firstLayout.beGone()
            binding.thirdText.beGone()
            // The label comes from the item, so it is rewritten on every bind into this state.
            binding.button.text = userConnectionItem.buttonText
            binding.button.beVisible()
            // Re-registered on each bind with 2000 as the throttle argument, which damps repeated
            // taps on connect.
            binding.button.throttleClicks({ onConnectClick(this, it) }, 2000)
        }

        private fun showConnectedState() {
            binding.loader.beGone()
            binding.secondLayout.beGone()
            binding.firstLayout.beVisible()
            binding.thirdText.beVisible()
            binding.thirdText.throttleClicks({ onDisconnectClick(this, it) }, 2000)
            binding.button.beGone()
        }

        private fun showErrorState() {
            binding.loader.beGone()
            binding.secondLayout.beVisible()
            binding.firstLayout.beGone()
            binding.thirdText.beGone()
            binding.button.beGone()
        }

        private fun showLoadingState() {
            binding.loader.beVisible()
            binding.secondLayout.beGone()
            binding.firstLayout.beGone()
            binding.thirdText.beGone()
            binding.button.beGone()
        }

        override fun bind(item: ConnectionListItem) {
            super.bind(item)
            bindConnectionState()
        }

        companion object {
            private fun onConnectClick(holder: ViewHolder, view: View) {
                holder.listener.onConnectClicked(holder.userConnectionItem)
            }

            private fun onDisconnectClick(holder: ViewHolder, view: View) {
                holder.listener.onDisconnectClicked(holder.userConnectionItem)
            }
        }
    }
}
