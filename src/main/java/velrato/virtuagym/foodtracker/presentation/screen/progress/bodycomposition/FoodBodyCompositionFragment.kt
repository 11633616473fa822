/*
 * Extends the progress library's body composition fragment with the app's injection and
 * navigation. After the base view setup, it either shows the card with a shop button or hides it.
 * That choice depends on the two scales' connection state and on the user's access. Tapped metrics
 * go through the app navigator.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition

import android.os.Bundle
import android.view.View
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import javax.inject.Inject

/**
 * The library's body composition tab with the app's navigation: a tapped metric opens its detail,
 * and the card under the chart offers the NeoHealth scales that measure the body composition.
 */
class FoodBodyCompositionFragment : BodyCompositionFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var neoHealthOnyx: NeoHealthOnyx

    @Inject
    lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    @Inject
    lateinit var navigatorExternalDevices: NavigatorExternalDevices

    @Inject
    lateinit var clubFeatures: ClubFeatures

    override fun inject() {
        Injector.fragmentComponent(this).injectFoodBodyCompositionFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first because the card and button are reached through its binding.
        super.onViewCreated(view, savedInstanceState)
        if (isScaleOffered()) {
            // The shop is opened with the NeoHealth shop id read from string resources.
            binding.button.setOnClickListener { navigatorExternalDevices.openShop(getString(R.string.neo_health_shop_id)) }
            binding.card.visible()
        } else {
            binding.card.gone()
        }
    }

    /**
     * Offered while neither scale is connected and one of them may be connected, unless the device
     * hint is suppressed or needs an access the user lacks: Pro, or membership of a club in the
     * device maker's affiliate program.
     */
    private fun isScaleOffered(): Boolean {
        val isConnectionRequired = neoHealthOnyx.isConnectionRequired || neoHealthOnyxSe.isConnectionRequired
        val isDeviceConnected = neoHealthOnyx.isConnected() || neoHealthOnyxSe.isConnected()
        // && binds tighter than ||, so being Pro is enough on its own; otherwise the user must be
        // a club member and the club must be in the affiliate program.
        val hasHintAccess = userDetails.isPro() ||
            userDetails.isClubMember() && clubFeatures.isPartOfNeoHealthAffiliateProgram()
        // Example: a non-Pro user outside the program, whose hint requires access, gets showHint
        // false. If the hint needs no access, only suppression hides it.
        val showHint = !(userDetails.isDeviceHintSuppressed() || userDetails.requiresDeviceHintAccess() && !hasHintAccess)
        // The card appears only if all three hold. For example, an Onyx that requires connection,
        // is not connected, and has showHint true gives true.
        return isConnectionRequired && !isDeviceConnected && showHint
    }

    /**
     * Routes the tapped metric type to the app navigator's body metric screen.
     */
    override fun showType(metricType: String) {
        navigator.openBodyMetric(metricType)
    }
}
