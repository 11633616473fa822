/*
 * Holds one quick action's icon and title resource ids and its tap callback.
 */
package velrato.android.compose.quickactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class QuickActionItem(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val onClick: () -> Unit,
)
