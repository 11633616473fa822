/*
 * Wraps Material 3's ModalBottomSheet with fixed scrim and container colors from resources and
 * pads its content above the navigation bar. It also decides whether to show the standard drag
 * handle by comparing the caller's argument with the shared defaultContent lambda.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import velrato.android.compose.R

@Composable
fun DefaultModalBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    dragHandle: @Composable (() -> Unit)? = defaultContent,
    content: @Composable () -> Unit,
) {
    val scrimColor = colorResource(id = R.color.f)
    val containerColor = colorResource(id = R.color.b)
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = {
            // The standard drag handle is shown only while the default value is passed.
            if (dragHandle == defaultContent) {
                BottomSheetDefaults.DragHandle()
            }
        },
        content = {
            Box(modifier = Modifier.navigationBarsPadding()) {
                // The wrapping Box's navigationBarsPadding keeps caller content clear of the
                // system navigation bar inside the sheet.
                content()
            }
        }
    )
}

/**
 * Lambdas are compared by reference, so only this exact instance selects the standard handle. A
 * separately written empty lambda does not.
 */
val defaultContent: @Composable () -> Unit = {}
