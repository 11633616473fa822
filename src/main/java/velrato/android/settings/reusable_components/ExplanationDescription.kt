/*
 * Shows the text of a string resource as full-width medium body text in a theme color, with
 * horizontal padding only.
 */
package velrato.android.settings.reusable_components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

/**
 * Unlike the bottom description, this takes a resource id rather than a string, and the id must
 * name a string resource or the lookup throws.
 */
@Composable
fun ExplanationDescription(
    textResId: Int,
) {
    val typography = virtuagymTypography()
    // No vertical padding is applied, so the spacing above and below is left to the caller.
    Text(
        text = stringResource(textResId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.g)),
        color = colorResource(R.color.q),
        style = typography.bodyMedium,
    )
}
