/*
 * Ties each ad placement to a banner size and an ad unit id. All five placements use AdSize.BANNER
 * and the same unit, so they differ only in which placement a caller picks.
 */
package velrato.virtuagym.foodtracker.presentation.widget.admob.model

import com.google.android.gms.ads.AdSize

/**
 * The app's ad placements, a banner each. The app's own ad units can't be had here: every
 * placement names the ads SDK's sample banner unit, for which the ads stand-in shows a placeholder.
 */
enum class AdmobAdvertisement(val size: AdSize, val adUnitId: String) {
    SETTINGS(AdSize.BANNER, SAMPLE_BANNER_UNIT),
    ME_TAB(AdSize.BANNER, SAMPLE_BANNER_UNIT),
    FOOD_SEARCH(AdSize.BANNER, SAMPLE_BANNER_UNIT),
    FOOD_DETAIL(AdSize.BANNER, SAMPLE_BANNER_UNIT),
    FOOD_PLAN(AdSize.BANNER, SAMPLE_BANNER_UNIT)
}

/**
 * A const val is inlined at compile time, so the entries above can use it even though it is
 * declared after them.
 */
private const val SAMPLE_BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111"
