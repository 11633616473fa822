/*
 * Renders a settings screen where the user turns an access grant on or off, driven entirely by the
 * state the view model exposes. A lifecycle observer asks the view model to show its loader when
 * the screen is created and to reload the grant status on each resume. The body then shows a
 * loader, a no-network state, or a card with a checkbox and, when access is granted, its expiry
 * time. Tapping the card or the checkbox sets a grant or revoke dialog state in the view model,
 * and confirming that dialog calls grantAccess or revokeAccess only when the network is available,
 * then dismisses the dialog.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import velrato.android.compose.dialog.CircularLoadingDialog
import velrato.android.compose.dialog.GrantAccessDialog
import velrato.android.compose.dialog.networkRequiredDialog
import velrato.android.compose.emptystate.NoNetworkState
import velrato.android.compose.extensions.accentColor
import velrato.android.compose.extensions.dialogColor
import velrato.android.compose.loader.BrandAwareLoader
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.compose.trailing.TrailingCheckbox
import velrato.android.compose.trailing.TrailingText
import velrato.android.settings.dialogs.RevokeAccessDialog
import velrato.android.settings.models.SettingsOption
import velrato.android.settings.reusable_components.ExplanationDescription
import velrato.android.settings.reusable_components.ExplanationTitle
import velrato.android.settings.reusable_components.SettingsListCard
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import java.text.DateFormat

@Composable
fun SettingsGrantAccessScreen(
    viewModel: SettingsViewModel,
    navController: NavController,
) {
    // Every branch below reads this one state value, so the dialog, the loader and the list all
    // reflect the same snapshot.
    val state = viewModel.collectState()
    val accentColor = accentColor()
    val dialogColor = dialogColor()

    val lifecyclerOwner = LocalLifecycleOwner.current

    // The effect is keyed on the lifecycle owner, so a new owner gets a fresh observer and
    // onDispose removes the old one; without the removal the observer would keep calling the view
    // model after the screen leaves composition.
    DisposableEffect(lifecyclerOwner) {
        val lifecycleObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    // An observer added to an already resumed lifecycle is replayed ON_CREATE,
                    // ON_START and ON_RESUME in order, so on first composition showLoader runs and
                    // then loadGrantAccess.
                    Lifecycle.Event.ON_CREATE -> {
                        viewModel.showLoader()
                    }

                    // ON_RESUME fires again each time the screen returns to the foreground, so the
                    // grant status is fetched anew, for example after the user leaves the app and
                    // comes back.
                    Lifecycle.Event.ON_RESUME -> {
                        viewModel.loadGrantAccess()
                    }

                    else -> {}
                }
            }

        lifecyclerOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose { lifecyclerOwner.lifecycle.removeObserver(lifecycleObserver) }
    }

    // At most one dialog is shown at a time, and each dialog's callbacks end in dismissDialog,
    // which moves the state away from that dialog.
    when (state.dialogState) {
        SettingsViewModel.DialogState.GRANT_ACCESS -> {
            GrantAccessDialog(
                onDismissAction = { viewModel.dismissDialog() },
                onRightButtonClicked = {
                    if (viewModel.isNetworkAvailable) {
                        // When the network is unavailable the grant is skipped and the dialog is
                        // simply dismissed, with no other feedback from this callback.
                        viewModel.grantAccess()
                    }
                    viewModel.dismissDialog()
                },
            )
        }
        SettingsViewModel.DialogState.REVOKE_ACCESS -> {
            RevokeAccessDialog(
                onDismissAction = { viewModel.dismissDialog() },
                onConfirmAction = {
                    if (viewModel.isNetworkAvailable) {
                        // Same network guard as the grant dialog: revokeAccess runs only when
                        // connected, and the dismiss happens either way.
                        viewModel.revokeAccess()
                    }
                    viewModel.dismissDialog()
                },
            )
        }
        SettingsViewModel.DialogState.NO_NETWORK -> {
            networkRequiredDialog(
                onDismiss = { viewModel.dismissDialog() },
                onConfirm = { viewModel.dismissDialog() },
                dialogColor = dialogColor,
            )
        }
        else -> {
            // Any other dialog state shows no dialog; this branch only emits a 1dp spacer.
            Spacer(modifier = Modifier.size(1.dp))
        }
    }

    Column(
        modifier =
            Modifier
                .statusBarsPadding()
                .background(color = colorResource(id = R.color.backgroundColor)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VgTopAppBar(
            title = stringResource(R.string.grantaccessactivity_title),
            onBackNavigationButtonClicked = { navController.popBackStack() },
        )
        // Loading takes priority: while isLoading is true, neither the settings list, the saving
        // dialog nor the no-network state is shown.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    BrandAwareLoader(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = accentColor,
                    )
                }
            }
        } else {
            // The network check is made only after loading ends, so a disconnected device sees the
            // loader first and then the no-network state.
            if (state.isNetworkConnected) {
                Column(
                    modifier =
                        Modifier
                            .background(color = colorResource(id = R.color.backgroundColor))
                            .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The saving dialog cannot be cancelled, so it stays until the view model clears
                    // isSaving.
                    if (state.isSaving) {
                        CircularLoadingDialog(
                            messageId = R.string.general_sync_message,
                            color = accentColor,
                            cancelable = false,
                        )
                    }
                    val textStyle = virtuagymTypography().bodyMedium
                    // The list is mutable so the expiry row can be appended below. Both the card
                    // click and the checkbox change call the same handler and ignore the new
                    // checked value; the checkbox always shows state.isAccessGranted, so it flips
                    // only once the view model updates that flag after a confirmed dialog.
                    val settingsOptions =
                        mutableListOf<SettingsOption>(
                            SettingsOption(
                                titleResId = R.string.grantaccessactivity_title,
                                titleStyle = textStyle,
                                onCardClicked = { onAccessSwitchClicked(state, viewModel) },
                                trailing = {
                                    TrailingCheckbox(
                                        checked = state.isAccessGranted,
                                        onCheckedChange = { _ ->
                                            onAccessSwitchClicked(state, viewModel)
                                        },
                                        checkedTrackColor = colorResource(R.color.purple_500),
                                        uncheckedTrackColor = colorResource(R.color.orange_500),
                                    )
                                },
                            ),
                        )
                    // The access-until row appears only when access is granted, because
                    // accessGrantedUntil is read only in that case. DateFormat uses the device's default locale with
                    // SHORT date and time styles.
                    if (state.isAccessGranted) {
                        val dateString =
                            DateFormat
                                .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                                .format(state.accessGrantedUntil.date)
                        // This row has no click handler, so it only displays the formatted expiry
                        // time.
                        settingsOptions.add(
                            SettingsOption(
                                titleResId = R.string.general_last,
                                titleStyle = virtuagymTypography().bodyMedium,
                                trailing = {
                                    TrailingText(dateString)
                                },
                            ),
                        )
                    }
                    // The card comes first, followed by three fixed title and description pairs
                    // that do not depend on the access state.
                    SettingsListCard(options = settingsOptions)
                    ExplanationTitle(R.string.grantaccessactivity_usage)
                    ExplanationDescription(R.string.grantaccessactivity_usage_description)
                    ExplanationTitle(R.string.grantaccessactivity_revoke)
                    ExplanationDescription(R.string.grantaccessactivity_revoke_description)
                    ExplanationTitle(R.string.grantaccessactivity_features)
                    ExplanationDescription(R.string.grantaccessactivity_features_description)
                }
            } else {
                // Shown when loading has finished and isNetworkConnected is false, in place of the
                // whole settings list.
                NoNetworkState(textColor = accentColor)
            }
        }
    }
}

/**
 * Chooses the dialog from the state captured when the lambda was built: with isAccessGranted true,
 * a tap opens the revoke dialog; with it false, the grant dialog. The handler only sets the dialog
 * state and changes no access itself, so nothing is granted or revoked until the user confirms.
 */
private fun onAccessSwitchClicked(
    state: SettingsState,
    viewModel: SettingsViewModel,
) {
    if (state.isAccessGranted) {
        viewModel.showDialog(SettingsViewModel.DialogState.REVOKE_ACCESS)
    } else {
        viewModel.showDialog(SettingsViewModel.DialogState.GRANT_ACCESS)
    }
}
