/*
 * Shows a modal bottom sheet whose body is a centered description, loaded from a string resource,
 * between two optional caller-supplied slots. Dismissal goes through a remembered lambda that
 * launches a coroutine on the composition's scope. That coroutine hides the sheet state before
 * calling the caller's callback.
 */
package velrato.android.compose.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.R
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.virtuagymTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun InformationBottomSheet(
    sheetState: SheetState,
    @StringRes descriptionRes: Int,
    onDismissRequest: () -> Unit,
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    // The scope is tied to this composition, so if the sheet leaves composition, any pending
    // hide-then-notify coroutine is cancelled.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Keyed on all three inputs so a new onDismissRequest replaces the old one instead of a stale
    // callback being invoked.
    val dismiss: () -> Unit = remember(scope, sheetState, onDismissRequest) {
        { dismissSheet(scope, sheetState, onDismissRequest) }
    }

    DefaultModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = dismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When a slot is null, nothing is emitted and the description moves up to the top of
            // the column.
            topContent?.invoke()

            // The test tag lets UI tests find the description; the padding applies on all four
            // sides.
            Text(
                text = stringResource(id = descriptionRes),
                modifier = Modifier
                    .testTag("bottom_sheet_description_text")
                    .padding(dimensionResource(id = R.dimen.description_padding)),
                color = colorResource(id = R.color.description_text_color),
                style = virtuagymTypography().bodyMedium,
                textAlign = TextAlign.Center,
            )

            bottomContent?.invoke()
        }
    }
}

// Hides the sheet first and only then notifies the caller.
private fun dismissSheet(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
) {
    scope.launch {
        // hide suspends until the sheet is hidden; if the coroutine is cancelled first, it throws
        // and the callback below never runs.
        sheetState.hide()
        onDismissRequest.invoke()
    }
}
