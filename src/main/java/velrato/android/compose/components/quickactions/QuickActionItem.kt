/*
 * Holds one quick action's drawable resource id, string resource id and click callback.
 */
package velrato.android.compose.components.quickactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class QuickActionItem(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val onClick: () -> Unit
)
