/*
 * Draws the account settings screen in Compose as a scrollable column of option cards. Each card
 * click asks SettingsViewModel to open a bottom sheet, open a dialog, toggle a value or navigate.
 * On each recomposition, SettingsAccountScreen reads one SettingsState and passes it to
 * DisplayBottomSheet and DisplayDialog, which pick what overlay to draw from the state's sheet and
 * dialog fields, so the view model alone decides what is visible. Values picked in sheets and
 * dialogs go back through view model methods, whose state changes drive the next recomposition. A
 * lifecycle observer reloads the weight from UserDetails whenever the screen resumes.
 */
@file:JvmName("SettingsAccountScreenComposables")

package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import velrato.android.common.data.Language
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.compose.dialog.BirthDateDialog
import velrato.android.compose.dialog.CircularLoadingDialog
import velrato.android.compose.dialog.ErrorDialog
import velrato.android.compose.dialog.networkRequiredDialog
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.compose.trailing.TrailingCheckbox
import velrato.android.compose.trailing.TrailingTextAndChevron
import velrato.android.compose.trailing.TrailingText
import velrato.android.settings.bottomsheet.HeightUnitBottomSheet
import velrato.android.settings.bottomsheet.PickGenderBottomSheet
import velrato.android.settings.bottomsheet.WeightUnitBottomSheet
import velrato.android.settings.dialogs.UserHeightDialogImperial
import velrato.android.settings.dialogs.UserHeightDialogMetric
import velrato.android.settings.models.SettingsOption
import velrato.android.settings.reusable_components.SettingsListCard
import velrato.android.settings.reusable_components.SettingsTitle
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState
import velrato.virtuagym.foodtracker.presentation.screen.settings.bottomsheet.LanguageBottomSheet
import velrato.virtuagym.foodtracker.presentation.screen.settings.dialog.EditFullNameDialog
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Draws at most one modal sheet, and only while state.showBottomSheet is true;
 * state.bottomSheetState selects which one. The selection handlers run inside scope.launch because
 * SheetState.hide() is a suspend function that returns once the hide animation has finished.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisplayBottomSheet(
    state: SettingsState,
    viewModel: SettingsViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope
) {
    if (state.showBottomSheet) {
        when (state.bottomSheetState) {
            SettingsViewModel.BottomSheetState.LANGUAGE -> {
                // The two returned lists are read with the same index: languages holds display
                // names and languageValues holds the values passed to the view model, so item i of
                // the sheet maps to both and the lists must stay aligned.
                val (languages, languageValues) = Language.getNamesAndValues()
                LanguageBottomSheet(
                    bottomSheetState = bottomSheetState,
                    viewModel = viewModel,
                    sortedLanguages = languages,
                    onDismissRequest = {
                        viewModel.closeBottomSheet()
                    },
                    onItemClicked = { index ->
                        scope.launch {
                            // The language change is requested first, and the sheet is hidden
                            // afterwards within the same coroutine.
                            viewModel.changeFoodLanguage(
                                value = languageValues[index],
                                name = languages[index]
                            )
                            bottomSheetState.hide()
                        }
                    }
                )
            }

            SettingsViewModel.BottomSheetState.SEX -> {
                // The current choice is found by comparing localized strings, not enum values:
                // each gender is mapped to its string, then the current gender's string is
                // searched in that list. For example, genders [A, B] with state gender B gives
                // index 1; a string that is not in the list gives -1.
                val items = viewModel.genders.map { gender -> stringResource(gender.nameResId) }
                val selectedIndex = items.indexOf(stringResource(state.gender.nameResId))

                // The same index is passed as both the selected and the initial index, so the
                // sheet opens on the value held in state.
                PickGenderBottomSheet(
                    bottomSheetState,
                    selectedIndex = selectedIndex,
                    color = colorResource(2131099868).value.toLong(),
                    itemNames = items,
                    initialIndex = selectedIndex,
                    onDismissRequest = {
                        viewModel.closeBottomSheet()
                    },
                    onItemSelected = {
                        viewModel.setGender(viewModel.genders[it])
                        scope.launch {
                            // The gender is set before the coroutine starts, and closeBottomSheet
                            // is called only after hide() returns, so the state change follows the
                            // finished animation.
                            bottomSheetState.hide()
                            viewModel.closeBottomSheet()
                        }
                    }
                )
            }

            SettingsViewModel.BottomSheetState.WEIGHT_UNIT -> {
                val items = viewModel.weightUnits.map { unit -> stringResource(unit.nameResId) }
                val selectedIndex = items.indexOf(stringResource(state.weightUnit.nameResId))

                WeightUnitBottomSheet(
                    bottomSheetState,
                    selectedIndex = selectedIndex,
                    color = colorResource(2131099868).value.toLong(),
                    itemNames = items,
                    initialIndex = selectedIndex,
                    onDismissRequest = {
                        viewModel.closeBottomSheet()
                    },
                    onItemSelected = {
                        scope.launch {
                            // The view model receives the unit at the tapped position in its own
                            // weightUnits list, which is the same list the item names were built
                            // from, so the positions match.
                            viewModel.changeWeightUnit(viewModel.weightUnits[it])
                            bottomSheetState.hide()
                        }
                    }
                )
            }

            SettingsViewModel.BottomSheetState.DISTANCE_UNIT -> {
                // This sheet lists heightUnits but marks the current choice from distanceUnit:
                // MILES maps to the imperial label and every other unit maps to metric. For
                // example, with MILES the imperial string is searched among the height unit names,
                // and selectedIndex is its position, or -1 if no name matches.
                val heightStringResId = if (state.distanceUnit == DistanceUnit.MILES) {
                    R.string.imperial
                } else {
                    R.string.metric
                }

                val items = viewModel.heightUnits.map { unit -> stringResource(unit.nameResId) }
                val selectedIndex = items.indexOf(stringResource(heightStringResId))

                HeightUnitBottomSheet(
                    bottomSheetState,
                    selectedIndex = selectedIndex,
                    color = colorResource(2131099868).value.toLong(),
                    itemNames = items,
                    initialIndex = selectedIndex,
                    onDismissRequest = {
                        viewModel.closeBottomSheet()
                    },
                    onItemSelected = {
                        scope.launch {
                            // The tapped position indexes heightUnits, which is also the list the
                            // item names came from.
                            viewModel.changeHeightUnit(viewModel.heightUnits[it])
                            bottomSheetState.hide()
                        }
                    }
                )
            }

            SettingsViewModel.BottomSheetState.NONE -> {
                // no bottom sheet!
            }
        }
    }
}

