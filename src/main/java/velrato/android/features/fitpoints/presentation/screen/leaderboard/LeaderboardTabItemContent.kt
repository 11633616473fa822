/*
 * Renders the leaderboard tab's title block as two stacked rows inside a lazy list item. The first
 * row holds a bold, single-line title that takes the free width. When the view model reports
 * privacy as visible, that row also holds a dropdown labelled with the period selected in the
 * state. The second row holds bold clickable text in the given color. Both callbacks come from the
 * caller, and this class only attaches them to the dropdown and the text.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.components.Dropdown
import velrato.android.compose.theme.typography
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardState
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel
import velrato.android.features.heartrate.fitpoints.R

class LeaderboardTabItemContent(
    private val viewModel: LeaderboardViewModel,
    private val state: LeaderboardState,
    private val color: Color,
    private val onDropdownClick: () -> Unit,
    private val onItemClick: () -> Unit
) {
    @Composable
    fun RenderItem(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title box whatever width the dropdown leaves, so the dropdown
            // sits at the row's end.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // maxLines = 1 keeps a long title from wrapping onto more lines and making the row
                // taller.
                Text(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.d), vertical = 4.dp),
                    text = stringResource(R.string.a),
                    style = typography().headlineLarge,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                )
            }
            // isPrivacyVisible is read during composition, and when it is false the title box
            // fills the whole row.
            if (viewModel.isPrivacyVisible) {
                // The label comes from state.selectedPeriodOption.nameResId, and a tap calls
                // onDropdownClick.
                Dropdown(
                    text = stringResource(state.selectedPeriodOption.nameResId),
                    textColor = color,
                    isForeground = true,
                    onClick = onDropdownClick
                )
            }
        }
        // The start padding matches the title's horizontal padding, and the row is shifted up 4 dp
        // toward the title row.
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.d))
                .offset(y = -(4).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // clickable comes before padding, so the 4 dp of vertical padding falls inside the tap
            // area.
            Text(
                modifier = Modifier
                    .clickable { onItemClick() }
                    .padding(vertical = 4.dp),
                text = stringResource(R.string.c),
                color = color,
                style = typography().bodyMedium.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start
            )
        }
    }
}
