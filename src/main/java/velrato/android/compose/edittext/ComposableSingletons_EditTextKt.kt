/*
 * Holds one stored composable lambda that decorates a text field: the caller hands in the inner
 * text field, and the lambda lays it inside a Row with a themed background and 12dp padding. The
 * integer passed to RoundedCornerShape is a percentage, so corners curve by 30% of the shorter
 * side.
 */
package velrato.android.compose.edittext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import velrato.android.features.common.R

/**
 * As an object, it holds a single lambda instance that every caller reuses.
 */
object ComposableSingletons_EditTextKt {
    // Decoration box: draws the inner text field on a rounded, padded background.
    @JvmField
    val decorator: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        {
            Row(
                modifier =
                    Modifier
                        .background(
                            color = colorResource(id = R.color.G),
                            shape = RoundedCornerShape(30),
                        ).padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Invoking the passed composable renders the editable text; if this call is
                // dropped, only the empty background shows.
                it()
            }
        }
}
