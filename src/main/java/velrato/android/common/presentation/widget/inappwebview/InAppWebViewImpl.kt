package velrato.android.common.presentation.widget.inappwebview

import android.content.Context
import android.util.AttributeSet

/**
 * The newer layouts' name for the in-app web view of the structure package.
 */
open class InAppWebViewImpl(context: Context, attrs: AttributeSet?) : velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewImpl(context, attrs)
