/*
 * Dagger component at view scope that offers members-injection for three custom views of the
 * heart-rate feature: the zone info sheet content, the fitzone promotion view and the club sharing
 * button.
 */
package velrato.android.features.heartrate.injection

import dagger.Component

import velrato.android.common.structure.injection.scope.ViewScope
import velrato.android.features.heartrate.presentation.widget.HeartRateZoneInfoBottomSheetContent
import velrato.android.features.heartrate.presentation.widget.clubsharingbutton.ClubSharingButton
import velrato.android.features.heartrate.presentation.widget.fitzone.promotion.FitzonePromotionView

@Component
@ViewScope
interface HeartRateViewComponent {

    fun injectZoneInfo(heartRateZoneInfoBottomSheetContent: HeartRateZoneInfoBottomSheetContent)

    fun injectPromotionView(fitzonePromotionView: FitzonePromotionView)

    /**
     * Dagger matches this method to ClubSharingButton by its parameter type, not by its name.
     */
    fun inject(clubSharingButton: ClubSharingButton)
}
