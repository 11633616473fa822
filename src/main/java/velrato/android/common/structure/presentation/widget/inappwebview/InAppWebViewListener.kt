/*
 * Callbacks from an in-app web page to its host, including links meant to open elsewhere.
 */
package velrato.android.common.structure.presentation.widget.inappwebview

/**
 * Receives what happens on an in-app web page.
 */
interface InAppWebViewListener {
    fun onRetry()

    fun onSuccess()

    fun onClose()

    fun onExternalUrlRequested(url: String)
}
