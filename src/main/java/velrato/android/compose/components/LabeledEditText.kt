/*
 * Draws a single-line, centred, large-font text input with an optional unit label to its right and
 * a 1dp divider line beneath it, for a value the caller owns as a MutableState<TextFieldValue>.
 * Edits go out only through onValueChange, while focus changes write the selection straight back
 * into that same state. An optional FocusRequester is attached to the field so taps and the
 * keyboard's Next action can focus it. A preview shows it holding "100" with a "kg" label.
 */
package velrato.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import velrato.android.compose.extensions.withTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body1
import velrato.android.compose.theme.h4
import velrato.android.features.common.R

/**
 * The caller must copy the new value into inputValue inside onValueChange, because the field reads
 * its text only from inputValue and never stores typed text itself.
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
    // May be null when no software keyboard controller is present, so the Done action uses a safe
    // call and then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field and the label share this row, and the field's weight(1f) gives it all the
        // width the label leaves.
        Row(verticalAlignment = Alignment.Top) {
            BasicTextField(
                value = inputValue.value,
                onValueChange = onValueChange,
                textStyle = virtuagymTypography.h4.copy(
                    color = colorResource(R.color.text_input),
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
                    onNext = {
                        focusRequester?.requestFocus()
                    }),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(R.color.text_input)),
                modifier = Modifier
                    .withTag("labeled_edit_text")
                    .clickable {
                        // With no FocusRequester passed, a tap does nothing extra here.
                        focusRequester?.requestFocus()
                    }
                    .run {
                        // The focusRequester modifier is added only for a non-null requester;
                        // otherwise the chain goes on unchanged through this.
                        if (focusRequester != null) {
                            this.focusRequester(focusRequester)
                        } else this
                    }
                    // Select all text when focused, move the cursor to the end when focus is lost
                    .onFocusChanged { focusState ->
                        inputValue.value = if (focusState.isFocused) {
                            // With text "100", focusing sets the selection to TextRange(0, 3), so
                            // the next keystroke replaces the whole value.
                            inputValue.value.copy(
                                selection = TextRange(0, inputValue.value.text.length)
                            )
                        } else {
                            // For "100" this gives TextRange(3), a collapsed cursor after the last
                            // character with nothing selected.
                            inputValue.value.copy(
                                selection = TextRange(
                                    index = inputValue.value.text.length
                                )
                            )
                        }
                    }
                    .weight(1f)
                    .padding(0.dp),
                decorationBox = { innerTextField ->
                    if (placeholder.isNotEmpty() && inputValue.value.text.isEmpty()) {
                        // Shown only when a placeholder is given and the text is empty. It uses
                        // the same 34sp size as the input text but the secondary colour. The inner
                        // text field is still drawn after it, so the cursor stays available.
                        Text(
                            text = placeholder,
                            color = colorResource(R.color.text_secondary),
                            textAlign = TextAlign.Center,
                            style = virtuagymTypography.h4.copy(
                                fontSize = 34.sp
                            )
                        )
                    }
                    innerTextField.invoke()
                }
            )
            // An empty label adds nothing to the row, leaving the full width to the field.
            if (inputLabel.isNotEmpty()) {
                // This is centred vertically within the row, while the row itself aligns its
                // children to the top.
                Text(
                    text = inputLabel,
                    modifier = Modifier
                        .padding(0.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .align(alignment = Alignment.CenterVertically),
                    color = colorResource(R.color.text_secondary),
                    textAlign = TextAlign.Center,
                    style = virtuagymTypography.body1
                )
            }
        }
        // The padding comes before the background, so the divider_spacing gap above the line stays
        // uncoloured and only the 1dp line gets the divider colour.
        Spacer(
            Modifier
                .padding(top = dimensionResource(R.dimen.divider_spacing))
                .background(colorResource(R.color.divider))
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * A design-time preview only. It is not used by the component at runtime.
 */
@Preview
@Composable
fun LabeledEditTextPreview() {
    // The background colour lets the text and divider colours be seen against the app's own
    // background.
    val boxModifier = Modifier.background(colorResource(R.color.background))

    Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
        // Remembering the state keeps it across recompositions of the preview.
        val state = remember { mutableStateOf(TextFieldValue("100")) }
        // The empty trailing lambda is onValueChange. Typing never updates the state, so the
        // preview keeps showing "100".
        LabeledEditText(
            inputValue = state,
            inputLabel = "kg",
            placeholder = "",
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
            focusRequester = null
        ) {}
    }
}
