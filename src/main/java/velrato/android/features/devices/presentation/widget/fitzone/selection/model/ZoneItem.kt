/*
 * Holds one zone's id, name and connected-user count for the selection list.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.model

class ZoneItem(
    val zoneId: String,
    val name: String,
    val amountOfUser: Int
)
