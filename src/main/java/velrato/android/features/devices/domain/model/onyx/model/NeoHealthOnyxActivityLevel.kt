/*
 * Lists the selectable activity levels, each pairing a numeric id kept in prefs with a string
 * resource; fromId maps a stored id back to its level.
 */
package velrato.android.features.devices.domain.model.onyx.model

import velrato.android.features.devices.R

enum class NeoHealthOnyxActivityLevel(val id: Int, val activityLevelResId: Int) {
    LEVEL_ONE(0, R.string.activity_level_one),
    LEVEL_TWO(1, R.string.activity_level_two);

    companion object {
        /**
         * Scans the levels in order and returns null for an id that no level uses.
         */
        fun fromId(id: Int): NeoHealthOnyxActivityLevel? {
            for (value in values()) {
                if (value.id == id) {
                    return value
                }
            }
            return null
        }
    }
}
