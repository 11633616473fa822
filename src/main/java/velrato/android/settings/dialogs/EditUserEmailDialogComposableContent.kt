/*
 * Shows one dialog text field whose edits are cleaned before they are stored. Each change from
 * DialogInputTextField goes to onFilteredInput, which runs the text through the custom filter and
 * then the length filter using applyFilters. If the result differs from what was typed, it reports
 * an error message. It then writes the result into valueState, the caller-owned state that the
 * field reads back as its value.
 */
package velrato.android.settings.dialogs

import android.content.Context
import android.text.InputFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import velrato.android.common.presentation.widget.edittext.CustomInputFilter
import velrato.android.compose.components.DialogInputTextField

private class EditUserEmailDialogComposableContent(
        private val valueState: MutableState<TextFieldValue>,
        private val labelResId: Int,
        private val textColor: Color,
        private val customFilter: CustomInputFilter,
        private val lengthFilter: InputFilter.LengthFilter,
        private val onError: (String) -> Unit,
        private val context: Context,
        private val errorMessageRes: Int
) {

    private fun onFilteredInput(
        customFilter: CustomInputFilter,
        lengthFilter: InputFilter.LengthFilter,
        onError: (String) -> Unit,
        context: Context,
        errorMessageRes: Int,
        valueState: MutableState<TextFieldValue>,
        it: String
    ) {
        // The filters run in order, so the length filter only trims text the custom filter has
        // already cleaned. A filter that returns null leaves the text unchanged. For example, with
        // a maximum length of 5, "abcdefg" becomes "abcde".
        val filteredValue = applyFilters(it,
                customFilter,
                lengthFilter
        )

        // Any dropped character or truncation raises the error, but the shortened text is still
        // kept below.
        if (filteredValue != it) {
            onError(context.getString(errorMessageRes))
        }

        // The new TextFieldValue is built from the text alone, so the field's selection is not
        // carried over.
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
                                lengthFilter,
                                onError,
                                context,
                                errorMessageRes,
                                valueState,
                                it,
                        )
                    }
            )
        }
    }
}
