package velrato.android.features.heartrate.presentation.navigation

/**
 * Navigation contract for FitzoneWebPageActivity, which passes an empty zoneId when its intent
 * carried none.
 */
interface IHeartRateNavigator {

    /**
     * Navigate to the specified [zoneId] from within a WebPage of the fitzone website.
     */
    fun navigateToZone(zoneId: String)
}
