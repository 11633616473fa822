/*
 * Drives a web page screen: when a view is attached, it either sends the user home or loads the
 * view's URL, adding an in_app=1 query parameter for the app's own host. Browser, external-open,
 * loading and error requests go to the view or to the external action handler. The view is held in
 * a lateinit field, so attachView must run before any other call that touches it, screen-shown
 * tracking included, or that call throws. Analytics records the same adjusted URL that is loaded.
 */
package velrato.android.common.presentation.screen.webpage.presenter

import android.net.Uri
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.common.presentation.navigation.ExternalActionHandler
import javax.inject.Inject

class WebPagePresenter @Inject constructor() : ScreenPresenter() {

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var userDetails: UserDetails

    private lateinit var view: View

    // Marks pages of the own host as opened in the app, except for the auto-login endpoint.
    private fun buildUrl(): String {
        var buildUrl = Uri.parse(view.getUrl())
        val isAppHostEndpoint = buildUrl.host?.contains("fitnessportal.example") == true
        val isAutoLoginEndpoint = buildUrl.path?.contains("/autologin") == true
        val shouldAppendInAppQuery = buildUrl.getQueryParameter("in_app") == null

        if (isAppHostEndpoint && !isAutoLoginEndpoint && shouldAppendInAppQuery) {
            buildUrl = buildUrl.buildUpon()
                .appendQueryParameter("in_app", "1")
                .build()
        }

        return buildUrl.toString()
    }

    private fun showUrl(url: String) {
        view.loadUrl(url)
    }

    fun openUrl(url: String) {
        view.openInBrowser(url)
    }

    fun openExternally(url: String) {
        externalActionHandler.openUrl(url)
    }

    fun closePage() {
        view.closePage()
    }

    fun showLoading() {
        view.showLoading()
    }

    fun onPageError() {
        view.showError()
    }

    fun onPageReload() {
        view.showError()
    }

    fun attachView(view: View) {
        this.view = view

        // Each branch finishes the attachment; buildUrl reads getUrl from the view that was just
        // stored.
        if (userDetails.shouldSkipWebPage()) {
            view.navigateToHome()
        } else {
            showUrl(buildUrl())
        }
    }

    override fun onScreenShown() {
        trackScreenView()
    }

    override fun trackScreenView() {
        analyticsInteractor.trackWebPage(buildUrl())
    }

    interface View {

        fun navigateToHome()

        fun showLoading()

        fun showError()

        fun getUrl(): String

        fun loadUrl(url: String)

        fun openInBrowser(url: String)

        fun closePage()
    }
}
