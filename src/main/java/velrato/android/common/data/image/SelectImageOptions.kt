/*
 * Pairs each way of getting a picture with a drawable and a string resource. Declaration order is
 * the order of values(), so TAKE_PICTURE has ordinal 0 and LOAD_MORE ordinal 2.
 */
package velrato.android.common.data.image

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.android.compose.R

/** The ways of picking a picture that the image bottom sheets offer, each with its icon and label. */
enum class SelectImageOptions(@DrawableRes val optionImageResId: Int, @StringRes val optionNameResId: Int) {
    TAKE_PICTURE(R.drawable.image_option_camera, R.string.image_option_take_picture),
    PICK_FROM_GALLERY(R.drawable.image_option_gallery, R.string.image_option_pick_from_gallery),
    LOAD_MORE(R.drawable.image_option_more, R.string.image_option_load_more),
}
