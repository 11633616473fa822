/*
 * Draws one food entry as a card row: a thumbnail with an optional origin badge, then name and
 * brand, then calories and portion, then an optional trailing icon. All content comes from a
 * FoodBrowserItem, and the thumbnail URL comes from the ImageLoader. A tap anywhere on the row
 * goes to onClick. Whether onActionClick is supplied decides the trailing slot: a remove button
 * needs a handler, and the favorite marker needs none, so the two can never show together.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.global.presentation.R.color.backgroundCard
import velrato.android.global.presentation.R.color.headline
import velrato.android.global.presentation.R.color.primary
import velrato.android.global.presentation.R.color.secondaryText
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

import kotlin.math.roundToInt

/**
 * enabled gates only the row tap, not the remove button. Passing onActionClick switches the card
 * into a mode where removable items get a remove button and favorite markers are hidden.
 */
@Composable
fun FoodItemCard(
    foodBrowserItem: FoodBrowserItem,
    imageLoader: ImageLoader,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onActionClick: ((FoodBrowserItem) -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // The padding is added after the caller's modifier, so it sits inside any size or margin the
    // caller sets. The colour, elevation and corner radius all come from shared global resources.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(velrato.android.global.presentation.R.dimen.grid0),
                vertical = dimensionResource(velrato.android.global.presentation.R.dimen.grid0_25)
            ),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = backgroundCard)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(
                id = velrato.android.global.presentation.R.dimen.card_default_elevation
            )
        ),
        shape = RoundedCornerShape(
            size = dimensionResource(
                id = velrato.android.global.presentation.R.dimen.grid0_125
            )
        ),
    ) {
        // The click sits on the inner Row, so it covers the full card area. The trailing
        // IconButton handles its own taps, so pressing it fires onActionClick and not onClick.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The padding comes before requiredSize, so the 44dp square is the image area itself
            // and the padding lies around it. requiredSize holds 44dp even if the incoming
            // constraints are smaller. Box stacks its children, so the badge below is drawn over
            // the thumbnail.
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = velrato.android.global.presentation.R.dimen.grid0),
                        top = dimensionResource(id = velrato.android.global.presentation.R.dimen.grid0),
                        bottom = dimensionResource(id = velrato.android.global.presentation.R.dimen.grid0),
                    )
                    .requiredSize(44.dp)
            ) {
                // Coil loads the URL asynchronously and shows the no_image drawable if the load
                // fails. A 200x200 variant is requested for this small slot, and Crop fills the
                // rounded area without distortion.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = imageLoader.getImageUrl(
                            bitmapId = foodBrowserItem.thumbId,
                            imageQualityPath = ImageQualityPath.FOOD_DETAIL_THUMB_200_200
                        ),
                        error = painterResource(id = R.drawable.no_image)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )

                // Only one badge is shown, and the first true flag wins. For example, an item that
                // is both validated and created by the user gets the validated badge. When no flag
                // is set, the result is null.
                val iconRes = when {
                    foodBrowserItem.isValidated -> R.drawable.ic_badge_validated
                    foodBrowserItem.isCreatedByClub -> R.drawable.ic_badge_club
                    foodBrowserItem.isCreatedByMe -> R.drawable.ic_badge_user
                    else -> null
                }
                // With no applicable badge, nothing is drawn, so the thumbnail appears bare.
                if (iconRes != null) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
            }
            // weight(1f) gives this column all the width left after the thumbnail and any trailing
            // icon. Its fixed 76dp height, with centered content, keeps every card the same height
            // whether or not a brand or portion is present.
            Column(
                modifier = Modifier
                    .height(76.dp)
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(id = velrato.android.global.presentation.R.dimen.grid0_5),
                        vertical = 0.dp,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Row children are measured in order, so the name claims width first and the brand
                // gets what remains. Each is cut to one line with an ellipsis.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = foodBrowserItem.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = VirtuagymTypography.bodyLarge.copy(
                            fontWeight = FontWeight.SemiBold
                        ),
                        color = colorResource(id = headline),
                    )
                    // The brand is rendered only when it is non-null. An empty string still
                    // produces a padded, empty text.
                    foodBrowserItem.brand?.let { brand ->
                        Text(
                            text = brand,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = VirtuagymTypography.bodyMedium,
                            color = colorResource(id = secondaryText),
                            modifier = Modifier.padding(
                                start = dimensionResource(
                                    id = velrato.android.global.presentation.R.dimen.grid0_5
                                )
                            )
                        )
                    }
                }
                // The grid0_5 top padding separates the nutrition line from the name line.
                Row(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(
                                id = velrato.android.global.presentation.R.dimen.grid0_5
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // roundToInt rounds half up, so 149.5 shows as 150 and 149.4 as 149. A space
                    // and the localized kcal string follow the number.
                    Text(
                        text = foodBrowserItem.kcal.roundToInt().toString() + " " + stringResource(
                            id = velrato.android.global.presentation.R.string.kcal
                        ),
                        textAlign = TextAlign.Start,
                        style = VirtuagymTypography.bodyMedium,
                        color = colorResource(id = primary),
                    )
                    // A null portion becomes an empty text, so the calorie text keeps the same
                    // position either way.
                    Text(
                        text = foodBrowserItem.portionText ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.Start,
                        style = VirtuagymTypography.bodyMedium,
                        color = colorResource(id = secondaryText),
                    )
                }
            }
            // Both conditions must hold. A handler alone does not show the button for items that
            // cannot be removed.
            if (onActionClick != null && foodBrowserItem.canBeRemovedFromMeal) {
                Box(
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    // Setting LocalMinimumInteractiveComponentSize to Unspecified removes
                    // Material's minimum touch-target enforcement. Without it, the IconButton
                    // would be enlarged beyond the requested 20dp and would widen the row.
                    // Color.Unspecified keeps the drawable's own colours.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                        IconButton(
                            onClick = { onActionClick(foodBrowserItem) },
                            modifier = Modifier
                                .padding(end = dimensionResource(id = velrato.android.global.presentation.R.dimen.grid0))
                                .size(20.dp),
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_remove_food_from_meal),
                                    contentDescription = null,
                                    tint = Color.Unspecified,
                                )
                            },
                        )
                    }
                }
            }
            // The favorite marker appears only when there is no action handler, so it never
            // competes with the remove button for the trailing slot. It is tinted with the primary
            // colour.
            if (foodBrowserItem.isFavorite && onActionClick == null) {
                Box(
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_favorite_filled),
                        contentDescription = "favorite_icon",
                        modifier = Modifier
                            .padding(end = dimensionResource(id = velrato.android.global.presentation.R.dimen.grid0))
                            .size(20.dp),
                        tint = colorResource(id = primary),
                    )
                }
            }
        }
    }
}
