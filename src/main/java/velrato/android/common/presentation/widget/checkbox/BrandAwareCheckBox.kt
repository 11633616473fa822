/*
 * Carries an accent colour for other code to set and read; nothing in the class reads it.
 */
package velrato.android.common.presentation.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import velrato.android.common.structure.domain.branding.AccentColor

/**
 * Check box of the branded layouts; the older view graph injects its accent color.
 */
open class BrandAwareCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    /**
     * JvmField makes it a plain public field that Java can assign directly.
     */
    @JvmField
    var mAccentColor: AccentColor? = null
}
