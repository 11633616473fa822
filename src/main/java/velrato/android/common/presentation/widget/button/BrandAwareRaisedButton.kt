/*
 * Takes the brand's accent colour as its background tint when applyBrandStyle is called after
 * mAccentColor is set; an earlier call leaves the layout's style.
 */
package velrato.android.common.presentation.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import velrato.android.common.structure.domain.branding.AccentColor

/**
 * Raised button of the branded layouts; the older view graph injects its accent color.
 */
open class BrandAwareRaisedButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    /**
     * JvmField exposes it as a plain field, so Java code can assign it directly.
     */
    @JvmField
    var mAccentColor: AccentColor? = null

    /**
     * Fills the button with the brand's accent colour; without one it keeps its layout's style.
     */
    fun applyBrandStyle() {
        mAccentColor?.let { backgroundTintList = ColorStateList.valueOf(it.color) }
    }
}
