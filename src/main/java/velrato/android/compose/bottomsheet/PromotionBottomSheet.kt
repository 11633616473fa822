/*
 * Lays out a modal bottom sheet as one column: a full-width header image, an uppercased fixed
 * string, a caller-chosen headline and body text, and a single action button. The caller owns the
 * SheetState and both callbacks, so this code never opens or hides the sheet; it only forwards the
 * dismiss request and the button tap. All text, colours and spacing come from resources, looked up
 * when the content composes.
 */
package velrato.android.compose.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.R
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.theme.virtuagymTypography

/**
 * Emits the sheet's content whenever it composes, not once on request. headerImage must be a
 * drawable id and the three text ids must be string ids; an id of the wrong kind fails only when
 * it is looked up during composition.
 */
@Composable
fun showPromotionBottomSheet(
    modalBottomSheetState: SheetState,
    onDismiss: () -> Unit,
    @DrawableRes headerImage: Int,
    @StringRes headerTextResId: Int,
    @StringRes infoTextResId: Int,
    @StringRes buttonTextResId: Int,
    onButtonClick: () -> Unit,
) {
    // Every dismiss request from the sheet goes to onDismiss, so the caller must update the state
    // it passed in for the sheet to close.
    DefaultModalBottomSheet(
        sheetState = modalBottomSheetState,
        onDismissRequest = { onDismiss() }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(id = headerImage),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // uppercase() runs on the looked-up string, so the resource itself can stay in normal
            // case.
            Text(
                text = stringResource(R.string.v).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.b)),
                color = colorResource(R.color.s),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            // The two chained padding modifiers add together, giving a bottom inset and side
            // insets from separate dimensions.
            Text(
                text = stringResource(headerTextResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.b))
                    .padding(horizontal = dimensionResource(R.dimen.k)),
                color = colorResource(R.color.o),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().displayMedium
            )
            // This text has no bottom padding; the button's vertical padding supplies the gap
            // below it.
            Text(
                text = stringResource(infoTextResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.i)),
                color = colorResource(R.color.q),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyMedium
            )
            // The action is the caller's callback, and closing the sheet is left to the caller.
            RoundedActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.j),
                        vertical = dimensionResource(R.dimen.e)
                    ),
                textResId = buttonTextResId,
                containerColor = MaterialTheme.colorScheme.primary,
                onClick = { onButtonClick() }
            )
        }
    }
}
