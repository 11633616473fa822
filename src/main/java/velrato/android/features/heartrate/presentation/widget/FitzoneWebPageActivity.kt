/*
 * A web page activity for the fitzone site. It adds a toolbar menu for users who have heart rate
 * available and activated, in a club that enables it. Choosing the menu item sends the user to a
 * zone through the navigator and closes the page. Dependencies are field-injected through the
 * heart-rate activity component in injectDependencies.
 */
package velrato.android.features.heartrate.presentation.widget

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.screen.webpage.view.WebPageActivity
import velrato.android.features.heartrate.R
import velrato.android.features.heartrate.injection.HeartRateActivityComponent
import velrato.android.features.heartrate.presentation.navigation.IHeartRateNavigator

import javax.inject.Inject

class FitzoneWebPageActivity : WebPageActivity() {

    @Inject
    lateinit var clubFeatures: ClubFeatures
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var navigator: IHeartRateNavigator

    override fun injectDependencies() {
        (CommonInjector.componentFactory.createComponent(HeartRateActivityComponent::class, this) as HeartRateActivityComponent)
            .injectWebPage(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // All three checks must pass. Otherwise the toolbar gets no menu and only the superclass
        // menu handling applies.
        if (userDetails.isHeartRateAvailable() && clubFeatures.isHeartRateEnabled() && userDetails.isHeartRateActivated()) {
            findViewById<Toolbar>(R.id.O).inflateMenu(R.menu.a)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.C -> {
                // A missing zone extra becomes an empty string, so navigateToZone always receives
                // a non-null id.
                val zone = intent.getStringExtra(EXTRA_ZONE_ID) ?: ""
                navigator.navigateToZone(zone)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_ZONE_ID = "extra_zone_id"
    }
}
