/*
 * Dagger component at fragment scope that field-injects FitzonePromotionBottomSheetFragment
 * through its single members-injection method. It declares no modules or dependencies.
 */
package velrato.android.features.heartrate.injection

import dagger.Component

import velrato.android.common.structure.injection.scope.FragmentScope
import velrato.android.features.heartrate.presentation.widget.fitzone.promotion.FitzonePromotionBottomSheetFragment

@Component
@FragmentScope
interface HeartRateFragmentComponent {

    fun injectPromotionSheet(fitzonePromotionBottomSheetFragment: FitzonePromotionBottomSheetFragment)
}
