/*
 * Opens the pricing screen from the Pro features screen's action button, then presses the pricing
 * screen's own action button. Afterwards there must be no yearly price text, no further screen and
 * no Pro status, and the pricing screen must still be open.
 */
package velrato.android.common.structure.presentation.screen.pro.features.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity
import velrato.virtuagym.foodtracker.R

@RunWith(RobolectricTestRunner::class)
class ProFeaturesActivityTest {

    /**
     * Pro's features (opened from the Become Pro screen) lead to its prices. Billing offers
     * nothing here, so no price shows, the buy action buys nothing and the user stays free.
     */
    @Test
    fun theFeaturesLeadToPricesWhereNothingIsOnSale() {
        val features = Robolectric.buildActivity(ProFeaturesActivity::class.java).setup().get()
        features.findViewById<View>(R.id.action_button)!!.performClick()
        // The started intent is read from the shadow, not followed, and then used to build the
        // pricing screen exactly as it was requested.
        val next = shadowOf(features).nextStartedActivity
        assertEquals(ProPricingActivity::class.java.name, next.component!!.className)

        val pricing = Robolectric.buildActivity(ProPricingActivity::class.java, next).setup().get()
        // Idling the main looper runs the work the pricing screen posted during setup before the
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        pricing.findViewById<View>(R.id.action_button)!!.performClick()
        // Idling again lets whatever the click posted finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", pricing.findViewById<TextView>(R.id.price_year)!!.text.toString())
        assertEquals(null, shadowOf(pricing).nextStartedActivity)
        assertFalse(pricing.isFinishing)
        assertFalse(UserDetails().isPro())
    }
}
