/*
 * Forces the image view into a square shape when it is measured.
 */
package velrato.android.common.presentation.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that is as high as it is wide.
 */
open class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec measures both sides under the same constraint;
        // for example, a width of exactly 200 px gives a height of 200 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
