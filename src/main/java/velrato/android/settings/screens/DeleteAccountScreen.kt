/*
 * Renders the account deletion screen from the state that DeleteAccountViewModel exposes, reading
 * it again on every recomposition. A `when` over the dialog state picks at most one error dialog.
 * The Scaffold body then shows one of three things: the no-network view, a centered loader while
 * deletion parameters load, or the scrollable content. The content lists the affected clubs and,
 * once a verification code exists, a digit-only input with a confirm button that sends the typed
 * text to the view model on a coroutine. One scroll state is shared by the no-network view, the
 * content column and the keyboard effect, and a progress dialog is drawn over the body while
 * deletion runs.
 */
package velrato.android.settings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountState
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountViewModel
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.dialog.CircularLoadingDialog
import velrato.android.compose.dialog.networkRequiredDialog
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.emptystate.NoNetworkState
import velrato.android.compose.extensions.Keyboard
import velrato.android.compose.extensions.brandPrimaryColor
import velrato.android.compose.extensions.buttonSpacing
import velrato.android.compose.extensions.dialogBackgroundColor
import velrato.android.compose.extensions.edgeSpacing
import velrato.android.compose.extensions.keyboardAsState
import velrato.android.compose.extensions.sectionSpacing
import velrato.android.compose.extensions.textSpacing
import velrato.android.compose.extensions.verticalSpacing
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.theme.appTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.features.common.R
import kotlinx.coroutines.launch

