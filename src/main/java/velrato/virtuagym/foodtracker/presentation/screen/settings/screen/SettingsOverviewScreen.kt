/*
 * Draws the settings overview: a top bar, a card of navigation options, a second card with sync
 * and log-out pushed to the bottom, and a version footer. SettingsOverviewScreen reads the view
 * model state and passes it to ShowDialog, which overlays any pending dialog, and to the two
 * builders, which turn state flags into SettingsOption lists. Clicks either navigate by route
 * string through the NavController or call the view model. Log-out sets a dialog state on the view
 * model that ShowDialog renders once the new state arrives. getLastTimeSyncText formats the last
 * sync timestamp shown beside the sync option.
 */
@file:JvmName("SettingsOverviewScreenComposables")

package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import velrato.android.compose.theme.typography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.compose.trailing.TrailingText
import velrato.android.settings.dialogs.ConfirmLogOutDialog
import velrato.android.settings.dialogs.SyncInProgressWarningDialog
import velrato.android.settings.models.SettingsOption
import velrato.android.settings.reusable_components.BottomDescription
import velrato.android.settings.reusable_components.SettingsListCard
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun SettingsOverviewScreen(
    viewModel: SettingsViewModel,
    navController: NavController,
    onFinishActivity: () -> Unit,
) {
    val context = LocalContext.current

    // This one state value drives the dialog, both option lists and the sync text, so all of them
    // are rebuilt from it whenever this function recomposes.
    val state = viewModel.collectState()

    val scope = rememberCoroutineScope()

    // Runs on every recomposition. When no dialog is pending it emits only a 1 dp spacer, so the
    // visible layout is the Column below.
    ShowDialog(
        viewModel,
        state,
        scope
    )

    // statusBarsPadding comes before background, so the background color covers only the area
    // below the status bar, not the bar itself.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .background(colorResource(id = R.color.color_background)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Back finishes the hosting activity through the callback instead of popping the
        // NavController, so this screen acts as the start destination.
        VgTopAppBar(
            title = stringResource(R.string.fragment_more_title),
            onBackNavigationButtonClicked = { onFinishActivity() }
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The flags map across names: accessSettingsVisible controls the privacy option and
            // isAdminUser controls the grant access option.
            val topOptions = buildTopOptions(
                navController,
                viewModel,
                state.accessSettingsVisible,
                state.isAdminUser
            )

            val bottomOptions = buildBottomOptions(
                state,
                viewModel
            )

            // Inside the fillMaxSize column, the weighted Spacer below takes all leftover height,
            // so this card stays at the top and the bottom card and footer sit at the bottom.
            SettingsListCard(
                options = topOptions
            )

            // Pushes the bottom options and the version text to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))

            SettingsListCard(
                options = bottomOptions
            )

            // Looked up again on each recomposition. versionName is a nullable Java field, so if
            // it is null the template prints the word null after the label.
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // navigationBarsPadding keeps the footer clear of the system navigation bar.
            Text(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(dimensionResource(id = R.dimen.large_padding))
                    .align(alignment = Alignment.CenterHorizontally),
                text = "${stringResource(R.string.settings_footer_version)} $versionName",
                color = colorResource(id = R.color.color_text_tertiary),
                style = typography().bodyLarge
            )
        }
    }
}

/**
 * Maps dialogState to a dialog. Both dialogs call dismissDialog when hidden, so closing one
 * returns the state to a value that reaches the else branch. The scope parameter is accepted here
 * but not read.
 */
@Composable
fun ShowDialog(
    viewModel: SettingsViewModel,
    state: SettingsState,
    scope: CoroutineScope
) {
    when (state.dialogState) {
        SettingsViewModel.DialogState.SYNC_IN_PROGRESS -> {
            SyncInProgressWarningDialog(
                onHideDialog = {
                    viewModel.dismissDialog()
                }
            )
        }

        SettingsViewModel.DialogState.CONFIRM_LOG_OUT -> {
            // Confirming only calls logOutUser. Whether the dialog also closes depends on how the
            // view model changes dialogState afterwards.
            ConfirmLogOutDialog(
                onHideDialog = {
                    viewModel.dismissDialog()
                },
                onLogOutUser = {
                    viewModel.logOutUser()
                }
            )
        }

        else -> {
            // Every other DialogState value lands here, including any added later, and emits no
            // visible dialog.
            Spacer(
                modifier = Modifier
                    .size(1.dp)
            )
        }
    }
}

/**
 * Builds the options in a fixed order: account, reminders, app language, theme, then grant access
 * if allowed, knowledge base, then privacy if allowed. The list always holds 4 fixed items plus up
 * to 2 optional ones. For example, an admin whose access settings are hidden gets 6 items: the 4
 * fixed ones, grant access, and knowledge base. It is a Composable because each trailing lambda
 * resolves painter and color resources.
 */
