package velrato.android.common.presentation.widget.viewpager

import android.content.Context
import android.util.AttributeSet

/**
 * The newer layouts' name for the view pager of the structure package.
 */
open class DisableableViewPager(context: Context, attrs: AttributeSet?) : velrato.android.common.structure.presentation.widget.viewpager.DisableableViewPager(context, attrs)
