/*
 * Draws a list of settings options as rows inside one rounded, elevated card, with a divider
 * between each pair of rows. Each SettingsOption supplies its row's icon, title, text style,
 * enabled state, click handler and trailing and bottom content, which are passed through to
 * SettingsRow unchanged.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import velrato.android.settings.reusable_components.SettingsRow
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsOption

@Composable
fun SettingsListCard(
    options: List<SettingsOption>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, and full width and horizontal padding are
    // added after it, so a caller cannot remove them.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.presentation_settings_option_card_padding)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_card)),
        elevation = dimensionResource(R.dimen.card_elevation)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still draws the card, with no rows and no dividers; for three options,
            // dividers appear after indices 0 and 1 only.
            options.forEachIndexed { index, settingsOption ->
                val optionTitle = when {
                    // A string resource id wins over the plain title whenever it is set.
                    settingsOption.titleResId != null -> stringResource(settingsOption.titleResId)
                    else -> settingsOption.title
                }

                // Every row here is drawn in its full-size layout, since compact mode is fixed
                // off.
                SettingsRow(
                    iconRes = settingsOption.iconResId,
                    title = optionTitle,
                    style = settingsOption.titleStyle,
                    titleWeight = settingsOption.titleWeight,
                    rotateIcon = settingsOption.shouldSpinIcon,
                    isEnabled = settingsOption.isEnabled,
                    isCompact = false,
                    onClick = settingsOption.onCardClicked,
                    trailing = settingsOption.trailing,
                    bottomPart = settingsOption.bottomPart
                )

                // Show divider for all items except the last one
                if (index + 1 < options.size) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.presentation_divider_line_color)
                    )
                }
            }
        }
    }
}