@Composable
fun DeleteAccountScreen(
    viewModel: DeleteAccountViewModel,
    onBackPressed: () -> Unit
) {
    // Everything below branches on this snapshot, so each state change from the view model
    // recomposes the whole screen.
    val state = viewModel.collectState()

    // One scroll state serves both NoNetworkState and the content column, and the keyboard effect
    // drives it too.
    val scrollState = rememberScrollState()

    val scope = rememberCoroutineScope()
    // The effect below is keyed on this Boolean, so it restarts only when the keyboard flips
    // between opened and closed.
    val isKeyboardOpened = keyboardAsState().value == Keyboard.Opened
    val primaryColor = brandPrimaryColor()
    val backgroundColor = dialogBackgroundColor()
    // Keep the code input visible above the keyboard
    LaunchedEffect(key1 = isKeyboardOpened) {
        // A closing keyboard also restarts the effect, but this check makes it do nothing then.
        if (isKeyboardOpened) {
            // maxValue is the bottom of the column, where the code field and confirm button sit.
            scrollState.animateScrollTo(
                scrollState.maxValue,
            )
        }
    }

    // These three helpers and the dialogs that use them only call dismissDialog. They exist as
    // named local functions so they can be passed as function references.
    fun retryAccountDeletion() {
        viewModel.dismissDialog()
    }

    fun retryAfterDeleteError() {
        viewModel.dismissDialog()
    }

    fun retryFromDialog() {
        viewModel.dismissDialog()
    }

    // remember has no key, so the field is seeded once, on first composition. A verificationCode
    // that arrives later does not change the text already in the field.
    val codeFieldValue = remember {
        // A null code seeds an empty field. A non-null code is rendered through a string template,
        // so 123456 becomes the text "123456".
        mutableStateOf(TextFieldValue(state.verificationCode?.let {
            "$it"
        } ?: ""))
    }

    // Only these three dialog states show a dialog. Any other value, including null, shows nothing
    // through the else branch.
    when (state.dialogState) {
        // Both the dismiss action and the button keep the user on the screen by only clearing the
        // dialog. A null errorMessage shows an empty body.
        DeleteAccountState.DialogState.ERROR_DELETE_ACCOUNT -> {
            BrandAwareAlertDialog(
                titleResId = R.string.dialog_error_title,
                onDismissRequest = ::retryAfterDeleteError,
                dialogMainComponent = {
                    Text(text = state.errorMessage ?: "", color = colorResource(R.color.fg_text_primary))
                },
                isCancelable = true,
                onRightButtonClicked = ::retryFromDialog,
                buttonTextColor = backgroundColor
            )
        }

        // Here dismissing or confirming both leave the screen, since without its parameters the
        // deletion flow cannot continue.
        DeleteAccountState.DialogState.ERROR_LOADING_PARAMETERS -> {
            BrandAwareAlertDialog(
                titleResId = R.string.dialog_error_title,
                onDismissRequest = onBackPressed::invoke,
                dialogMainComponent = {
                    Text(text = state.errorMessage ?: "", color = colorResource(R.color.fg_text_primary))
                },
                isCancelable = true,
                onRightButtonClicked = onBackPressed::invoke,
                buttonTextColor = backgroundColor
            )
        }

        // Confirming and dismissing both only clear the dialog, so a retry depends on the user
        // pressing confirm again.
        DeleteAccountState.DialogState.NETWORK_ERROR -> {
            networkRequiredDialog(
                onDismiss = ::retryAccountDeletion,
                onConfirm = ::retryAccountDeletion,
                dialogColor = backgroundColor
            )
        }

        else -> Unit
    }

    // The status and navigation bar insets are applied to the Scaffold itself. The content lambda
    // then receives the top bar padding as `it`.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            VgTopAppBar(
                onBackNavigationButtonClicked = { onBackPressed() },
            )

        },
        containerColor = colorResource(R.color.bg_screen),
    ) {
        // The network check comes first. With no network the no-network view is shown even while
        // parameters are still loading.
        if (state.isNetworkAvailable.not()) {
            NoNetworkState(
                textColor = primaryColor,
                scrollState = scrollState
            )
        } else if (state.isLoadingDeleteAccountParameters) {
            // The Box fills the screen with the screen background so the loader sits alone in the
            // center.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.bg_screen)),
                contentAlignment = Alignment.TopStart
            ) {
                brandAwareLoader(
                    modifier = Modifier.align(Alignment.Center),
                    color = primaryColor,
                )
            }
        } else {
            // Because padding(it) comes after verticalScroll, the top bar padding is applied
            // inside the scrolling content. The scrolled text therefore starts below the bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(it)
                    .background(colorResource(R.color.bg_screen)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = edgeSpacing()),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.delete_account_title),
                    color = colorResource(R.color.fg_text_primary),
                    style = appTypography().displayMedium.copy(fontWeight = FontWeight.Bold)
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = textSpacing())
                        .padding(horizontal = edgeSpacing())
                        .align(
                            Alignment.CenterHorizontally
                        ),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.delete_account_subtitle),
                    color = colorResource(R.color.fg_text_secondary),
                    style = appTypography().bodyMedium
                )

                // The clubs section appears only when the list has entries. An empty list skips
                // both the heading and the bullet block.
                if (state.clubNames.isNotEmpty()) {
                    // Each name becomes one bulleted line. For example, ["Alpha", "Beta"] becomes
                    // "• Alpha\n• Beta".
                    val clubNames = state.clubNames
                        .joinToString(separator = "\n") { "• $it" }

                    // The builder runs during composition, so the intro line, a newline and the
                    // bullet list are put together again on every recomposition.
                    val textBlock = AnnotatedString.Builder().apply {

                        append(stringResource(R.string.delete_account_clubs_intro))
                        append("\n")
                        append(clubNames)
                    }

                    Spacer(modifier = Modifier.size(sectionSpacing()))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = textSpacing())
                            .padding(horizontal = edgeSpacing()),
                        text = stringResource(R.string.delete_account_clubs_title),
                        style = appTypography()
                            .headlineMedium.copy(fontWeight = FontWeight.SemiBold),
                        color = colorResource(R.color.fg_text_primary)
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = textSpacing())
                            .padding(horizontal = edgeSpacing()),
                        text = textBlock.toAnnotatedString(),
                        style = appTypography()
                            .labelLarge,
                        color = colorResource(R.color.fg_text_primary)
                    )
                }

                // This section is always shown, whether or not the club list above is present.
                Spacer(modifier = Modifier.size(sectionSpacing()))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = textSpacing())
                        .padding(horizontal = edgeSpacing()),
                    text = stringResource(R.string.delete_account_info_title),
                    style = appTypography()
                        .headlineMedium.copy(fontWeight = FontWeight.SemiBold),
                    color = colorResource(R.color.fg_text_primary)
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = textSpacing())
                        .padding(horizontal = edgeSpacing()),
                    text = stringResource(R.string.delete_account_info_text),
                    style = appTypography()
                        .labelLarge,
                    color = colorResource(R.color.fg_text_primary)
                )
                Spacer(modifier = Modifier.size(sectionSpacing()))

                // No verification code means no code display, input or confirm button, so deletion
                // cannot be started from this screen.
                state.verificationCode?.let {
                    // The same code seeded into the input field is shown here in large accent
                    // text.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = edgeSpacing()
                            ),
                        text = it.toString(),
                        textAlign = TextAlign.Center,
                        style = appTypography()
                            .displayLarge.copy(fontWeight = FontWeight.Bold),
                        color = colorResource(R.color.fg_accent)
                    )
                    Spacer(modifier = Modifier.size(sectionSpacing()))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = verticalSpacing())
                            .padding(horizontal = edgeSpacing()),
                        text = stringResource(R.string.delete_account_code_title),
                        style = appTypography()
                            .headlineMedium.copy(fontWeight = FontWeight.SemiBold),
                        color = colorResource(R.color.fg_text_primary)
                    )

                    // The error styling follows shouldShowInputErrorState from the view model.
                    // Nothing in this screen validates the length of the input.
                    RoundedBackgroundEditText(
                        modifier = Modifier.padding(horizontal = edgeSpacing()),
                        inputValue = codeFieldValue,
                        onValueChange = { newValue ->
                            // Only digits are accepted in the code field
                            if (newValue.text.all(Char::isDigit)) {
                                // An edit is stored only if every character is a digit, so "12a"
                                // is dropped and the field keeps "12". An empty string passes
                                // `all`, so the field can be cleared.
                                codeFieldValue.value = newValue
                            }
                        },
                        placeholder = "000000",
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                        isError = state.shouldShowInputErrorState,
                        textStyle = appTypography().bodyLarge.copy(color = colorResource(R.color.fg_text_primary))
                    )
                    Spacer(modifier = Modifier.size(sectionSpacing()))
                    // The request is only started from this button, and it is shown only while a
                    // verification code exists.
                    RoundedActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = buttonSpacing(), vertical = edgeSpacing()),
                        textResId = R.string.delete_account_confirm,
                        containerColor = colorResource(R.color.fg_accent),
                        onClick = {
                            val code = codeFieldValue.value.text
                            scope.launch {
                                // This runs in the screen's composition scope, so the coroutine is
                                // cancelled if the screen leaves composition.
                                viewModel.sendDeleteAccountRequest(code)
                            }
                        }
                    )
                    // The bottom spacing gives the scroll extra room, so the button can rise clear
                    // of the keyboard when the effect scrolls to maxValue.
                    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.content_bottom_spacing)))
                }
            }
        }
        // This check sits outside the if/else chain, so the progress dialog overlays whichever
        // body branch is showing.
        if (state.isDeleteAccountInProgress) {
            CircularLoadingDialog(messageId = R.string.delete_account_in_progress, color = primaryColor)
        }
    }
}
