/*
 * Lays out a list of settings options as rows inside one rounded, elevated card that fills the
 * width, inset by horizontal padding. Each option's title is resolved and then handed with its
 * other fields to SettingsRow. Thin dividers are drawn between neighbouring rows.
 */
package velrato.android.settings.reusable_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import velrato.android.compose.R
import velrato.android.settings.models.SettingsOption

@Composable
fun SettingsListCard(
    options: List<SettingsOption>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, with full width and horizontal padding
    // appended after it, so anything the caller sets is applied before these.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.defaultPadding)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.cardCornerRadius)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.cardBackground)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.cardElevation)
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty options list yields an empty card with no rows and no dividers.
            options.forEachIndexed { index, option ->
                // A title resource takes precedence over the plain title text
                val titleResource = option.titleResId?.let { stringResource(it) } ?: option.title
                // Passes the option's fields positionally, so their order must match the
                // SettingsRow parameter order exactly.
                SettingsRow(
                    option.iconResId,
                    option.iconTintColor,
                    titleResource,
                    option.titleStyle,
                    option.titleWeight,
                    option.shouldSpinIcon,
                    option.isEnabled,
                    option.hasBottomPart,
                    option.onCardClicked,
                    option.trailing,
                    option.bottomPart
                )
                // Dividers go only between rows. For three options, indexes 0 and 1 satisfy 3 >
                // index + 1 and get a divider, while index 2 gives 3 > 3, which is false, so no
                // line follows the last row.
                if (options.size > index + 1) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.divider)
                    )
                }
            }
        }
    }
}
