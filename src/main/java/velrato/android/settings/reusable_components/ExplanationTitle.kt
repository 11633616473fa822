/*
 * Renders a full-width, bold heading from a string resource, using the explanation title colour
 * and the medium body text style.
 */
package velrato.android.settings.reusable_components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import velrato.android.compose.R
import velrato.android.compose.theme.VirtuagymTypography

@Composable
fun ExplanationTitle(
    @StringRes titleResId: Int
) {
    // Padding is applied on the start, top and end only. No space is added below the heading, so
    // the element placed after it sets the gap beneath.
    Text(
        text = stringResource(titleResId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.defaultPadding),
                top = dimensionResource(R.dimen.defaultPadding),
                end = dimensionResource(R.dimen.defaultPadding)
            ),
        color = colorResource(id = R.color.explanationTitleColor),
        fontWeight = FontWeight.Bold,
        style = VirtuagymTypography().bodyMedium
    )
}