@Composable
fun buildTopOptions(
    navController: NavController,
    viewModel: SettingsViewModel,
    showAccountSettings: Boolean,
    showGrantAccess: Boolean
): MutableList<SettingsOption> {
    val topOptions = mutableListOf(
        SettingsOption(
            iconResId = R.drawable.ic_accounts,
            titleResId = R.string.account_settings_title,
            titleWeight = FontWeight.Bold,
            onCardClicked = { navController.navigate("ACCOUNT") },
            trailing = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    tint = colorResource(id = R.color.color_text_tertiary),
                    contentDescription = null
                )
            }
        ),
        SettingsOption(
            iconResId = R.drawable.ic_reminders,
            titleResId = R.string.settings_option_reminders_title,
            titleWeight = FontWeight.Bold,
            onCardClicked = { navController.navigate("REMINDERS") },
            trailing = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    tint = colorResource(id = R.color.color_text_tertiary),
                    contentDescription = null
                )
            }
        ),
        SettingsOption(
            iconResId = R.drawable.ic_app_language,
            titleResId = R.string.app_language_title,
            titleWeight = FontWeight.Bold,
            onCardClicked = { viewModel.openLanguageSettings() },
            trailing = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    tint = colorResource(id = R.color.color_text_tertiary),
                    contentDescription = null
                )
            }
        ),
        SettingsOption(
            iconResId = R.drawable.ic_theme,
            titleResId = R.string.theme_option_title,
            titleWeight = FontWeight.Bold,
            onCardClicked = { navController.navigate("THEME") },
            trailing = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    tint = colorResource(id = R.color.color_text_tertiary),
                    contentDescription = null
                )
            }
        )
    )

    // Inserted before the knowledge base entry so that, for admins, grant access sits right after
    // theme.
    if (showGrantAccess) {
        topOptions.add(
            SettingsOption(
                iconResId = R.drawable.ic_grant_access,
                titleResId = R.string.dashboard_nav_menu_grant_access,
                titleWeight = FontWeight.Bold,
                onCardClicked = { navController.navigate("GRANT_ACCESS") },
                trailing = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_right_arrow),
                        tint = colorResource(id = R.color.color_text_tertiary),
                        contentDescription = null
                    )
                }
            )
        )
    }

    // Added unconditionally. It is placed after the optional grant access entry so that entry can
    // precede it.
    topOptions.add(
        SettingsOption(
            iconResId = R.drawable.ic_knowledge_base,
            titleResId = R.string.knowledge_base_title,
            titleWeight = FontWeight.Bold,
            onCardClicked = { viewModel.openExternalLink() },
            trailing = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    tint = colorResource(id = R.color.color_text_tertiary),
                    contentDescription = null
                )
            }
        )
    )

    // Always appended last, so when it is shown it ends the card.
    if (showAccountSettings) {
        topOptions.add(
            SettingsOption(
                iconResId = R.drawable.ic_privacy,
                titleResId = R.string.account_settings_privacy_settings_header,
                titleWeight = FontWeight.Bold,
                onCardClicked = { viewModel.openAccountSettings() },
                trailing = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_right_arrow),
                        tint = colorResource(id = R.color.color_text_tertiary),
                        contentDescription = null
                    )
                }
            )
        )
    }
    return topOptions
}

/**
 * Returns exactly two options, sync and log-out. Their lambdas capture this state snapshot, so the
 * options are correct only because the caller rebuilds them on each recomposition.
 */
@Composable
fun buildBottomOptions(
    state: SettingsState,
    viewModel: SettingsViewModel,
): List<SettingsOption> {
    // While isSyncInProgress is true, the sync icon spins and the card is disabled, so a second
    // sync cannot be started from here. The error text appears below the card only when
    // syncErrorMessage is non-empty.
    return listOf(
        SettingsOption(
            iconResId = R.drawable.ic_sync,
            titleResId = R.string.update_data_title,
            titleWeight = FontWeight.Bold,
            shouldSpinIcon = state.isSyncInProgress,
            isEnabled = state.isSyncInProgress.not(),
            onCardClicked = { viewModel.syncFoodDatabase() },
            trailing = {
                TrailingText(
                    text = getLastTimeSyncText(
                        lastSyncTime = state.lastSync
                    )
                )
            },
            bottomPart = {
                if (state.syncErrorMessage.isNotEmpty()) {
                    BottomDescription(
                        text = state.syncErrorMessage,
                        color = colorResource(id = R.color.color_label_grey_default)
                    )
                }
            }
        ),
        SettingsOption(
            iconResId = R.drawable.ic_log_out,
            titleResId = R.string.settings_option_log_out_title,
            titleWeight = FontWeight.Bold,
            onCardClicked = {
                if (state.isSyncInProgress) {
                    // Log-out during a sync shows a warning instead of the confirmation, so the
                    // user cannot log out mid-sync from this card.
                    viewModel.showDialog(dialogState = SettingsViewModel.DialogState.SYNC_IN_PROGRESS)
                } else {
                    viewModel.showDialog(dialogState = SettingsViewModel.DialogState.CONFIRM_LOG_OUT)
                }
            },
        )
    )
}

/**
 * Formats a millisecond epoch timestamp. A value of 0 or less means no sync has happened and
 * yields a dash. A gap of 60,000 ms or less yields the under-a-minute string. Anything older goes
 * to DateUtils with abbreviated units. For example, with now at 1,000,000 and a last sync at
 * 950,000, the 50,000 gap gives the under-a-minute text, while a last sync at 900,000 gives a
 * 100,000 gap and a relative phrase.
 */
@Composable
fun getLastTimeSyncText(lastSyncTime: Long): String {
    // Read only when this function composes. Nothing here schedules a refresh, so the text stays
    // fixed until something else triggers recomposition.
    val currentTime = System.currentTimeMillis()
    return when {
        lastSyncTime <= 0 -> "-"
        // A last sync time in the future makes the difference negative, which also satisfies this
        // check and shows the under-a-minute text.
        currentTime - lastSyncTime <= 60L * 1000 -> stringResource(R.string.settings_last_sync_under_a_minute)
        else -> DateUtils.getRelativeTimeSpanString(
            lastSyncTime,
            currentTime,
            0L,
            DateUtils.FORMAT_ABBREV_ALL
        ).toString()
    }
}
