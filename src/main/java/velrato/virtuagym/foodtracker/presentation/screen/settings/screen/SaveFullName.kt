/*
 * Suspending pass-through that hands the first and last name unchanged to the view model's
 * updateFullName.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

suspend fun saveFullName(
    model: SettingsViewModel,
    firstName: String,
    lastName: String,
) {
    model.updateFullName(
        firstName = firstName,
        lastName = lastName,
    )
}
