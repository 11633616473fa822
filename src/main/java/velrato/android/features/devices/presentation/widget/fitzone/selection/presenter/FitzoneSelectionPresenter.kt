/*
 * Loads zone items for an optional club through the interactor and keeps the last loaded list. It
 * then tells the attached view to show that list, an error, or a chosen zone. attachView must run
 * before any other call, because it sets the lateinit view that every path writes to.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.presenter

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.Presenter
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.ZoneItem
import kotlinx.coroutines.launch
import javax.inject.Inject

class FitzoneSelectionPresenter @Inject constructor() : Presenter() {

    interface View {
        fun showZones(items: List<ZoneItem>)
        fun showSelectedZone(zone: ZoneItem)
        fun showError()

        fun showPromotionState(animate: Boolean)
    }

    @Inject
    lateinit var zoneItemInteractor: FitzoneSelectionItemInteractor

    @Inject
    lateinit var userDetails: UserDetails

    private lateinit var view: View

    private var zoneItems: List<ZoneItem> = emptyList()

    fun loadZones(customClubId: Long?) {
        scope().launch {
            // The assignment sits inside runCatching, so on failure zoneItems keeps its previous
            // list and only showError is called.
            runCatching { zoneItems = zoneItemInteractor.getZoneItems(customClubId) }
                .onFailure { view.showError() }
                .onSuccess { view.showZones(zoneItems) }
        }
    }

    fun refreshView() {
        // A single zone is selected right away; otherwise the zone list is shown.
        if (zoneItems.size == 1) {
            view.showSelectedZone(zoneItems.single())
        } else {
            // An empty list also lands here: size 0 is not 1, so the list is faded in.
            view.showPromotionState(animate = true)
        }
    }

    fun attachView(view: View, customClubId: Long?) {
        this.view = view
        // Users with access skip the intro content and see the list at once, before loading
        // finishes.
        if (userDetails.hasFitzoneAccess()) {
            view.showPromotionState(animate = false)
        }
        loadZones(customClubId)
    }

    fun selectZone(item: ZoneItem) {
        view.showSelectedZone(item)
    }
}
