/*
 * Renders the account-deletion flow from the view model's state: a full-screen loader while data
 * loads, then an explanation, an optional list of clubs, and, when a PIN is present, a PIN field
 * with a confirm button. The composable reads `viewModel.state()` on every recomposition, so each
 * branch reflects the latest flags: `isLoading`, `dialogState`, `clubs`, `pin`, `isEnabled` and
 * `showCircularLoading`. User actions go back to the view model, through `dismissError` and
 * `deleteAccount`, or close the hosting activity. The text field keeps its own local state, and
 * the button reads it only when pressed.
 */
package velrato.android.compose.deleteaccount

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeight.Companion.SemiBold
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountState
import velrato.android.common.presentation.screen.deleteaccount.DeleteAccountViewModel
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.components.BrandAwareAlertDialog
import velrato.android.compose.components.BrandAwareLoader
import velrato.android.compose.components.CircularLoadingDialog
import velrato.android.compose.components.CustomTopAppBar
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.extensions.Keyboard
import velrato.android.compose.extensions.buttonHorizontalPadding
import velrato.android.compose.extensions.contentPadding
import velrato.android.compose.extensions.keyboardState
import velrato.android.compose.extensions.sectionTopPadding
import velrato.android.compose.extensions.verticalPadding
import velrato.android.compose.extensions.verticalSpacing
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body1
import velrato.android.compose.theme.h2
import velrato.android.compose.theme.h3
import velrato.android.compose.theme.subtitle1
import velrato.android.compose.theme.subtitle2
import velrato.android.features.common.R
import kotlinx.coroutines.launch

