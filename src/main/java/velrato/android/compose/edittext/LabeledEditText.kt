/*
 * Renders a single-line, centered, large-font text input with an optional label to its right and a
 * thin divider underneath. The caller owns the text through a MutableState<TextFieldValue>: edits
 * go out through onValueChange, while focus changes write a new selection straight into that
 * state. The IME Done action hides the soft keyboard. Next and taps request focus through the
 * optional FocusRequester, so without one they do nothing extra.
 */
package velrato.android.compose.edittext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.appTypography
import velrato.android.features.common.R

/**
 * The field always shows inputValue.value, so onValueChange must write the new value back
 * (normally into inputValue) or typed characters will not appear.
 */
@Composable
fun LabeledEditText(
    inputValue: MutableState<TextFieldValue>,
    inputLabel: String,
    placeholder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    focusRequester: FocusRequester? = null,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Reading the MutableState here subscribes this composition to it, so any write to inputValue,
    // including the selection writes below, recomposes the field.
    val input = inputValue.value
    // Can be null where no software keyboard controller is available, which is why hide() is
    // called with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            BasicTextField(
                value = input,
                onValueChange = onValueChange,
                singleLine = true,
                cursorBrush = SolidColor(colorResource(id = R.color.primary_text)),
                textStyle = appTypography().headlineLarge.copy(
                    color = colorResource(id = R.color.primary_text),
                    fontSize = 34.sp,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = keyboardType,
                    imeAction = imeAction
                ),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() },
                    onNext = { focusRequester?.requestFocus() }
                ),
                modifier = Modifier
                    .testTag("labeled_edit_text")
                    .clickable {
                        // With a null focusRequester this tap handler does nothing.
                        focusRequester?.requestFocus()
                    }
                    .then(
                        focusRequester?.let {
                            // Attaching the requester lets the click handler and onNext move focus
                            // to this field; when there is none, the plain Modifier adds nothing
                            // to the chain.
                            Modifier.focusRequester(it)
                        } ?: Modifier
                    )
                    // Select the whole text on focus, move the cursor to the end when focus is lost
                    .onFocusChanged { focusState ->
                        val current = inputValue.value
                        // This writes the state directly instead of calling onValueChange, so the
                        // caller is not notified of these selection-only changes. For text "12.5"
                        // (length 4), gaining focus selects 0..4, so the first keystroke replaces
                        // the whole value; losing focus collapses the cursor to position 4.
                        inputValue.value = if (focusState.isFocused) {
                            current.copy(selection = TextRange(0, current.text.length))
                        } else {
                            current.copy(selection = TextRange(current.text.length))
                        }
                    }
                    .weight(1f)
                    .padding(0.dp)
                ,
                decorationBox = { innerTextField ->
                    if (placeholder.isNotEmpty() && inputValue.value.text.isEmpty()) {
                        // The placeholder is drawn before innerTextField in the same box, and only
                        // while the text is empty and a non-empty placeholder was passed.
                        Text(
                            text = placeholder,
                            style = appTypography().headlineLarge.copy(fontSize = 34.sp),
                            color = colorResource(id = R.color.secondary_text),
                            textAlign = TextAlign.Center
                        )
                    }
                    innerTextField()
                }
            )
            // The label shares the Row with the field, which has weight(1f), so the label keeps
            // its measured width and the field takes the remaining space.
            if (inputLabel.isNotEmpty()) {
                Text(
                    text = inputLabel,
                    style = appTypography().bodyLarge,
                    color = colorResource(id = R.color.secondary_text),
                    modifier = Modifier
                        .padding(0.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .align(Alignment.CenterVertically),
                    textAlign = TextAlign.Center
                )
            }
        }
        // Padding comes before background, so the divider_spacing gap above stays uncolored and
        // only the 1dp height is painted with the divider color.
        Spacer(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.divider_spacing))
                .background(colorResource(id = R.color.divider))
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}
