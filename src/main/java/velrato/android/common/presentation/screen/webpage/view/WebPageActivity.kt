/*
 * Shows a URL inside an in-app web view and hands page events and user actions to a presenter,
 * which calls back through the View methods to load, show errors, open links externally or close.
 * A caller builds the launch intent with createIntent, and its extras set the URL, the title,
 * cookie handling, the open-in-browser menu and whether outside links leave the app. onCreate must
 * set the layout, inject, set up the toolbar, navigation bar and web view, and only then attach
 * the presenter. Web view events reach the presenter through PresenterListener, and geolocation
 * prompts from pages are answered through PermissionRequester and PermissionResultCallback.
 */
package velrato.android.common.presentation.screen.webpage.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import velrato.android.common.VelratoAppBase
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.keyboard.AdjustResizeKeyboardHelper
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.permission.PermissionResult
import velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter
import velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewClient
import velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewListener
import velrato.virtuagym.foodtracker.R
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_web_page.*

/**
 * <p>
 * Shows a WebPage with given address on the screen. It shows the contents using
 * an instance of a Webview.
 */
open class WebPageActivity : BaseActivity(), WebPagePresenter.View {

    // Builds the launch intent; the key constants here are the same ones the activity reads its
    // extras back with, so both sides stay in step.
    companion object IntentFactory {

        private val extraUrlKey = "extra_url"
        private val extraTitleKey = "extra_title"
        private val extraAcceptCookiesKey = "extra_accept_cookies"
        private val extraAllowOpenInBrowserKey = "extra_allow_open_in_browser"
        private val extraOpenExternalLinksInBrowserKey = "extra_open_external_links_in_browser"

        /**
         * The defaults match the fallbacks used when reading: cookies true, the open-in-browser
         * menu true, external links false, so an intent made elsewhere without these extras
         * behaves like one made here with defaults.
         */
        fun createIntent(
            context: Context,
            url: String,
            title: String,
            acceptCookies: Boolean = true,
            allowOpenInBrowser: Boolean = true,
            openExternalLinksInBrowser: Boolean = false
        ): Intent {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra(extraUrlKey, url)
            intent.putExtra(extraTitleKey, title)
            intent.putExtra(extraAcceptCookiesKey, acceptCookies)
            intent.putExtra(extraAllowOpenInBrowserKey, allowOpenInBrowser)
            intent.putExtra(extraOpenExternalLinksInBrowserKey, openExternalLinksInBrowser)
            return intent
        }

        /**
         * Each getter returns one private key constant unchanged, so other code can read or write
         * the same extras.
         */
        protected fun getExtraAcceptCookiesKey(): String {
            return extraAcceptCookiesKey
        }

        protected fun getExtraAllowOpenInBrowserKey(): String {
            return extraAllowOpenInBrowserKey
        }

        protected fun getExtraOpenExternalLinksInBrowserKey(): String {
            return extraOpenExternalLinksInBrowserKey
        }

        protected fun getExtraTitleKey(): String {
            return extraTitleKey
        }

        protected fun getExtraUrlKey(): String {
            return extraUrlKey
        }

    }

    // These four fields are filled by injectDependencies during onCreate; touching them any
    // earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: WebPagePresenter
    @Inject
    lateinit var externalActionHandler: ExternalActionHandler
    @Inject
    lateinit var adjustResizeKeyboardHelper: AdjustResizeKeyboardHelper
    @Inject
    lateinit var permissionRequester: PermissionRequester

    // Throws NullPointerException if the intent has no URL extra; createIntent always sets one
    // because its url parameter is non-null.
    override fun getUrl(): String = intent.getStringExtra(extraUrlKey)!!

    // Open so a subclass can supply its own component, but it must still fill every injected field
    // before onCreate goes on.
    protected open fun injectDependencies() {
        CommonInjector.getComponentFactory().getActivityComponent(this).inject(this)
    }

    // The layout comes first because the init steps use its synthetic views, and injection must
    // come before initAppWebView, which wraps the presenter and sets up permission requests.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)
        injectDependencies()
        initToolbar()
        initNavigationBar()
        initAppWebView()

