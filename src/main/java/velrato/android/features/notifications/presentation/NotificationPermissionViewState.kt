/*
 * An immutable value: the view model replaces the whole instance for each change, and the screen
 * reads it through the two accessors.
 */
package velrato.android.features.notifications.presentation

/**
 * What the notification permission screen shows: the last permission status ("none" until the
 * user acts) and whether the alternative texts are shown, as they are after a refusal.
 */
class NotificationPermissionViewState(
    private val permissionStatus: String = "none",
    private val isAlternative: Boolean = false,
) {
    fun permissionStatus() = permissionStatus

    fun isAlternative() = isAlternative
}