/**
 * Shows the dialog named by state.dialogState and, separately, a loading overlay whenever
 * state.isLoading is true. Most dismiss paths go through dismissDialog, so closing a dialog is a
 * state change made in the view model.
 */
@Composable
fun DisplayDialog(
    state: SettingsState,
    viewModel: SettingsViewModel,
    coroutineScope: CoroutineScope,
    context: Context,
    userDetails: UserDetails
) {
    when (state.dialogState) {
        SettingsViewModel.DialogState.HEIGHT -> {
            // Only KM selects the metric dialog; every other distance unit gets the imperial one.
            // Both report a new height through updateHeight, and closing is left to their
            // onDismiss.
            if (state.distanceUnit == DistanceUnit.KM) {
                UserHeightDialogMetric(
                    height = state.height,
                    format = stringResource(R.string.metric),
                    sportColor = colorResource(2131099752).toArgb().toLong(),
                    onHeightChange = { newHeight ->
                        viewModel.updateHeight(newHeight)
                    },
                    onDismiss = {
                        viewModel.dismissDialog()
                    }
                )
            } else {
                // The imperial dialog receives the same height object as the metric one and uses
                // the same update and dismiss paths.
                UserHeightDialogImperial(
                    height = state.height,
                    sportColor = colorResource(2131099752).toArgb().toLong(),
                    onHeightChange = { newHeight ->
                        viewModel.updateHeight(newHeight)
                    },
                    onDismiss = {
                        viewModel.dismissDialog()
                    }
                )
            }
        }
        // Which dialog follows the server reply is decided by the view model, for example
        // FULL_NAME_ERROR below.
        SettingsViewModel.DialogState.FULL_NAME -> {
            // The names are sent to the server; the dialog awaits the answer.
            EditFullNameDialog(viewModel, userDetails)
        }

        SettingsViewModel.DialogState.BIRTH_DATE -> {
            // maxDate is taken from the current time on each recomposition, which caps the
            // selectable birth date at now. onSave stores the date first and then dismisses.
            BirthDateDialog(
                initialDate = state.birthday,
                maxDate = Date(Timestamp.now().toMillis()),
                spinnerWidth = 280,
                spinnerHeight = 200,
                color = colorResource(2131099752).toArgb().toLong(),
                onDismiss = {
                    viewModel.dismissDialog()
                },
                onSave = {
                    viewModel.updateBirthDate(it)
                    viewModel.dismissDialog()
                }
            )
        }

        // Confirming this dialog sets dialogState back to FULL_NAME, which reopens the name editor
        // for another try; dismissing closes it.
        SettingsViewModel.DialogState.FULL_NAME_ERROR -> {
            ErrorDialog(
                errorMessage = state.errorMessage,
                titleRes = R.string.retry,
                textColor = colorResource(2131099818),
                accentColor = colorResource(2131099752),
                onDismiss = {
                    viewModel.dismissDialog()
                },
                confirmAction = {
                    viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME)
                }
            )
        }

        // No dismiss callback is passed here, so this spinner stays up until the view model
        // changes dialogState.
        SettingsViewModel.DialogState.FOOD_DATABASE_LANGUAGE_SYNC_IN_PROGRESS -> {
            CircularLoadingDialog(messageId = R.string.update)
        }

        SettingsViewModel.DialogState.NO_NETWORK -> {
            // both buttons only close the dialog
            val onDismiss = {
                viewModel.dismissDialog()
            }
            // The same lambda is passed for confirm and dismiss, so either button calls
            // dismissDialog.
            networkRequiredDialog(
                onConfirm = onDismiss,
                onDismiss = onDismiss
            )
        }

        else -> {
            // no dialog is shown
        }
    }

    // This check sits outside the when, so the loading spinner can appear together with any dialog
    // above, including none.
    if (state.isLoading) {
        CircularLoadingDialog()
    }
}

