package velrato.android.common.presentation.widget.toolbar

import android.content.Context
import android.util.AttributeSet

/**
 * The newer layouts' name for the brand-aware toolbar of the structure package.
 */
open class BrandAwareToolbar(context: Context, attrs: AttributeSet?) : velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar(context, attrs)
