/*
 * Renders a list of settings options as rows stacked top to bottom inside one rounded, elevated
 * card, with dividers between the rows. For each option, the code resolves a display title and
 * passes it, along with the option's icon, style, enabled flag, click handler and slots, to
 * SettingsRow.
 */
package velrato.android.compose.components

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
import velrato.android.compose.R
import velrato.android.compose.model.SettingsOption
import velrato.android.settings.reusable_components.SettingsRow

@Composable
fun SettingsListCard(options: List<SettingsOption>, modifier: Modifier = Modifier) {
    // The corner radius and elevation come from dimension resources, so the card's shape and
    // shadow follow resource values.
    val cornerRadius = dimensionResource(id = R.dimen.e)
    val shape = RoundedCornerShape(cornerRadius)
    val elevation = dimensionResource(id = R.dimen.a)

    // This is reassigned on each pass of the loop and holds only the current option's text.
    var title: String
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.f)),
        shape = shape,
        elevation = elevation
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A non-null title resource id takes priority over the plain title; when the id is
            // null, it.title is used as is.
            options.forEachIndexed { index, it ->
                title = if (it.titleResId == null) it.title else stringResource(id = it.titleResId!!)

                // isCompact is always false for rows in this card.
                SettingsRow(
                    iconRes = it.iconResId,
                    color = it.iconTintColor,
                    title = title,
                    style = it.titleStyle,
                    titleWeight = it.titleWeight,
                    rotateIcon = it.shouldSpinIcon,
                    isEnabled = it.isEnabled,
                    isCompact = false,
                    onClick = it.onCardClicked,
                    trailing = it.trailing,
                    bottomPart = it.bottomPart
                )

                // Divider between rows, not after the last one
                if (options.size > index.plus(1)) {
                    // With three options, dividers follow indices 0 and 1 only, because 3 > 3
                    // fails at index 2; an empty list draws neither rows nor dividers.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.i)
                    )
                }
            }
        }
    }
}