/**
 * Builds the two rows of the units card. Each call creates new lambdas that capture the current
 * state. The distance row's trailing text shows the name of state.height.unit, while the sheet it
 * opens marks its selection from state.distanceUnit.
 */
@Composable
fun createUnitOptions(
    state: SettingsState,
    viewModel: SettingsViewModel,
    textColorPlaceholder: Color
) = listOf(
    SettingsOption(
        titleResId = R.string.setting_weightunit,
        titleStyle = VirtuagymTypography.bodyMedium,
        onCardClicked = {
            viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.WEIGHT_UNIT)
        },
        trailing = {
            TrailingText(text = stringResource(state.weightUnit.nameResId), color = textColorPlaceholder)
        }
    ),
    SettingsOption(
        titleResId = R.string.setting_distance_units,
        titleStyle = VirtuagymTypography.bodyMedium,
        onCardClicked = {
            viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.DISTANCE_UNIT)
        },
        trailing = {
            TrailingText(text = stringResource(state.height.unit.nameResId), color = textColorPlaceholder)
        }
    )
)

/**
 * Builds the personal data rows. Their order in the returned list is their order in the card:
 * name, birth date, gender, weight, height, wheelchair.
 */
@Composable
fun createPersonalInfoOptions(
    state: SettingsState,
    viewModel: SettingsViewModel,
    dateFormatter: DateFormatter,
    textColorPlaceholder: Color
): List<SettingsOption> {
    // Chooses the unit label in the height title. INCH uses the inches string, and every other
    // unit uses CM's name; for example, unit CM gives "Height (cm label)" with the localized
    // texts.
    val heightUnitStringRes =
        if (state.height.unit == HeightUnit.INCH) R.string.height_inches else HeightUnit.CM.nameResId

    // The Date is turned into a Timestamp through its epoch millis and formatted with the
    // hyphenated date pattern. This is recomputed on every recomposition, so a new birthday from
    // updateBirthDate shows at once.
    val birthDate = dateFormatter.format(
        DateFormatter.DateFormat._01_01_1970_HYPHENATED,
        Timestamp.fromMillis(state.birthday.time)
    )

    // shared by the card click and the checkbox
    val onWheelchairClicked = {
        viewModel.togglePhysicalCondition()
    }

    // The weight row opens weight entry through openWeightEntry instead of a dialog, and its text
    // is refreshed by the resume observer in SettingsAccountScreen. The wheelchair row uses one
    // lambda for the card and the checkbox, so both toggle the same value.
    return listOf(
        SettingsOption(
            titleResId = R.string.name,
            titleStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME)
            },
            trailing = {
                TrailingText(text = "${state.firstName} ${state.lastName}", color = textColorPlaceholder)
            }
        ),
        SettingsOption(
            titleResId = R.string.birthdate,
            titleStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.BIRTH_DATE)
            },
            trailing = {
                TrailingText(
                    text = birthDate,
                    color = textColorPlaceholder
                )
            }
        ),
        SettingsOption(
            titleResId = R.string.editprofile_grouptitle_gender,
            titleStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.SEX)
            },
            trailing = {
                TrailingText(text = stringResource(state.gender.nameResId), color = textColorPlaceholder)
            }
        ),
        SettingsOption(
            titleResId = 2131954523,
            titleStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.openWeightEntry()
            },
            trailing = {
                TrailingTextAndChevron(text = "${state.weight.value} ${stringResource(state.weight.unit.nameResId)}")
            }
        ),
        SettingsOption(
            title = "${stringResource(R.string.height)} (${stringResource(heightUnitStringRes)})",
            titleStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.HEIGHT)
            },
            trailing = {
                TrailingText(
                    text = state.height.formatHeight(),
                    color = textColorPlaceholder
                )
            }
        ),
        SettingsOption(
            titleResId = R.string.physical_condition_wheelchair,
            titleStyle = VirtuagymTypography.bodyMedium,
            trailing = {
                TrailingCheckbox(
                    checked = state.physicalCondition == PhysicalCondition.WHEELCHAIR,
                    checkedTrackColor = colorResource(2131099868),
                    uncheckedTrackColor = colorResource(2131099753),
                    onCheckedChange = {
                        onWheelchairClicked()
                    }
                )
            },
            onCardClicked = onWheelchairClicked
        )
    )
}

