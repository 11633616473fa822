/*
 * Backs a RecyclerView with a fixed list of body composition items. Each row gets its own inflated
 * binding inside a view holder that shares the adapter's single click listener, and binding passes
 * the item at the row's position to that holder.
 */
package velrato.android.features.progress.presentation.bodycomposition.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.androd.features.progress.databinding.FragmentBodyCompositionListItemBinding
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import kotlin.LazyThreadSafetyMode

class BodyCompositionListAdapter(
    private val items: List<BodyCompositionListItem>,
    private val listener: BodyCompositionListViewHolder.Listener
) : RecyclerView.Adapter<BodyCompositionListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyCompositionListViewHolder {

        // Inflated with attachToParent false because RecyclerView attaches the row itself. The
        // lazy value is first read when the holder is built below, so inflation still happens
        // within this call.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            FragmentBodyCompositionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        return BodyCompositionListViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BodyCompositionListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
