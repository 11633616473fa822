package velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.virtuagym.foodtracker.R

/**
 * Represents an option in the groceries action menu (text, icon, icon color).
 *
 * @property textResId The String resource id of the action text
 * @property iconResId The drawable resource id of the action icon
 * @property iconColorResId The icon color
 * @property isDestructive Used to decide if the text must be shown highlighted (critical) or as a regular item
 */
enum class GroceriesBottomSheetAction(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    @ColorRes val iconColorResId: Int = R.color.dynamic_textDefault,
    val isDestructive: Boolean = false
) {
    /**
     * Icon color defaults to the default text color and the action is not destructive unless
     * overridden.
     */
    MARK_ALL_PURCHASED(
        textResId = R.string.groceries_action_mark_select_all_as_purchased,
        iconResId = R.drawable.ic_check
    ),
    /**
     * SHOW_PURCHASED and HIDE_PURCHASED are a pair; the sheet shows whatever the caller passes, so
     * choosing between them is the caller's job.
     */
    SHOW_PURCHASED(
        textResId = R.string.groceries_action_show_purchased_items,
        iconResId = R.drawable.ic_eye
    ),
    HIDE_PURCHASED(
        textResId = R.string.groceries_action_hide_purchased_items,
        iconResId = R.drawable.ic_eye_crossed
    ),
    /**
     * The two destructive actions share the trash icon and destructive icon color and differ only
     * in their text.
     */
    REMOVE_PURCHASED_ITEMS(
        textResId = R.string.groceries_action_remove_purchased_items,
        iconResId = R.drawable.ic_trash_can,
        iconColorResId = R.color.icon_destructive,
        isDestructive = true
    ),
    EMPTY_LIST(
        textResId = R.string.generic_empty_list,
        iconResId = R.drawable.ic_trash_can,
        iconColorResId = R.color.icon_destructive,
        isDestructive = true
    )
}
