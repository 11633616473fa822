/*
 * Loads the zones of a club off the main thread, falling back to the user's primary club when
 * clubId is null. It keeps only active zones and sorts them by connected clients, busiest first,
 * then by name. Each one becomes a ZoneItem.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.model

import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FitzoneSelectionItemInteractor @Inject constructor() {
    @Inject
    lateinit var fitzoneZoneRequester: FitzoneZoneRequester
    @Inject
    lateinit var userDetails: UserDetails

    suspend fun getZoneItems(clubId: Long?): List<ZoneItem> {
        return withContext(Dispatchers.IO) {
            fitzoneZoneRequester.getZones(clubId ?: userDetails.getPrimaryClubId())
                .filter { fitzoneZoneJsonModel -> fitzoneZoneJsonModel.active }
                .sortedWith(compareBy(
                    { -1 * it.connected_clients },
                    { it.name }
                ))
                .map {
                    ZoneItem(
                        zoneId = it.zone_id,
                        name = it.name,
                        amountOfUser = it.connected_clients
                    )
                }
        }
    }
}