/**
 * Collects the view model state and the remembered scroll, coroutine and sheet state, then lays
 * out the sections. The back button ends the activity when shouldShowPhysicalCondition is true and
 * otherwise pops the navigation back stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsAccountScreen(
    viewModel: SettingsViewModel,
    navController: NavController,
    dateFormatter: DateFormatter,
    userDetails: UserDetails,
    shouldShowPhysicalCondition: Boolean,
    onFinishActivity: () -> Unit
) {
    // Read once per recomposition; the sheets, dialogs and every card get this same snapshot.
    val state = viewModel.state()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // One resource colour is used for the trailing value text of every row that takes a colour.
    val textColorPlaceholder = colorResource(2131099868)
    val context = LocalContext.current

    // With skipPartiallyExpanded set, the sheet is either fully expanded or hidden, with no
    // half-open step.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val lifeCycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer
    // before a new one is added, so observers do not pile up.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on every ON_RESUME, and also right after addObserver when the lifecycle is
                // already resumed, because a new observer is brought up to the current state. A
                // weight changed while this screen was paused is therefore shown on return.
                viewModel.setWeight(userDetails.getWeight())
            }
        }

        lifeCycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // scroll to top
    LaunchedEffect(key1 = true) {
        // The true key never changes, so this scroll to the top runs once each time the screen
        // enters composition.
        scrollState.scrollTo(0)
    }

    // The insets are applied on the Scaffold. The top bar shows elevation only while
    // scrollState.value is above 0, that is, after the column has scrolled.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        containerColor = colorResource(2131099695),
        topBar = {
            // top bar
            VgTopAppBar(
                title = stringResource(id = R.string.account),
                elevated = scrollState.value > 0,
                onBackNavigationButtonClicked = {
                    if (shouldShowPhysicalCondition) {
                        // When shouldShowPhysicalCondition is true, back ends the activity instead
                        // of popping a destination.
                        onFinishActivity()
                    } else {
                        // Otherwise back returns to the previous destination in this
                        // NavController.
                        navController.popBackStack()
                    }
                }
            )
        }
    ) { paddingValues ->
        DisplayBottomSheet(state, viewModel, bottomSheetState, scope)
        // Both overlays are called on every recomposition and draw nothing while the state asks
        // for none.
        DisplayDialog(state, viewModel, scope, context, userDetails)

        // verticalScroll comes before padding in the modifier chain, so the Scaffold padding lies
        // inside the scrolling content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row has no click handler; it only shows state.userAccount with a chevron.
            val userAccountOption = SettingsOption(
                titleResId = 2131954438,
                titleStyle = VirtuagymTypography.bodyMedium,
                trailing = {
                    TrailingTextAndChevron(text = state.userAccount)
                }
            )
            // A one-row card with the same 4.dp top padding as the language card below.
            SettingsListCard(
                listOf(userAccountOption),
                modifier = Modifier.padding(top = 4.dp)
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            SettingsTitle(2131952666, Modifier.align(Alignment.Start))

            // Opens the LANGUAGE sheet; the trailing text shows state.databaseLanguage, which is
            // set by the view model and not by this screen.
            val languageOption = SettingsOption(
                titleResId = 2131953025,
                titleStyle = VirtuagymTypography.bodyMedium,
                onCardClicked = {
                    viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.LANGUAGE)
                },
                trailing = {
                    TrailingText(text = state.databaseLanguage, color = textColorPlaceholder)
                }
            )
            SettingsListCard(
                listOf(languageOption),
                modifier = Modifier.padding(top = 4.dp)
            )

            // Each section is a spacer, a title aligned to the start, then a card.
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            SettingsTitle(R.string.personal_data_heading, Modifier.align(Alignment.Start))
            SettingsListCard(
                createPersonalInfoOptions(
                    state = state,
                    viewModel = viewModel,
                    dateFormatter = dateFormatter,
                    textColorPlaceholder = textColorPlaceholder
                )
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            SettingsTitle(2131952005, Modifier.align(Alignment.Start))

            // shared by the card click and the trailing checkbox
            val onPhysicalConditionClicked = {
                viewModel.togglePhysicalCondition()
            }
            // Both this card and the last personal data row call togglePhysicalCondition and read
            // state.physicalCondition, so their checkboxes always show the same value.
            SettingsListCard(
                listOf(
                    SettingsOption(
                        titleResId = 2131952504,
                        titleStyle = VirtuagymTypography.bodyMedium,
                        onCardClicked = onPhysicalConditionClicked,
                        trailing = {
                            TrailingCheckbox(
                                checked = state.physicalCondition == PhysicalCondition.WHEELCHAIR,
                                checkedTrackColor = colorResource(2131099868),
                                uncheckedTrackColor = colorResource(2131099753),
                                onCheckedChange = {
                                    onPhysicalConditionClicked()
                                }
                            )
                        }
                    )
                )
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            SettingsTitle(R.string.settings_units, Modifier.align(Alignment.Start))
            // The bottom padding here takes the place of a Spacer before the next title.
            SettingsListCard(
                createUnitOptions(
                    state = state,
                    viewModel = viewModel,
                    textColorPlaceholder = textColorPlaceholder
                ),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_medium))
            )

            SettingsTitle(2131953193, Modifier.align(Alignment.Start))
            // The route string passed to navigate must match a destination registered in the
            // NavController's graph, or navigation fails at run time.
            SettingsListCard(
                listOf(
                    SettingsOption(
                        titleResId = R.string.delete_account,
                        titleStyle = VirtuagymTypography.bodyMedium.copy(color = colorResource(2131099812)),
                        onCardClicked = {
                            navController.navigate("DELETE_ACCOUNT")
                        },
                        trailing = {}
                    )
                ),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_medium))
            )
        }
    }
}

// centimetres as a plain number, inches as feet and inches
private fun Height.formatHeight(): String {
    // CM prints the value as it is. Any other unit treats the value as total inches and splits it
    // into feet and remaining inches; with whole numbers, 70 gives 70 / 12 = 5 and 70 % 12 = 10,
    // shown as 5′ 10″.
    return if (this.unit == HeightUnit.CM) {
        "${this.value}"
    } else {
        "${this.value / 12}′ ${this.value % 12}″"
    }
}
