/*
 * Builds the row that points users looking for Google Fit elsewhere. Each new holder inflates its
 * own binding and keeps the listener current at creation, and binding wires the text view's click
 * to Listener.onClick. The ListItem passed to onBindViewHolder is ignored, so every row of this
 * type behaves the same.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.setOnClick
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.connections.databinding.ViewHolderLookingForGoogleFitItemBinding
import javax.inject.Inject

class ConnectionsLookingForGoogleFitItemDelegateAdapter
@Inject constructor() : ViewTypeDelegateAdapter {

    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The constructor below reads the lazy binding immediately, so inflation happens once per
        // holder with attachToParent false.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            ViewHolderLookingForGoogleFitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // This throws if the listener is still unassigned. A listener assigned later does not
        // reach existing holders.
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder as ViewHolder).bind()
    }

    class ViewHolder(private val binding: ViewHolderLookingForGoogleFitItemBinding,
                     private val listener: Listener)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            bindClickListener()
        }

        private fun bindClickListener() {
            binding.textView.setOnClick {
                listener.onClick()
            }
        }
    }


    interface Listener {
        fun onClick()
    }
}
