/*
 * Dagger inject methods for the library's two activities; each fills the @Inject fields of the
 * activity passed in.
 */
package velrato.android.common.injection.component

import velrato.android.common.presentation.screen.webpage.view.WebPageActivity
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity

/**
 * The library's activity-level component. The app's activity component extends it together with the
 * feature activity components, so one instance of it injects every activity of the app.
 */
interface ActivityComponent {
    fun inject(proPricingActivity: ProPricingActivity)
    fun inject(webPageActivity: WebPageActivity)
}
