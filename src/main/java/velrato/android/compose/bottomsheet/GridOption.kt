/*
 * Read-only data for one grid entry, including its span count and drawable.
 */
package velrato.android.compose.bottomsheet

import androidx.annotation.DrawableRes

class GridOption (
    val title: String,
    val subtitle: String,
    val spanCount: Int,
    val selected: Boolean,
    @DrawableRes val resId: Int
)
