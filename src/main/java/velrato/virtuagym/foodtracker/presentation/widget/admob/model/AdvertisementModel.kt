/*
 * Gates ad display and starts the Mobile Ads SDK at most once per process. canShowAds returns true
 * only after initialize has run and the user is eligible, meaning at least 3 days since the stored
 * first launch and neither premium nor ad-free.
 */
package velrato.virtuagym.foodtracker.presentation.widget.admob.model

import android.app.Activity
import com.google.android.gms.ads.MobileAds
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import java.util.concurrent.atomic.AtomicBoolean

object AdvertisementModel {

    private val mobileAdsInitialized = AtomicBoolean(false)

    fun initialize(activity: Activity) {
        // The atomic getAndSet means concurrent callers cannot both reach MobileAds.initialize.
        if (mobileAdsInitialized.getAndSet(true)) {
            return
        }
        MobileAds.initialize(activity)
    }

    fun isEligibleForAds(userDetails: UserDetails): Boolean {
        // eligible for ads after 3 days since first launch.
        val firstLaunch: Int = Timestamp.Factory.fromMillis(
            VelratoAppBase.prefs.getLong("app.first_launch", 0L)
        ).getDaysBetween(Timestamp.Factory.now())

        val isPremium: Boolean = userDetails.isPremium()
        val canShowAds: Boolean = userDetails.isAdFree()

        // All three conditions must hold, so 2 days since first launch gives false whatever the
        // user's flags are.
        return firstLaunch >= 3 && !isPremium && !canShowAds
    }

    fun canShowAds(userDetails: UserDetails): Boolean {
        val isInitialized = mobileAdsInitialized.get()
        return isEligibleForAds(userDetails) && isInitialized
    }
}
