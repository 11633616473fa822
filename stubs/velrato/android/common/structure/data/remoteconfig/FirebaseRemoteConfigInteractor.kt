/*
 * Stand-in for the remote configuration service (Firebase Remote Config, not served): no value is
 * fetched, each flag answers the app's default, which leaves the explore content (videos on demand,
 * mindvibe) off.
 */
package velrato.android.common.structure.data.remoteconfig

import javax.inject.Inject

class FirebaseRemoteConfigInteractor @Inject constructor() {

    fun shouldShowExploreContent(): Boolean = false
}
