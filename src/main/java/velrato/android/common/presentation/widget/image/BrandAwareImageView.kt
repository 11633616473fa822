package velrato.android.common.presentation.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the branded layouts; its tint comes from the layout and the theme.
 */
open class BrandAwareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
