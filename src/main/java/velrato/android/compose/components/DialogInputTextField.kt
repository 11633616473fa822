/*
 * Wraps a single-line Material TextField for dialogs, with a transparent background and a gray
 * underline in every state. It reports each edit as a plain String.
 */
package velrato.android.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun DialogInputTextField(
    inputValue: TextFieldValue,
    labelResId: Int,
    onValueChange: (String) -> Unit
) {
    // Only the text of inputValue is passed in, so its selection and composition are ignored; the
    // field shows the new text only after the caller passes it back in.
    TextField(
        modifier = Modifier.fillMaxWidth(),
        value = inputValue.text,
        onValueChange = {
            onValueChange.invoke(it)
        },
        label = {
            Text(text = stringResource(id = labelResId))
        },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = Color.Gray,
            unfocusedIndicatorColor = Color.Gray,
            disabledIndicatorColor = Color.Gray
        )
    )
}
