/*
 * Lays out tappable quick-action cards two per row. QuickActions splits its list into pairs and
 * builds one weighted Row per pair, calling ActionItem for each entry so both cards in a row share
 * the width equally. A lone last entry is paired with a transparent box of the same height, which
 * keeps it at half width instead of stretching. ActionItem draws a white card holding an icon in
 * the caller's tint and a bold title, and sends taps to the item's onClick. The three previews
 * pass three, five and six items to show rows with and without the filler box.
 */
package velrato.android.compose.components.quickactions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.contentPadding
import velrato.android.compose.extensions.screenPadding
import velrato.android.compose.extensions.smallSpacing
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2

/**
 * Takes its size from the caller's modifier because the weight that sets its width is only
 * available inside the Row that QuickActions builds. The fixed 76.dp height must stay equal to the
 * filler box there, or rows with one card would differ in height.
 */
@Composable
fun ActionItem(modifier: Modifier, item: QuickActionItem, tint: Color) {
    Card(
        modifier = modifier
            .height(76.dp)
            .background(Color.White),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.e)),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.a)
        )
    ) {
        // The click handler sits on this inner box, so the tap area spans the card's width and the
        // height of its content.
        Box(
            modifier = Modifier
                .clickable(onClick = item.onClick)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier.padding(contentPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // contentDescription is null, so screen readers skip the icon and rely on the
                // title text below it.
                Icon(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    painter = painterResource(item.iconResId),
                    contentDescription = null,
                    tint = tint
                )

                // Title using stringResource
                Text(
                    text = stringResource(id = item.titleResId),
                    modifier = Modifier.padding(top = smallSpacing()),
                    color = colorResource(id = R.color.m),
                    style = virtuagymTypography().body2.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewThreeClubItems() {
    // Three items chunk into one full row and one row with the filler box on the right.
    QuickActions(
        actions = listOf(
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.t
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.w
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.f
            ) {}
        ),
        tint = Color.Red
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewFiveClubItems() {
    // Five items give rows of two, two and one, so only the last row shows the filler box.
    QuickActions(
        actions = listOf(
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.t
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.w
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.h
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.g
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.f
            ) {}
        ),
        tint = Color.Red
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewAllClubItems() {
    // Six items fill three rows, so no filler box appears.
    QuickActions(
        actions = listOf(
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.i
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.t
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.w
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.h
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.g
            ) {},
            QuickActionItem(
                iconResId = R.drawable.e,
                titleResId = R.string.f
            ) {}
        ),
        tint = Color.Red
    )
}

/**
 * Entries keep their list order, filling each row left to right and rows top to bottom. Every icon
 * gets the same tint, passed unchanged.
 */
@Composable
fun QuickActions(actions: List<QuickActionItem>, tint: Color) {
    // chunked(2) never yields an empty chunk, so rowItems[0] below always exists. For five items a
    // to e it gives [a, b], [c, d] and [e]. An empty list gives no rows and an empty Column.
    val rows = actions.chunked(2) // Create a list containing each row

    Column(
        modifier = Modifier.padding(horizontal = screenPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each Row gives both slots weight 1f, and the 4.dp end and start paddings leave an 8.dp
        // gap between the two cards.
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = smallSpacing()),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // First item in the row
                ActionItem(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    item = rowItems[0],
                    tint = tint,
                )

                // Second item in the row (if exists)
                if (rowItems.size > 1) {
                    // The else branch fills the missing second slot with a box of equal weight and
                    // height, so a single card keeps half the width and the same height as full
                    // rows.
                    ActionItem(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        item = rowItems[1],
                        tint = tint
                    )
                } else {
                    // Empty space for alignment
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                            .height(76.dp)
                            .background(Color.Transparent)
                    )
                }
            }
        }
    }
}
