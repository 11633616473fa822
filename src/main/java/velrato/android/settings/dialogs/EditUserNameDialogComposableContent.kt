/*
 * Shows one dialog text field for a name and cleans each edit before storing it. Every change from
 * DialogInputTextField goes to onFilteredInput. It uses filterName to keep only the characters
 * that customFilter accepts, capped at 35. It reports an error message when the result differs
 * from the input, and then stores the result in the caller-owned valueState that the field
 * displays.
 */
package velrato.android.settings.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import velrato.android.common.presentation.widget.edittext.CustomInputFilter
import velrato.android.compose.components.DialogInputTextField

private class EditUserNameDialogComposableContent(
        private val valueState: MutableState<TextFieldValue>,
        private val labelResId: Int,
        private val textColor: Color,
        private val customFilter: CustomInputFilter,
        private val onError: (String) -> Unit,
        private val context: Context,
        private val errorMessageRes: Int
) {

    private fun onFilteredInput(
        customFilter: CustomInputFilter,
        onError: (String) -> Unit,
        context: Context,
        errorMessageRes: Int,
        valueState: MutableState<TextFieldValue>,
        it: String
    ) {
        // Rejected characters are removed rather than ending the scan. If '#' is rejected,
        // "Ann#Lee" becomes "AnnLee".
        val filteredValue = filterName(it, customFilter)

        // The error is reported both when a character is rejected and when input past 35
        // characters is cut.
        if (filteredValue != it) {
            onError(context.getString(errorMessageRes))
        }

        // The cleaned text replaces the state even when an error was reported.
        valueState.value = TextFieldValue(filteredValue)
    }


    @Composable
    operator fun invoke() {
        Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogInputTextField(
                    inputValue = valueState.value,
                    labelResId = labelResId,
                    onValueChange = {
                        onFilteredInput(
                                customFilter,
                                onError,
                                context,
                                errorMessageRes,
                                valueState,
                                it
                        )
                    }
            )
        }
    }
}
