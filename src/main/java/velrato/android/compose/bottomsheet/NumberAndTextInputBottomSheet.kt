/*
 * Shows a bottom sheet with a number field, a free text field and an add button, and passes the
 * parsed number and the text to a callback. The number field's state is a TextFieldValue, so its
 * selection can be set; a launched effect focuses that field and selects all of its text. Edits to
 * the number are filtered and commas become dots. The add button either flags a negative value as
 * an error, shown as a red border and a message below the row, or calls onAddClicked. Any accepted
 * number edit clears the error again.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import velrato.android.common.extensions.toFormattedString
import velrato.android.compose.R
import kotlinx.coroutines.delay

/**
 * Bottom sheet that displays an input field to type in a number and a text field.
 * @param initialValue initial value of the input field, or null if no value is set
 * @param initialText initial text of the text field, or null if no text is present
 * @param sheetState state of the bottom sheet
 * @param disallowNegative flag to decide whether negative values are allowed or not
 * @param maxTextLength maximum length of the text that can be typed into the text field
 * @param onDismissRequest called when the bottom sheet was closed
 * @param onAddClicked called with the entered number and text when the user clicks the add button
 */
@Composable
fun NumberAndTextInputBottomSheet(
    initialValue: String? = null,
    initialText: String? = null,
    sheetState: SheetState,
    disallowNegative: Boolean = true,
    maxTextLength: Int = 200,
    onDismissRequest: () -> Unit,
    onAddClicked: (Double, String) -> Unit,
) {
    // Remembered so the same requester survives recomposition; it is attached to the number field
    // through the focusRequester modifier, which requestFocus needs.
    val focusRequester = remember { FocusRequester() }
    // Starts with initialValue reformatted by toFormattedString, or empty when it is null or does
    // not parse as a Double. The launched effect replaces the initial cursor position with a full
    // selection.
    val inputValue =
        remember {
            mutableStateOf(
                TextFieldValue(
                    initialValue?.toDoubleOrNull()?.toFormattedString() ?: "",
                    TextRange(initialValue?.length ?: 0),
                ),
            )
        }

    // The Unit key makes this run once when the sheet enters composition. After 300 ms it focuses
    // the number field and selects all of its text, so the first keystroke replaces the initial
    // value.
    LaunchedEffect(key1 = Unit) {
        // Open the keyboard automatically.
        delay(300)
        focusRequester.requestFocus()
        // Select all the text.
        inputValue.value = inputValue.value.copy(selection = TextRange(0, inputValue.value.text.length))
    }
    // Both text fields share these colors. The indicator lines are transparent, so only the
    // rounded shape, plus the error border on the number field, marks the field.
    val colors =
        TextFieldDefaults.colors(
            focusedTextColor = colorResource(R.color.input_text),
            unfocusedTextColor = colorResource(R.color.input_text),
            focusedContainerColor = colorResource(R.color.input_background),
            unfocusedContainerColor = colorResource(R.color.input_background),
            cursorColor = colorResource(R.color.input_text),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
    // Holds the free text; it starts empty when initialText is null.
    val text = remember { mutableStateOf(initialText ?: "") }
    // Set to true only by the add button on a negative value. It is reset by an accepted number
    // edit or by a valid click.
    val isError = remember { mutableStateOf(false) }
    // A 2 dp border is drawn only while a negative value is flagged and negatives are disallowed.
    // Otherwise the width is 0 and no border is visible.
    val highlightedErrorLine =
        if (disallowNegative && isError.value) {
            2.dp
        } else {
            0.dp
        }
    val colorErrorLine =
        if (disallowNegative && isError.value) {
            Color.Red
        } else {
            Color.Transparent
        }
    val textFieldShape = RoundedCornerShape(16.dp)

    DefaultModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_spacing),
                        vertical = dimensionResource(id = R.dimen.vertical_spacing),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A rejected edit leaves the state unchanged, so the field keeps its previous
                // text. For example, "1,5" is stored as "1.5", "abc" is dropped, and an empty
                // field is kept. A lone "-" is kept only when negatives are allowed. "-5" parses
                // as a number, so it is accepted even when disallowNegative is true; that case is
                // caught by the add button.
                TextField(
                    value = inputValue.value,
                    onValueChange = { newValue ->
                        val replacedValue = newValue.text.replace(',', '.')
                        if (replacedValue.toDoubleOrNull() != null || replacedValue
                                .isEmpty() || (!disallowNegative && replacedValue == "-")
                        ) {
                            // If the new value can be parsed as a number, is empty or is a lone minus sign where negatives are allowed, keep it, but make sure the decimal separator is a dot.
                            inputValue.value = newValue.copy(text = replacedValue, selection = newValue.selection)
                            isError.value = false
                        }
                    },
                    modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .border(
                                width = highlightedErrorLine,
                                color = colorErrorLine,
                                shape = RoundedCornerShape(16.dp),
                            ),
                    enabled = true,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    shape = textFieldShape,
                    colors = colors,
                )
                Spacer(
                    modifier =
                        Modifier.width(
                            dimensionResource(
                                id = R.dimen.horizontal_spacing,
                            ),
                        ),
                )
                // Input longer than maxTextLength is cut rather than rejected. With the default
                // 200, pasting 250 characters keeps the first 200. The trailing icon button
                // empties the text.
                TextField(
                    value = text.value,
                    onValueChange = {
                        if (it.length <= maxTextLength) {
                            text.value = it
                        } else {
                            text.value = it.take(maxTextLength)
                        }
                    },
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    placeholder = {
                    },
                    trailingIcon = {
                        // Clears the text.
                        IconButton(onClick = { text.value = "" }) {
                        }
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                    shape = RoundedCornerShape(16.dp),
                    colors = colors,
                )
                Spacer(
                    modifier =
                        Modifier.width(
                            dimensionResource(
                                id = R.dimen.horizontal_spacing,
                            ),
                        ),
                )
                // Text that does not parse, such as an empty field or a lone "-", is treated as
                // 0.0 and passed on. For example, "-2.5" with disallowNegative true sets the error
                // and skips the callback, while "3" calls onAddClicked with 3.0 and the current
                // text.
                FloatingActionButton(
                    onClick = {
                        val value = inputValue.value.text.toDoubleOrNull() ?: 0.0
                        if (value < 0 && disallowNegative) {
                            isError.value = true
                        } else {
                            isError.value = false
                            // The sheet does not close itself here; closing is left to the caller
                            // through the callback or onDismissRequest.
                            onAddClicked.invoke(
                                value,
                                text.value,
                            )
                        }
                    },
                    shape = CircleShape,
                    containerColor = colorResource(R.color.button_background),
                    contentColor = Color.White,
                ) {
                }
            }
            // Display the error description.
            if (disallowNegative && isError.value) {
                // Shown under the input row with the same condition as the red border, so the
                // message and the border always appear together.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.error_negative_value),
                        color = Color.Red,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
