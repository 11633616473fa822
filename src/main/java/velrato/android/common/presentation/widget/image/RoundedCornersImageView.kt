package velrato.android.common.presentation.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for the illustrations of the no-content state.
 */
open class RoundedCornersImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
