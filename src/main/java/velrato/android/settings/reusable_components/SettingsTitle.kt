/*
 * Shows a settings section heading from a string resource in bold body-large text. It is padded at
 * the sides and below but not above, so it sits directly against whatever comes before it.
 */
package velrato.android.settings.reusable_components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

/**
 * The caller's modifier is applied before the padding, so any size or background the caller sets
 * wraps around the padded text.
 */
@Composable
fun SettingsTitle(@StringRes titleRes: Int, modifier: Modifier) {
    Text(
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen.padding_default),
                bottom = dimensionResource(R.dimen.padding_title_bottom),
                end = dimensionResource(R.dimen.padding_default),
                top = 0.dp
            ),
        text = stringResource(id = titleRes),
        fontWeight = FontWeight.Bold,
        style = virtuagymTypography().bodyLarge
    )
}
