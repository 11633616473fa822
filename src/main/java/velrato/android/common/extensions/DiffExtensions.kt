/*
 * Builds a DiffUtil item callback from a single identity lambda, with contents compared by equals,
 * so an item whose fields changed is redrawn in place.
 */
package velrato.android.common.extensions

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same item when [areItemsTheSame] says so, and have the same contents when they are
 * equal.
 */
fun <T : Any> createItemCallback(areItemsTheSame: (T, T) -> Boolean): DiffUtil.ItemCallback<T> =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame(oldItem, newItem)

        // The lint warning is suppressed because equals is the intended content check; with
        // identity-based equals every new instance counts as changed content.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

fun <T : Any> createDiffCallback(areItemsTheSame: (T, T) -> Boolean): DiffUtil.ItemCallback<T> =
    createItemCallback(areItemsTheSame)
