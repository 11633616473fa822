/*
 * An AppCompatEditText that carries one extra accent color field.
 */
package velrato.android.common.presentation.widget.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import velrato.android.common.structure.domain.branding.AccentColor

/**
 * Edit text of the branded layouts; the older view graph injects its accent color.
 */
open class BrandAwareEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    @JvmField
    var mAccentColor: AccentColor? = null
}
