package velrato.android.common.presentation.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Check box of the branded layouts.
 */
open class BrandAwareCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
