/*
 * Shows a dialog with two text fields for editing a first and a last name, seeded from the initial
 * values and kept in remembered state. Each edit goes through a length check, and an edit past the
 * field's limit is dropped so the previous text stays. Saving trims both names. It then either
 * reports one empty-name error as a resolved string or passes the trimmed pair to the save
 * callback. Dismissing only forwards to the dismiss callback.
 */
package velrato.android.settings.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.components.DialogInputTextField

// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("EditFullNameDialog")
@Composable
fun EditFullNameDialog(
    initialFirstName: String,
    initialLastName: String,
    context: Context,
    textSize: Dp,
    color: Color,
    firstNameLabelResId: Int,
    lastNameLabelResId: Int,
    firstNameEmptyError: Int,
    lastNameEmptyError: Int,
    onDismiss: () -> Unit,
    onSave: (String, String) -> Unit,
    onValidationError: (String) -> Unit
) {
    // remember has no key, so later changes to the initial names do not reset the fields while the
    // dialog stays composed.
    val firstName = remember { mutableStateOf(TextFieldValue(initialFirstName)) }
    val lastName = remember { mutableStateOf(TextFieldValue(initialLastName)) }

    BrandAwareAlertDialog(
        onDismissButtonClicked = {
            dismiss(
                onDismiss = onDismiss,
            )
        },
        onRightButtonClicked = {
            saveName(
                firstName = firstName,
                lastName = lastName,
                onSave = onSave,
                firstNameEmptyError = firstNameEmptyError,
                lastNameEmptyError = lastNameEmptyError,
                onValidationError = onValidationError,
                context = context,
            )
        },
        dialogMainComponent = {
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogInputTextField(
                    inputValue = firstName.value,
                    labelResId = firstNameLabelResId,
                    onValueChange = { newValue ->
                        // Input longer than 20 characters is ignored
                        updateFirstName(
                            maxLength = 20,
                            state = firstName,
                            newValue = newValue,
                        )
                    }
                )
                // The gap between the two fields reuses the textSize value passed by the caller.
                Spacer(
                    modifier = Modifier.size(textSize)
                )
                DialogInputTextField(
                    inputValue = lastName.value,
                    labelResId = lastNameLabelResId,
                    onValueChange = { newValue ->
                        // Input longer than 30 characters is ignored
                        updateLastName(
                            maxLength = 30,
                            state = lastName,
                            newValue = newValue,
                        )
                    }
                )
            }
        },
        buttonTextColor = color,
    )
}

private fun updateFirstName(
    maxLength: Int,
    state: MutableState<TextFieldValue>,
    newValue: String,
) {
    // The check is strictly greater than, so with a limit of 20 a 20-character name is accepted
    // and a 21-character one is rejected, leaving the state untouched.
    val maxLengthIsReached = newValue.length > maxLength
    if (maxLengthIsReached) return
    else state.value = TextFieldValue(newValue)
}

private fun updateLastName(
    maxLength: Int,
    state: MutableState<TextFieldValue>,
    newValue: String,
) {
    // This is the same rule as for the first name, with a limit of 30 passed by the caller.
    val maxLengthIsReached = newValue.length > maxLength
    if (maxLengthIsReached) return
    else state.value = TextFieldValue(newValue)
}

private fun saveName(
    firstName: MutableState<TextFieldValue>,
    lastName: MutableState<TextFieldValue>,
    onSave: (firstName: String, lastName: String) -> Unit,
    firstNameEmptyError: Int,
    lastNameEmptyError: Int,
    onValidationError: (String) -> Unit,
    context: Context,
) {
    // Trimming happens before both the check and the save, so "  Ann " is saved as "Ann" and a
    // field of only spaces counts as empty.
    val firstNameText = firstName.value.text.trim()
    val lastNameText = lastName.value.text.trim()
    if (firstNameText.isBlank() || lastNameText.isBlank()) {
        // The first name is checked first, so when both fields are blank only the first-name error
        // is reported.
        val textId = when {
            firstNameText.isBlank() -> firstNameEmptyError
            lastNameText.isBlank() -> lastNameEmptyError
            else -> null
        }

        // The error id is turned into text through the passed context before the callback receives
        // it.
        textId?.let { errorId -> onValidationError(context.getString(errorId)) }
    } else onSave(firstNameText, lastNameText)
}

private fun dismiss(
    onDismiss: () -> Unit,
) = onDismiss()
