/*
 * Builds the reminders settings screen from the view model's state. Each reminder becomes a
 * SettingsOption row with an enable checkbox and its time, formatted for the device, shown beneath
 * it. All rows go into one SettingsListCard under the top bar. Clicking a row or its time calls
 * selectReminder, and while dialogState is REMINDER_TIME the ReminderTimeDialog is composed on top
 * for state.selectedReminder. Checkbox changes reach the view model in coroutines of the screen's
 * own scope.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import velrato.android.common.structure.domain.UserDetails
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.compose.trailing.TrailingCheckbox
import velrato.android.settings.models.SettingsOption
import velrato.android.settings.reusable_components.SettingsListCard
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.components.BottomReminderTimeCard
import velrato.virtuagym.foodtracker.presentation.screen.settings.dialog.ReminderTimeDialog
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import java.util.Calendar

/**
 * The meal reminders, one per eat time: each is switched on or off, and its time, shown below it,
 * is picked in a dialog. Opened as the activity's first screen it has no back button.
 */
@Composable
fun SettingsRemindersScreen(
    settingsViewModel: SettingsViewModel,
    navController: NavController,
    userDetails: UserDetails,
    hideBackButton: Boolean,
) {
    // The rows below are rebuilt from this state each time the screen composes.
    val state = settingsViewModel.collectState()
    // The scope belongs to this composable, so coroutines launched from checkbox changes or the
    // dialog are cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // This follows the device's 12/24-hour setting and is passed to the dialog, so its picker
    // matches the times shown in the rows.
    val is24HourFormat = DateFormat.is24HourFormat(context)
    // Indexed by each reminder's typeIndex, so a typeIndex outside the array's range throws while
    // the rows are built.
    val foodTimes = stringArrayResource(R.array.food_times)

    // The dialog exists only while the state asks for it, so it goes away when the view model
    // changes dialogState.
    if (state.dialogState == SettingsViewModel.DialogState.REMINDER_TIME) {
        ReminderTimeDialog(settingsViewModel, scope, state.selectedReminder, is24HourFormat)
    }

    // timeInSeconds counts seconds after midnight. For 27000, HOUR_OF_DAY becomes 27000 / 3600 = 7
    // and MINUTE becomes 27000 / 60 % 60 = 30, so the row shows 7:30 or 07:30. The calendar starts
    // at the current time, so only the hour and minute are replaced; the date and seconds stay as
    // they were, and the time format doesn't show them.
    val options = state.reminders.map { reminder ->
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, reminder.timeInSeconds / 3600)
            set(Calendar.MINUTE, reminder.timeInSeconds / 60 % 60)
        }
        // The card and its bottom time part both call selectReminder with this reminder.
        SettingsOption(
            title = foodTimes[reminder.typeIndex],
            titleStyle = virtuagymTypography().bodyMedium,
            onCardClicked = { settingsViewModel.selectReminder(reminder) },
            trailing = {
                TrailingCheckbox(
                    checked = reminder.isEnabled,
                    checkedTrackColor = colorResource(R.color.purple_500),
                    uncheckedTrackColor = colorResource(R.color.orange_500),
                    onCheckedChange = { enabled -> scope.launch { settingsViewModel.setReminderEnabled(reminder, enabled) } },
                )
            },
            hasBottomPart = true,
            bottomPart = {
                BottomReminderTimeCard(text = DateFormat.getTimeFormat(context).format(time.time)) {
                    // Tapping the time does the same as tapping the card.
                    settingsViewModel.selectReminder(reminder)
                }
            },
        )
    }

    // Status-bar and navigation-bar padding keep the top bar and the list clear of the system
    // bars.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            VgTopAppBar(
                title = stringResource(R.string.settings_option_reminders_title),
                navigationIconRes = if (hideBackButton) null else R.drawable.ic_navigation_back,
                onBackNavigationButtonClicked = { navController.popBackStack() },
            )
        },
        containerColor = colorResource(id = R.color.food_grey_2),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves a gap between the top bar and the card.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.velrato_spacing_20)))
            SettingsListCard(options = options)
        }
    }
}