@Composable
fun DeleteAccountScreen(viewModel: DeleteAccountViewModel, primaryColor: PrimaryColor) {
    val state = viewModel.state()

    // The screen must be hosted in an `AppCompatActivity`, or this cast throws; the activity is
    // used only to `finish()` from the back arrow and the parameter-error dialog.
    val activity = LocalContext.current as AppCompatActivity

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val keyboardState by keyboardState()
    val keyBoardOpen = keyboardState == Keyboard.Opened

    // Keyed on the open/closed flag, so the effect restarts only when the keyboard changes state.
    // Scrolling to `maxValue` on opening keeps the PIN field and button, the last items in the
    // column, above the keyboard. Closing the keyboard scrolls nothing.
    LaunchedEffect(keyBoardOpen) {
        if (keyBoardOpen) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // Seeded once from `state.pin`, for example `123456` gives "123456" and null gives "". Because
    // `remember` has no key, later changes to `state.pin` do not reset what the user has typed.
    val pin = remember {
        mutableStateOf(TextFieldValue(state.pin?.toString() ?: ""))
    }

    // The dialog is drawn on top of whatever the scaffold shows below. A null `errorMessage` gives
    // an empty body rather than hiding the dialog.
    when (state.dialogState) {
        // A failed deletion is recoverable: both the button and an outside dismissal clear the
        // error through the view model, and the form stays usable.
        DeleteAccountState.DialogState.ERROR_DELETE_ACCOUNT -> {
            BrandAwareAlertDialog(
                R.string.M0,
                { viewModel.dismissError() },
                {
                    Text(
                        text = state.errorMessage ?: "",
                        color = colorResource(R.color.v)
                    )
                },
                hideLeftButton = true,
                rightButtonColor = Color(primaryColor.color),
                onDismissRequest = { viewModel.dismissError() }
            )
        }
        // Without the loaded parameters the screen has nothing to show, so both the button and an
        // outside dismissal close the activity instead of clearing the error.
        DeleteAccountState.DialogState.ERROR_LOADING_PARAMETERS -> {
            BrandAwareAlertDialog(
                R.string.M0,
                { activity.finish() },
                {
                    Text(
                        text = state.errorMessage ?: "",
                        color = colorResource(R.color.v)
                    )
                },
                hideLeftButton = true,
                rightButtonColor = Color(primaryColor.color),
                onDismissRequest = { activity.finish() }
            )
        }
        else -> {  }
    }

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            CustomTopAppBar { activity.finish() }
        },
        backgroundColor = colorResource(id = R.color.c)
    ) {
        // While loading, the whole content area is replaced by a centred loader, so the PIN field
        // and button cannot be reached. This box does not apply the scaffold's inner padding.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.c))
            ) {
                BrandAwareLoader(
                    modifier = Modifier.align(Alignment.Center),
                    color = primaryColor
                )
            }
        } else {
            // `verticalScroll` comes before `padding(it)`, so the scaffold padding sits inside the
            // scrollable content and scrolls with it. The same `scrollState` is the one the
            // keyboard effect scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(it)
                    .background(colorResource(id = R.color.c)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.b),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = contentPadding()),
                    color = colorResource(id = R.color.v),
                    textAlign = TextAlign.Center,
                    style = virtuagymTypography().h2.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = stringResource(id = R.string.g),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = sectionTopPadding())
                        .padding(horizontal = contentPadding()),
                    color = colorResource(id = R.color.w),
                    style = virtuagymTypography().subtitle2
                )
                // The whole clubs section, heading and list, is omitted when the list is empty.
                if (state.clubs.isNotEmpty()) {
                    val clubsTitle = stringResource(id = R.string.c)
                    // Each club becomes a bulleted line. For example, ["A", "B"] gives "• A\n• B",
                    // and the text below becomes the title, a space, a line break, then those
                    // lines.
                    val clubsText = state.clubs.joinToString(separator = "\n") {
                        "\u2022 $it"
                    }
                    Spacer(modifier = Modifier.size(verticalSpacing()))
                    Text(
                        text = stringResource(id = R.string.d),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = sectionTopPadding())
                            .padding(horizontal = contentPadding()),
                        color = colorResource(id = R.color.v),
                        style = virtuagymTypography().subtitle1.copy(fontWeight = SemiBold),
                    )
                    Text(
                        text = "$clubsTitle \n$clubsText",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = sectionTopPadding())
                            .padding(horizontal = contentPadding()),
                        color = colorResource(id = R.color.w),
                        style = virtuagymTypography().subtitle2
                    )
                }

                Spacer(modifier = Modifier.size(verticalSpacing()))
                Text(
                    text = stringResource(id = R.string.K2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = sectionTopPadding())
                        .padding(horizontal = contentPadding()),
                    color = colorResource(id = R.color.v),
                    style = virtuagymTypography().subtitle1.copy(fontWeight = SemiBold),
                )
                Text(
                    text = stringResource(id = R.string.f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = sectionTopPadding())
                        .padding(horizontal = contentPadding()),
                    color = colorResource(id = R.color.w),
                    style = virtuagymTypography().subtitle2
                )
                Spacer(modifier = Modifier.size(verticalSpacing()))
                // The PIN display, input and confirm button all depend on a non-null PIN, so with
                // no PIN the screen shows only the explanatory text and has no way to start a
                // deletion.
                if (state.pin != null) {
                    Text(
                        text = state.pin.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = contentPadding()),
                        color = colorResource(id = R.color.u),
                        textAlign = TextAlign.Center,
                        style = virtuagymTypography().h3.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.size(verticalSpacing()))
                    Text(
                        text = stringResource(id = R.string.e),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = verticalPadding())
                            .padding(horizontal = contentPadding()),
                        color = colorResource(id = R.color.v),
                        style = virtuagymTypography().subtitle1.copy(fontWeight = SemiBold)
                    )
                    // The field shares the remembered `pin` state, and `isEnabled` from the view
                    // model can lock it. The placeholder only hints at the format; nothing here
                    // limits the length.
                    RoundedBackgroundEditText(
                        modifier = Modifier.padding(horizontal = contentPadding()),
                        inputValue = pin,
                        placeholder = "000000",
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                        enabled = state.isEnabled,
                        textStyle = virtuagymTypography().body1.copy(
                            color = colorResource(R.color.v)
                        ),
                        onValueChange = {
                            // Only accept input that consists of digits
                            val proposedPin = it.text
                            var isNumberOnly = true
                            proposedPin.forEach { c ->
                                if (!c.isDigit()) {
                                    // The loop keeps scanning after a non-digit; the outcome is
                                    // the same, since one failure is enough to reject the edit.
                                    isNumberOnly = false
                                }
                            }
                            if (isNumberOnly) pin.value = it
                        }
                    )
                    Spacer(modifier = Modifier.size(verticalSpacing()))
                    RoundedActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = buttonHorizontalPadding(), vertical = contentPadding()),
                        textResId = R.string.v0,
                        containerColor = colorResource(id = R.color.u)
                    ) {
                        // The text is read at click time, before the coroutine starts, so later
                        // typing does not change the value sent for this request.
                        val pinText = pin.value.text
                        // This uses the composition's coroutine scope, which is cancelled if the
                        // screen leaves the composition, cancelling a `deleteAccount` call that is
                        // still running.
                        scope.launch {
                            viewModel.deleteAccount(pinText)
                        }
                    }
                }
            }
        }

        // The progress dialog is independent of `isLoading`. It overlays the loaded form, for
        // example while a deletion request is running, and disappears once the view model clears
        // the flag.
        if (state.showCircularLoading) {
            CircularLoadingDialog(R.string.w0, Color(primaryColor.color))
        }
    }
}
