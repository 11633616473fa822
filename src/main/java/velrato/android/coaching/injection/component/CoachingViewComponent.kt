/*
 * Dagger component scoped to a view's lifetime; both coaching widgets cast the factory's view
 * component to this type and call their inject method to receive their presenters.
 */
package velrato.android.coaching.injection.component

import dagger.Component
import velrato.android.coaching.presentation.widget.bottombar.CoachSelectedClientBottomBar
import velrato.android.coaching.presentation.widget.bottombar.CoachSelectedClientImage
import velrato.android.common.structure.injection.scope.ViewScope

@ViewScope
@Component
interface CoachingViewComponent {

    fun injectBottomBar(bottomBar: CoachSelectedClientBottomBar)
    fun injectImage(imageBar: CoachSelectedClientImage)
}
