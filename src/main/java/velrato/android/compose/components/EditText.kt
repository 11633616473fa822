/*
 * Shows a centred, single-line text field 100dp wide whose value lives in a MutableState the
 * caller owns. Typing goes out through onValueChange, so the caller must write the new value back
 * into inputValue, or the field will keep showing the old text. The component writes inputValue
 * itself only when focus changes: it selects all the text on focus gain and moves the cursor to
 * the end on focus loss. The keyboard's Next action moves focus down, and Done hides the keyboard
 * before calling onDone.
 */
package velrato.android.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.h4

@Composable
@ExperimentalComposeUiApi
fun EditText(
    inputValue: MutableState<TextFieldValue>,
    options: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text
    ),
    onValueChange: (TextFieldValue) -> Unit,
    requester: FocusRequester = FocusRequester(),
    onDone: () -> Unit = { }
) {
    // This can be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Reading the state here during composition makes a new inputValue redraw the field.
    val textValue = inputValue.value
    val typography = virtuagymTypography()
    val h4 = typography.h4.copy(textAlign = TextAlign.Center)

    Column(Modifier.width(100.dp)) {
        val keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
            onDone = {
                keyboardController?.hide()
                onDone()
            },
        )
        // The decorationBox draws only the inner field, so no border, label or placeholder is
        // added.
        BasicTextField(
            value = textValue,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(requester)
                .testTag("edit_text")
                .onFocusChanged { state ->
                    // Select the whole text on focus, move the cursor to the end otherwise
                    val currentValue = inputValue.value
                    // This reads inputValue.value at callback time rather than the captured
                    // textValue, so it works on the latest text. For "42", gaining focus gives
                    // TextRange(0, 2), and losing focus gives TextRange(2), which puts the cursor
                    // after the "2".
                    inputValue.value = if (state.isFocused) {
                        currentValue.copy(selection = TextRange(0, currentValue.text.length))
                    } else {
                        currentValue.copy(selection = TextRange(currentValue.text.length))
                    }
                }
                .padding(0.dp),
            textStyle = h4,
            keyboardOptions = options,
            keyboardActions = keyboardActions,
            singleLine = true,
            decorationBox = { innerTextField -> innerTextField() },
        )
    }
}
