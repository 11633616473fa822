/*
 * Abstract fragment that shows one web page in a WebView, with the URL supplied by subclasses
 * through getUrl. onCreateView inflates the layout and finds the view. Each onResume resets the
 * WebView, installs a client that routes link, page and error callbacks to overridable methods
 * here, loads getUrl, and makes the back key walk the page history. webViewPreviousState links the
 * client's callbacks, so onPageFinished is reported only after a page start.
 */
package velrato.android.common.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.R;
import velrato.android.common.structure.data.logger.Logger;

public abstract class DFWebViewFragment extends DFFragment {

    private static final String LOGTAG = "DFWebViewFragment";
    private static final int LOAD_TIMEOUT = 0;
    private static final int PAGE_STARTED = 1;
    private static final int PAGE_REDIRECTED = 2;
    protected WebView webView;
    private Handler handler;
    private Runnable showDialogRunnable;
    /**
     * Tracks the last load event: PAGE_STARTED after onPageStarted and PAGE_REDIRECTED after
     * shouldOverrideUrlLoading. It starts at 0, so no finish is forwarded before any page has
     * started.
     */
    private int webViewPreviousState;
    private boolean enableJavascript;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.webview, container, false);

        webView = (WebView) v.findViewById(R.id.browser);
        setHasOptionsMenu(true);
        handler = new Handler();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads enableJavascript here, so setEnableJavascript takes effect at the next resume. The
        // client and key listener are installed anew on every resume.
        VelratoAppBase.resetWebView(getActivity(), webView, enableJavascript);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return DFWebViewFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webViewPreviousState = PAGE_STARTED;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                // Forwards a finish only when the last event was a start. Example: a link sets
                // PAGE_REDIRECTED and starts a new load; a finish arriving before that load starts
                // is dropped, and the new page's onPageStarted sets PAGE_STARTED, so its finish is
                // forwarded.
                if (webViewPreviousState == PAGE_STARTED) {
                    DFWebViewFragment.this.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                DFWebViewFragment.this.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DFWebViewFragment.this.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // getUrl() is called on every resume, so the page reloads each time the fragment comes
        // back to the foreground.
        String loadUrl = getUrl();
        Logger.d("onResume: loading url:" + loadUrl);
        loadUrl(loadUrl);
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
        // Let the back key navigate back in the web view history first
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled, and key-down is not consumed. When there is
                // no history, returning false leaves back to the activity.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        return false;
                    }
                    return true;
                }

                return false;
            }
        });

    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Reloads by loading getUrl() again rather than the page currently shown, so any page reached
     * through links is replaced.
     */
    public void reload() {
        loadUrl(getUrl());
    }

    protected abstract String getUrl();

    /**
     * Requires the host to be an AppCompatActivity that has a support action bar; otherwise the
     * cast or the setTitle call throws.
     */
    protected void setTitle(int stringResource) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar supportActionBar = activity.getSupportActionBar();
        supportActionBar.setTitle(stringResource);
    }

    public void setEnableJavascript(boolean enableJavascript) {
        this.enableJavascript = enableJavascript;
    }

    /**
     * Default handling cancels the request, so a page with any SSL error does not load unless a
     * subclass overrides this.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
        sslErrorHandler.cancel();
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    /**
     * Every link is loaded in this same WebView and reported as handled. The redirected state is
     * set before loading, so the previous page's finish callback is not forwarded.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        webViewPreviousState = PAGE_REDIRECTED;
        loadUrl(url);
        return true;
    }

    protected void onPageFinished(WebView view, String url) {

    }
}
