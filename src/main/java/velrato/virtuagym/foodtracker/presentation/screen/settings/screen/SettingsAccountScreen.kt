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
import velrato.android.settings.dialogs.EditNameDialog
import velrato.android.settings.dialogs.UserHeightDialogImperial
import velrato.android.settings.dialogs.UserHeightDialogMetric
import velrato.android.settings.models.SettingsOption
import velrato.android.settings.reusable_components.SettingsListCard
import velrato.android.settings.reusable_components.settingsTitle
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState
import velrato.virtuagym.foodtracker.presentation.screen.settings.bottomsheet.LanguageBottomSheet
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisplayBottomSheet(
    state: SettingsState,
    viewModel: SettingsViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope
) {
    if (state.isBottomSheetShown) {
        when (state.bottomSheet) {
            SettingsViewModel.BottomSheetState.LANGUAGE -> {
                val (languages, languageValues) = Language.getNamesAndValues()
                LanguageBottomSheet(
                    bottomSheetState = bottomSheetState,
                    viewModel = viewModel,
                    languages = languages,
                    onDismiss = {
                        viewModel.closeBottomSheet()
                    },
                    onLanguageSelected = { index ->
                        scope.launch {
                            // The index is used for both lists, so getNamesAndValues must return
                            // names and values in the same order and of the same length.
                            viewModel.changeFoodLanguage(
                                value = languageValues[index],
                                name = languages[index]
                            )
                            // The food language is changed before the sheet is hidden, so the
                            // sheet stays open while changeFoodLanguage runs. Nothing here calls
                            // closeBottomSheet; onDismiss is the only path that does.
                            bottomSheetState.hide()
                        }
                    }
                )
            }

            SettingsViewModel.BottomSheetState.SEX -> {
                val items = viewModel.genders.map { gender -> stringResource(gender.nameResId) }
                // Selection is found by comparing localized labels. If two genders share a label,
                // the first one is selected; if none matches, the index is -1.
                val selectedIndex = items.indexOf(stringResource(state.gender.nameResId))

                PickGenderBottomSheet(
                    bottomSheetState,
                    R.string.editprofile_grouptitle_gender,
                    colorResource(2131099868),
                    items,
                    selectedIndex = selectedIndex,
                    onDismiss = {
                        viewModel.closeBottomSheet()
                    },
                    onGenderSelected = {
                        viewModel.setGender(viewModel.genders[it])
                        scope.launch {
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
                    R.string.setting_weightunit,
                    colorResource(2131099868),
                    items,
                    selectedIndex = selectedIndex,
                    onDismiss = {
                        viewModel.closeBottomSheet()
                    },
                    onWeightUnitSelected = {
                        scope.launch {
                            // The unit change and hide() run in order inside one coroutine, so the
                            // sheet only starts closing after changeWeightUnit returns.
                            viewModel.changeWeightUnit(viewModel.weightUnits[it])
                            bottomSheetState.hide()
                        }
                    }
                )
            }

            SettingsViewModel.BottomSheetState.DISTANCE_UNIT -> {
                // The distance unit picks a measurement system, metric or imperial. That label is
                // matched against the height-unit names to mark the current entry, so the names of
                // heightUnits must be the same strings as these labels.
                val heightStringResId = if (state.distanceUnit == DistanceUnit.MILES) {
                    R.string.imperial
                } else {
                    R.string.metric
                }

                val items = viewModel.heightUnits.map { unit -> stringResource(unit.nameResId) }
                val selectedIndex = items.indexOf(stringResource(heightStringResId))

                HeightUnitBottomSheet(
                    bottomSheetState,
                    R.string.setting_distance_units,
                    colorResource(2131099868),
                    items,
                    selectedIndex = selectedIndex,
                    onDismiss = {
                        viewModel.closeBottomSheet()
                    },
                    onHeightUnitSelected = {
                        scope.launch {
                            // The height-unit choice goes to changeHeightUnit, while this sheet's
                            // title is the distance-units setting.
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

@Composable
fun DisplayDialog(
    state: SettingsState,
    viewModel: SettingsViewModel,
    coroutineScope: CoroutineScope,
    context: Context
) {
    when (state.dialog) {
        SettingsViewModel.DialogState.HEIGHT -> {
            // KM gets the metric dialog; any other distance unit gets the imperial one.
            if (state.distanceUnit == DistanceUnit.KM) {
                UserHeightDialogMetric(
                    height = state.height,
                    stringResource(R.string.metric),
                    backgroundColor = colorResource(2131099752),
                    onConfirm = { newHeight ->
                        viewModel.updateHeight(newHeight)
                    },
                    onDismiss = {
                        viewModel.dismissDialog()
                    }
                )
            } else {
                UserHeightDialogImperial(
                    height = state.height,
                    backgroundColor = colorResource(2131099752),
                    onConfirm = { newHeight ->
                        viewModel.updateHeight(newHeight)
                    },
                    onDismiss = {
                        viewModel.dismissDialog()
                    }
                )
            }
        }
        SettingsViewModel.DialogState.FULL_NAME -> {
            EditNameDialog(
                initialFirstName = state.firstName,
                initialLastName = state.lastName,
                context = context,
                dialogPadding = dimensionResource(
                    2131165292
                ),
                backgroundColor = colorResource(2131099752),
                titleResId = 2131952606,
                firstNameLabelResId = R.string.screen_onboarding_profile_label_first_name,
                firstNameHintResId = R.string.dummy_editprofile_name_hint_first_name,
                lastNameHintResId = R.string.dummy_editprofile_name_hint_last_name,
                onCancel = {
                    viewModel.dismissDialog()
                },
                onConfirm = { firstName, lastName ->
                    viewModel.showLoader()
                    viewModel.dismissDialog()
                    coroutineScope.launch(Dispatchers.IO) {
                        viewModel.updateFullName(firstName, lastName)
                    }
                },
                onError = { message ->
                    viewModel.setErrorMessage(message)
                    viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME_ERROR)
                }
            )
        }

        SettingsViewModel.DialogState.BIRTH_DATE -> {
            BirthDateDialog(
                initialBirthDate = state.birthDate,
                maxDate = Date(Timestamp.now().toMillis()),
                iconId = 2131558446,
                birthdateDialogDatePicker = R.id.birthdate_datepicker_widget,
                backgroundColor = colorResource(2131099752),
                onCancel = {
                    viewModel.dismissDialog()
                },
                onConfirm = {
                    viewModel.updateBirthDate(it)
                    viewModel.dismissDialog()
                }
            )
        }

        SettingsViewModel.DialogState.FULL_NAME_ERROR -> {
            ErrorDialog(
                message = state.errorMessage,
                iconId = R.string.retry,
                backgroundColor = colorResource(2131099818),
                titleColor = colorResource(2131099752),
                onCancel = {
                    viewModel.dismissDialog()
                },
                onConfirm = {
                    viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME)
                }
            )
        }

        SettingsViewModel.DialogState.FOOD_DATABASE_LANGUAGE_SYNC_IN_PROGRESS -> {
            CircularLoadingDialog(positiveButtonId = R.string.update)
        }

        SettingsViewModel.DialogState.NO_NETWORK -> {
            // both buttons only close the dialog
            val onDismiss = {
                viewModel.dismissDialog()
            }
            networkRequiredDialog(
                onPositive = onDismiss,
                onCancel = onDismiss
            )
        }

        else -> {
            // no dialog is shown
        }
    }

    // This loading indicator is independent of the dialog state, so it can show on top of any
    // dialog above.
    if (state.isLoading) {
        CircularLoadingDialog()
    }
}

@Composable
fun createUnitOptions(
    state: SettingsState,
    viewModel: SettingsViewModel,
    textColorPlaceholder: Color
) = listOf(
    SettingsOption(
        titleResId = R.string.setting_weightunit,
        textStyle = VirtuagymTypography.bodyMedium,
        onCardClicked = {
            viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.WEIGHT_UNIT)
        },
        trailing = {
            TrailingText(text = stringResource(state.weightUnit.nameResId), textColor = textColorPlaceholder)
        }
    ),
    SettingsOption(
        titleResId = R.string.setting_distance_units,
        textStyle = VirtuagymTypography.bodyMedium,
        onCardClicked = {
            viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.DISTANCE_UNIT)
        },
        trailing = {
            TrailingText(text = stringResource(state.height.unit.nameResId), textColor = textColorPlaceholder)
        }
    )
)

@Composable
fun createPersonalInfoOptions(
    state: SettingsState,
    viewModel: SettingsViewModel,
    dateFormatter: DateFormatter,
    textColorPlaceholder: Color
): List<SettingsOption> {
    // The label is inches for INCH and centimetres for every other unit.
    val heightUnitStringRes =
        if (state.height.unit == HeightUnit.INCH) R.string.height_inches else HeightUnit.CM.nameResId

    // The birth date is formatted once per composition, not inside the trailing lambda.
    val birthDate = dateFormatter.format(
        DateFormatter.DateFormat._01_01_1970_HYPHENATED,
        Timestamp.fromMillis(state.birthDate.time)
    )

    // shared by the card click and the checkbox
    val onWheelchairClicked = {
        viewModel.toggleSyncEnabled()
    }

    return listOf(
        SettingsOption(
            titleResId = R.string.name,
            textStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME)
            },
            trailing = {
                TrailingText(text = "${state.firstName} ${state.lastName}", textColor = textColorPlaceholder)
            }
        ),
        SettingsOption(
            titleResId = R.string.birthdate,
            textStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.BIRTH_DATE)
            },
            trailing = {
                TrailingText(
                    text = birthDate,
                    textColor = textColorPlaceholder
                )
            }
        ),
        SettingsOption(
            titleResId = R.string.editprofile_grouptitle_gender,
            textStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.SEX)
            },
            trailing = {
                TrailingText(text = stringResource(state.gender.nameResId), textColor = textColorPlaceholder)
            }
        ),
        SettingsOption(
            titleResId = 2131954523,
            textStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.HEIGHT)
            },
            trailing = {
                TrailingTextAndChevron(text = "${state.weight.value} ${stringResource(state.weight.unit.nameResId)}")
            }
        ),
        SettingsOption(
            title = "${stringResource(R.string.height)} (${stringResource(heightUnitStringRes)})",
            textStyle = VirtuagymTypography.bodyMedium,
            onCardClicked = {
                viewModel.showDialog(SettingsViewModel.DialogState.HEIGHT)
            },
            trailing = {
                TrailingText(
                    text = state.height.formatHeight(),
                    textColor = textColorPlaceholder
                )
            }
        ),
        SettingsOption(
            titleResId = R.string.physical_condition_wheelchair,
            textStyle = VirtuagymTypography.bodyMedium,
            trailing = {
                TrailingCheckbox(
                    isChecked = state.physicalCondition == PhysicalCondition.WHEELCHAIR,
                    backgroundColor = colorResource(2131099868),
                    tintColor = colorResource(2131099753),
                    onCheckedChange = {
                        onWheelchairClicked()
                    }
                )
            },
            onCardClicked = onWheelchairClicked,
            subtitle = {}
        )
    )
}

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
    // The state is read once per composition, and every helper below receives this same snapshot.
    val state = viewModel.state()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val textColorPlaceholder = colorResource(2131099868)
    val context = LocalContext.current

    // With partial expansion skipped, the sheet is either fully open or hidden.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val lifeCycleOwner = LocalLifecycleOwner.current
    // Keying on the lifecycle owner re-registers the observer whenever the owner changes, and
    // onDispose removes it, so an old owner is never left holding an observer.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Weight is reloaded on every resume, not once, so a change made on another screen
                // shows when the user comes back here.
                viewModel.setWeight(userDetails.getWeight())
            }
        }

        // If the lifecycle is already resumed, registering replays ON_RESUME to the new observer,
        // so weight is also loaded on the first composition.
        lifeCycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // scroll to top
    LaunchedEffect(key1 = true) {
        // The key never changes, so this runs once when the screen enters composition, not on
        // recomposition.
        scrollState.scrollTo(0)
    }

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        containerColor = colorResource(2131099695),
        topBar = {
            // top bar
            VgTopAppBar(
                title = stringResource(id = R.string.account),
                shouldShowBack = scrollState.value > 0,
                onBackClicked = {
                    if (shouldShowPhysicalCondition) {
                        onFinishActivity()
                    } else {
                        navController.popBackStack()
                    }
                }
            )
        }
    ) { paddingValues ->
        DisplayBottomSheet(state, viewModel, bottomSheetState, scope)
        DisplayDialog(state, viewModel, scope, context)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val userAccountOption = SettingsOption(
                titleResId = 2131954438,
                textStyle = VirtuagymTypography.bodyMedium,
                trailing = {
                    TrailingTextAndChevron(text = state.email)
                }
            )
            SettingsListCard(
                listOf(userAccountOption),
                modifier = Modifier.padding(top = 4.dp)
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            settingsTitle(2131952666, Modifier.align(Alignment.Start))

            val languageOption = SettingsOption(
                titleResId = 2131953025,
                textStyle = VirtuagymTypography.bodyMedium,
                onCardClicked = {
                    viewModel.showBottomSheet(SettingsViewModel.BottomSheetState.LANGUAGE)
                },
                trailing = {
                    TrailingText(text = state.languageName, textColor = textColorPlaceholder)
                }
            )
            SettingsListCard(
                listOf(languageOption),
                modifier = Modifier.padding(top = 4.dp)
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            settingsTitle(R.string.personal_data_heading, Modifier.align(Alignment.Start))
            SettingsListCard(
                createPersonalInfoOptions(
                    state = state,
                    viewModel = viewModel,
                    dateFormatter = dateFormatter,
                    textColorPlaceholder = textColorPlaceholder
                )
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            settingsTitle(2131952005, Modifier.align(Alignment.Start))

            // shared by the card click and the trailing checkbox
            val onPhysicalConditionClicked = {
                viewModel.togglePhysicalCondition()
            }
            SettingsListCard(
                listOf(
                    SettingsOption(
                        titleResId = 2131952504,
                        textStyle = VirtuagymTypography.bodyMedium,
                        onCardClicked = onPhysicalConditionClicked,
                        trailing = {
                            TrailingCheckbox(
                                isChecked = state.isPhysicalConditionEnabled,
                                backgroundColor = colorResource(2131099868),
                                tintColor = colorResource(2131099753),
                                onCheckedChange = {
                                    onPhysicalConditionClicked()
                                }
                            )
                        },
                        subtitle = {}
                    )
                )
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            settingsTitle(R.string.settings_units, Modifier.align(Alignment.Start))
            SettingsListCard(
                createUnitOptions(
                    state = state,
                    viewModel = viewModel,
                    textColorPlaceholder = textColorPlaceholder
                ),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_medium))
            )

            settingsTitle(2131953193, Modifier.align(Alignment.Start))
            SettingsListCard(
                listOf(
                    SettingsOption(
                        titleResId = R.string.delete_account,
                        textStyle = VirtuagymTypography.bodyMedium.copy(color = colorResource(2131099812)),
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
    return if (this.unit == HeightUnit.CM) {
        "${this.value}"
    } else {
        "${this.value / 12}′ ${this.value % 12}″"
    }
}
