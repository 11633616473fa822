package velrato.android.common.presentation.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that the layouts show round images in (avatars, client pictures).
 */
open class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
