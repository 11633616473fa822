/*
 * Renders a renew-plan prompt: a card with a dismiss icon button, a message taken from a
 * caller-supplied string resource, and a tappable call-to-action text, with a small round info
 * icon centred at the top. The outer Box stacks the card and the icon in the same space, and the
 * card is shifted down when drawn so the icon appears to sit on its top edge. Dismissal and the
 * main action are separate callbacks, each tied to one control.
 */
package velrato.virtuagym.foodtracker.presentation.widget.foodplan

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import velrato.android.compose.theme.virtuagymTypography
import velrato.android.foodtracker.R as RFoodTracking

@Composable
fun RenewPlanWidget(
    modifier: Modifier = Modifier,
    onDismissAction: () -> Unit,
    onWidgetClicked: () -> Unit,
    @StringRes messageResId: Int,
) {
    // Box draws its children in declaration order, so the icon Box declared after the Card is
    // painted on top of it.
    Box(
        modifier = modifier
            .padding(bottom = dimensionResource(id = R.dimen.default_padding_half)),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            modifier = Modifier.graphicsLayer {
                // graphicsLayer translation is in pixels and moves only the drawing, not the
                // layout, so the Box does not grow to fit it; at density 2.0 the shift is 17.5 dp,
                // at 3.0 about 11.7 dp.
                translationY = 35f
            },
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_radius)),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = RFoodTracking.color.background_primary),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.default_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Turning off the minimum interactive size applies only inside this provider, so
                // the dismiss button keeps its own size instead of being padded out, while the
                // texts below are unaffected.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
                ) {
                    Row {
                        // Tapping the arrow icon only calls onDismissAction; the widget does not
                        // hide itself here, so the caller must stop showing it.
                        IconButton(onClick = onDismissAction) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_forward_inactive),
                                contentDescription = "top_right_action",
                                modifier = Modifier.weight(1f),
                                tint = colorResource(id = RFoodTracking.color.text_primary),
                            )
                        }
                    }
                }
                Text(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.default_padding),
                    ),
                    text = stringResource(messageResId),
                    color = colorResource(id = RFoodTracking.color.text_primary),
                    style = virtuagymTypography().bodyMedium.copy(fontWeight = FontWeight.Normal),
                )
                // This text is the only target for onWidgetClicked; the rest of the card has no
                // click handler.
                Text(
                    modifier = Modifier
                        .clickable { onWidgetClicked() },
                    text = stringResource(id = R.string.renew_plan_widget_call_to_action_text),
                    color = colorResource(id = RFoodTracking.color.action_primary),
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.SemiBold,
                    style = virtuagymTypography().bodyMedium,
                )
            }
        }
        // Filling the width gives the icon's TopCenter alignment the full widget width, so it is
        // centred horizontally over the card.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Modifier order matters: clip then background paints a 24 dp circle, and the padding
            // applied last shrinks the glyph inside that circle rather than enlarging the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_status_info_document),
                contentDescription = stringResource(R.string.renew_plan_content_description),
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .align(Alignment.TopCenter)
                    .background(color = colorResource(id = RFoodTracking.color.background_primary))
                    .padding(dimensionResource(id = R.dimen.renew_plan_icon_padding)),
                tint = colorResource(id = RFoodTracking.color.action_primary),
            )
        }
    }
}
