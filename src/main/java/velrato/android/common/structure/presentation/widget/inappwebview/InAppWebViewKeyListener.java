/*
 * View key listener bound to one WebView, so the back key steps back through that web view's
 * history instead of reaching other handlers.
 */
package velrato.android.common.structure.presentation.widget.inappwebview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Lets the back key go back in the web view's history while there is one.
 */
public class InAppWebViewKeyListener implements View.OnKeyListener {
    private final WebView mWebView;

    public InAppWebViewKeyListener(WebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Both key down and key up are consumed, but only the up event navigates, so one press
        // goes back exactly one page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mWebView.goBack();
            }
            return true;
        }
        return false;
    }
}
