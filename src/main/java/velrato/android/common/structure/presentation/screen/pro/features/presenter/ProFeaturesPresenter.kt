/*
 * Presenter for the Pro features screen that forwards its view's clicks back to that view. The
 * action button opens Pro pricing, and close finishes the screen.
 */
package velrato.android.common.structure.presentation.screen.pro.features.presenter

import javax.inject.Inject

/**
 * The Pro features screen: it shows what Pro brings, the food app's features first; its action
 * button leads to the Pro prices, its close icon closes it.
 */
class ProFeaturesPresenter @Inject constructor() {

    /**
     * Because it is lateinit, a click handler called before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ProFeaturesView

    fun bindView(view: ProFeaturesView) {
        this.view = view
        // The content is shown as soon as a view is bound, and again on every rebind.
        view.showProFeaturesContent()
    }

    fun onResume() = Unit

    fun onActionButtonClicked() = view.goToProPricing()

    fun onCloseClicked() = view.finish()

    interface ProFeaturesView {
        fun showProFeaturesContent()
        fun goToProPricing()
        fun finish()
    }
}
