package velrato.android.common.structure.presentation.widget.inappwebview

import android.webkit.WebViewClient

/**
 * The client of an [InAppWebViewImpl]: pages load in the web view itself; subclasses report to
 * the listener what they intercept.
 */
open class InAppWebViewClient(protected val listener: InAppWebViewListener) : WebViewClient()
