/*
 * Declares a Dagger component under AppApplicationScope whose single method injects dependencies
 * into a GpsTrackingSessionService instance.
 */
package velrato.android.gps_tracking.component

import dagger.Component
import velrato.android.common.injection.scope.app.AppApplicationScope
import velrato.android.gps_tracking.service.GpsTrackingSessionService

@Component
@AppApplicationScope
interface GpsTrackingApplicationComponent {

    fun injectSessionService(gpsTrackingSessionService: GpsTrackingSessionService)
}
