/*
 * WebView set up for in-app browsing. The constructor takes focus, installs a key listener, turns
 * on JavaScript, DOM storage and pinch zoom without on-screen controls, and applies the cookie
 * policy. loadUrl passes on only URLs that URLUtil accepts and logs the rest. It reapplies the
 * cookie policy right before each load, so a value given to setAcceptCookies takes effect on the
 * next load.
 */
package velrato.android.common.structure.presentation.widget.inappwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import velrato.android.common.structure.data.logging.ErrorLogger;

public class InAppWebViewImpl extends WebView {
    /**
     * Defaults to accepting cookies and is read only by applyCookiePolicy.
     */
    private boolean acceptCookies = true;

    public InAppWebViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void enableDomStorage() {
        getSettings().setDomStorageEnabled(true);
    }

    private void enableJavaScript() {
        getSettings().setJavaScriptEnabled(true);
    }

    private void configureZoom() {
        WebSettings webSettings = getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private void initialize() {
        configureFocus();
        enableJavaScript();
        enableDomStorage();
        configureZoom();
        // No setter can have run yet, so this applies the default value.
        applyCookiePolicy();
    }

    private void configureFocus() {
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener(new InAppWebViewKeyListener(this));
    }

    private void logInvalidUrl(String url) {
        ErrorLogger.log(new Throwable("Invalid url : " + url));
    }

    private void applyCookiePolicy() {
        // CookieManager is a process-wide singleton, so this setting reaches every WebView in the
        // app.
        CookieManager.getInstance().setAcceptCookie(acceptCookies);
    }

    @Override
    public void loadUrl(String url) {
        if (URLUtil.isValidUrl(url)) {
            applyCookiePolicy();
            super.loadUrl(url);
        } else {
            // Nothing is loaded for a rejected URL, so the current page stays as it was.
            logInvalidUrl(url);
        }
    }

    public void setAcceptCookies(boolean acceptCookies) {
        // Only stored here; it takes effect at the next loadUrl.
        this.acceptCookies = acceptCookies;
    }

    public void setInAppWebViewClient(InAppWebViewClient client) {
        setWebViewClient(client);
    }
}