        presenter.attachView(this) // Call only when this Activity has injected dependencies
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told on every resume, including the first one after onCreate.
        presenter.onResume()
    }

    override fun loadUrl(url: String) {
        in_app_web_view.loadUrl(url)
    }

    override fun openInBrowser(url: String) {
        externalActionHandler.openUrl(url)
    }

    // Only showError hides the progress bar again in this class.
    override fun showLoading() {
        progress_bar.visibility = View.VISIBLE
    }

    // Both navigateToHome and closePage end in finish, so each one plays the exit animation.
    override fun navigateToHome() {
        finish()
    }

    override fun closePage() {
        finish()
    }

    override fun showError() {
        progress_bar.visibility = View.GONE
        in_app_web_view.visibility = View.GONE
        // The web view is hidden so only the no-content view is visible.
        no_content_view.show()
    }

    override fun finish() {
        super.finish()
        // The exit animation runs on every finish.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    // Landscape makes the page full screen and hides the action bar; portrait reverses this and
    // sets the navigation bar colour again. Any other orientation value changes nothing.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
            supportActionBar?.hide()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
            supportActionBar?.show()
            initNavigationBar()
        }
    }

    // Returning false means no options menu is shown at all when the open-in-browser action is not
    // allowed.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isAllowedToShowOpenInBrowser()) {
            menuInflater.inflate(R.menu.menu_webview_options, menu)
            return super.onCreateOptionsMenu(menu)
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_open_in_browser) {
            // Passes the URL from the intent, not the page the web view is showing now.
            presenter.openUrl(getUrl())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initNavigationBar() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
    }

    private fun initToolbar() {
        // A missing title extra gives a null title, which leaves the toolbar without one.
        val title = intent.getStringExtra(extraTitleKey)
        toolbar.title = title

        setSupportActionBar(toolbar)
        setToolbarNavigation(toolbar, ContextCompat.getColor(this, R.color.black))
    }

    // Each geolocation prompt from a page asks for both fine and coarse location, and the answer
    // is passed back to the web view through PermissionResultCallback.
    private fun enableGeoLocationSupport() {
        in_app_web_view.settings.setGeolocationEnabled(true)
        in_app_web_view.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionRequester.requestPermissions(permissions, PermissionResultCallback<Any>(callback, origin)::call)
            }
        })
    }

    private fun initAppWebView() {
        in_app_web_view.setAcceptCookies(intent.getBooleanExtra(extraAcceptCookiesKey, true))
        in_app_web_view.setInAppWebViewClient(createInAppWebViewClient(PresenterListener(presenter)))
        enableGeoLocationSupport()
    }

    // Example: a URL ending in show_open_in_browser%3Dfalse decodes to show_open_in_browser=false,
    // the regex matches and the menu is hidden; a value like =01 also matches because only part of
    // the string has to match. A malformed percent sequence makes URLDecoder throw
    // IllegalArgumentException.
    private fun isAllowedToShowOpenInBrowser(): Boolean {
        val showOpenInBrowserExtra = intent.getBooleanExtra(extraAllowOpenInBrowserKey, true)
        val showOpenInBrowserUrlParam = Regex("show_open_in_browser=(0|false)").containsMatchIn(URLDecoder.decode(getUrl(), "UTF-8"))

        // The menu is shown only if the app preference allows it, the extra is true and the URL
        // has no opt-out parameter.
        return !VelratoAppBase.prefs.isOpenInBrowserDisabled() && showOpenInBrowserExtra && !showOpenInBrowserUrlParam
    }

    // The same listener goes in twice: once as the base client listener and once so the
    // intercepting client can call onSuccess and onExternalUrlRequested on it directly.
    protected open fun createInAppWebViewClient(listener: PresenterListener): InAppWebViewClient {
        return if (intent.getBooleanExtra(extraOpenExternalLinksInBrowserKey, false)) {
            UrlInterceptingClient(listener, listener = listener)
        } else {
            InAppWebViewClient(listener = listener)
        }
    }

    // An inner class, so onSuccess can call setResult on this activity before the presenter closes
    // the page.
    inner class PresenterListener(private val presenter: WebPagePresenter) : InAppWebViewListener {

        override fun onRetry() {
            presenter.onPageReload()
        }

        override fun onSuccess() {
            // The result is set before closing so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            presenter.closePage()
        }

        override fun onClose() {
            presenter.closePage()
        }

        override fun onExternalUrlRequested(url: String) {
            presenter.openExternally(url)
        }

    }

    class UrlInterceptingClient(
        private val presenterListener: PresenterListener,
        listener: InAppWebViewListener
    ) : InAppWebViewClient(listener) {

        /**
         * The success check runs first because a success URL does not start with http and would
         * otherwise be sent outside the app. Traces: a mailto link does not start with http, so it
         * goes out; an https URL without the listed host fragment also goes out; only an http or
         * https URL that contains the fragment reaches the base client. Returning true stops the
         * web view from loading the URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val isNotUpdateNowButton = !url.startsWith("http")
            val isNotIntercomUrl = !url.contains("fitness-portal.example")
            val isSuccessUrl = url.startsWith("exampleapp://success")

            return when {
                isSuccessUrl -> {
                    presenterListener.onSuccess()
                    true
                }
                isNotIntercomUrl || isNotUpdateNowButton -> {
                    presenterListener.onExternalUrlRequested(url)
                    true
                }
                else -> {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

    }

    // Turns a PermissionResult into the web view's geolocation answer: a grant allows the origin
    // and remembers the choice, a denial refuses it without remembering. With a null callback,
    // nothing is answered.
    class PermissionResultCallback<T>(
        private val callback: GeolocationPermissions.Callback?,
        private val origin: String?
    ) {

        fun call(result: PermissionResult) {
            if (result.isGranted()) {
                callback?.invoke(origin, true, true)
            } else {
                callback?.invoke(origin, false, false)
            }
        }

    }

}
