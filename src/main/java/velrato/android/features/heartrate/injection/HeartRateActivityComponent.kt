/*
 * Dagger component at activity scope whose only member field-injects FitzoneWebPageActivity, as
 * that activity's injectDependencies requests.
 */
package velrato.android.features.heartrate.injection

import dagger.Component

import velrato.android.common.structure.injection.scope.ActivityScope
import velrato.android.features.heartrate.presentation.widget.FitzoneWebPageActivity

@Component
@ActivityScope
interface HeartRateActivityComponent {

    fun injectWebPage(fitZoneWebPageActivity: FitzoneWebPageActivity)
}
