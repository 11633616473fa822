/*
 * Draws a full-width text input on a rounded, filled background, with an optional slot above it, a
 * leading icon, a placeholder, a trailing label, and a trailing spinner, error icon or clear
 * button. The caller owns the text: `BasicTextField` reads `inputValue`, and typed edits go only
 * to `onValueChange`, so the caller must write them back for the field to change. This code writes
 * `inputValue` itself only when focus changes (to set the selection) and when the clear button is
 * tapped. A tap anywhere on the container moves focus into the field through the shared
 * `focusRequester`.
 */
package velrato.android.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body1
import velrato.android.features.common.R

/**
 * Design-time preview that renders `LabeledEditText` on a coloured `Box` so the field can be seen
 * against a background.
 */
@Preview(name = "Simple RoundedBackgroundEditText")
@Composable
private fun PreviewRoundedBackgroundEditText() {
    Box(
        modifier = Modifier.background(colorResource(R.color.N)),
    ) {
        LabeledEditText(
            remember { mutableStateOf(TextFieldValue("100")) },
            "kg",
            "",
            KeyboardType.Number,
            ImeAction.Done,
            null,
            {},
        )
    }
}

@Composable
fun RoundedBackgroundEditText(
    modifier: Modifier = Modifier,
    inputValue: MutableState<TextFieldValue>,
    label: String = "",
    placeholder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    isError: Boolean = false,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    backgroundColor: Color = colorResource(R.color.d),
    border: BorderStroke? = null,
    onClear: (() -> Unit)? = null,
    textStyle: TextStyle =
        virtuagymTypography().body1.copy(color = colorResource(R.color.v)),
    focusRequester: FocusRequester = FocusRequester(),
    contentPadding: PaddingValues = PaddingValues(
        start = dimensionResource(R.dimen.g),
        end = dimensionResource(R.dimen.g),
    ),
    verticalPadding: Dp = dimensionResource(id = R.dimen.g),
    selectAllOnFocus: Boolean = true,
    aboveContent: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    onDone: () -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // Can be null when no software keyboard is available, which is why the Done action calls
    // `hide()` through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Set when the text got selected on focus, so the value change that follows is not passed on
    var selectOnFocus = false

    // In the error state the outline uses the same corner radius as the fill, so the red edge
    // follows the rounded background exactly.
    val borderModifier = if (isError) {
        modifier.border(
            border = BorderStroke(1.dp, colorResource(R.color.u)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.g)),
        )
    } else {
        modifier
    }
    // The `clickable` covers the whole container, including the padding, the label and
    // `aboveContent`, and passes each tap to `focusRequester`, so tapping outside the text still
    // focuses the field. `indication = null` turns off the ripple. The caller's optional `border`
    // is added last, on top of the error outline when both are present.
    val mainModifier = borderModifier
        .fillMaxWidth()
        .background(
            backgroundColor,
            RoundedCornerShape(dimensionResource(id = R.dimen.g)),
        )
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = {
                focusRequester.requestFocus()
            },
        )
        .let { baseModifier ->
            if (border != null) baseModifier.border(border) else baseModifier
        }

    // `aboveContent` is placed above the input row and shares its background, so it stays inside
    // the clickable area.
    Column(
        modifier = mainModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        aboveContent?.invoke()
        // The vertical padding and `contentPadding` stack, so the row is inset by both on each
        // side where both set a value.
        Row(
            modifier = Modifier
                .padding(vertical = verticalPadding)
                .padding(contentPadding),
            verticalAlignment = Alignment.Top,
        ) {
            // Capitalization is always `Sentences`, whatever `keyboardType` is. The IME actions
            // work as follows: Done calls `onDone` and then hides the keyboard, Next moves focus
            // down to the next focusable item, and Search calls `onDone` but leaves the keyboard
            // open.
            BasicTextField(
                value = inputValue.value,
                onValueChange = { newValue: TextFieldValue ->
                    if (selectOnFocus) {
                        // When the field gains focus and selects all its text, the value change
                        // that follows is dropped once, so the caller does not receive it. The
                        // flag is a plain local and is not remembered across recompositions.
                        selectOnFocus = false
                    } else {
                        onValueChange(newValue)
                    }
                },
                modifier = Modifier
                    .testTag("labeled_edit_text")
                    .focusRequester(focusRequester)
                    .weight(1f)
                    .wrapContentWidth()
                    .onFocusChanged { focusState ->
                        val value = inputValue.value
                        // `onFocusChanged` runs both when the field gains focus and when it loses
                        // it. With text "100", gaining focus (with `selectAllOnFocus` on) sets the
                        // selection to `TextRange(0, 3)`. Losing focus, or focusing a blank value,
                        // collapses the cursor to `TextRange(3)`, the end of the text.
                        inputValue.value = if (focusState.isFocused &&
                            selectAllOnFocus &&
                            value.text.isNotBlank()
                        ) {
                            selectOnFocus = true
                            value.copy(selection = TextRange(0, value.text.length))
                        } else {
                            value.copy(selection = TextRange(value.text.length))
                        }
                    },
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onDone()
                        keyboardController?.hide()
                    },
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    },
                    onSearch = {
                        onDone()
                    },
                ),
                singleLine = singleLine,
                maxLines = maxLines,
                cursorBrush = SolidColor(colorResource(R.color.v)),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The spacer has no size of its own. Its end padding makes a gap of
                        // `R.dimen.g` between the icon and the text.
                        if (leadingIcon != null) {
                            leadingIcon()
                            Spacer(
                                modifier = Modifier.padding(end = dimensionResource(R.dimen.g)),
                            )
                        }
                        Box {
                            // The placeholder shows only while the text is empty. It sits in the
                            // same `Box` as `innerTextField`, so the two overlap and the cursor
                            // appears at the start of the placeholder.
                            if (placeholder.isNotEmpty() && inputValue.value.text.isEmpty()) {
                                Text(
                                    text = placeholder,
                                    color = colorResource(R.color.w),
                                    textAlign = textStyle.textAlign,
                                    maxLines = 1,
                                    style = virtuagymTypography().body1,
                                )
                            }
                            innerTextField()
                        }
                    }
                },
            )
            // The label sits after the text field and is hidden in the error state, leaving room
            // for the error icon.
            if (label.isNotEmpty() && !isError) {
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .align(Alignment.CenterVertically)
                        .wrapContentWidth(),
                    color = colorResource(R.color.w),
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = virtuagymTypography().body1,
                )
            }
            // Only one trailing item is shown, in this order of priority: the spinner while
            // loading, then the error icon, then the clear button. The clear button therefore
            // cannot be reached while the field is loading or in error.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    color = colorResource(R.color.w),
                    strokeWidth = 2.dp,
                )
            } else if (isError) {
                Icon(
                    painter = painterResource(R.drawable.G),
                    contentDescription = "error_state",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    tint = colorResource(R.color.u),
                )
            } else if (onClear != null) {
                Icon(
                    painter = painterResource(R.drawable.E),
                    contentDescription = "remove_button",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp)
                        .clip(CircleShape)
                        .clickable {
                            // Clearing writes the empty text straight into `inputValue`, which
                            // skips `onValueChange`. The caller learns of the clear only through
                            // `onClear`, which runs after the text has already been emptied.
                            inputValue.value = inputValue.value.copy(text = "")
                            onClear()
                        },
                    tint = colorResource(R.color.E),
                )
            }
        }
    }
}
