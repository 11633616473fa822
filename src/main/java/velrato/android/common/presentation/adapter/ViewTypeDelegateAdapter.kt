/*
 * A delegate builds holders for its one view type and later fills those holders with items of that
 * type, whenever MultiViewTypeAdapter finds it by the type's key.
 */
package velrato.android.common.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates and binds the view holders of one view type of a MultiViewTypeAdapter.
 */
interface ViewTypeDelegateAdapter {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem)
}
