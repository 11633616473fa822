/*
 * Renders one food entry of a list as a horizontal row: a thumbnail with an optional badge, a name
 * and brand line, a nutrient or calorie line with portion text, and, when clicks are enabled, a
 * selection checkbox at the end. Taps on the row go through handleRowClick, which either opens the
 * item through onCardClicked or, in selection mode, routes the tap to onLongClick. Long-presses
 * and checkbox changes call onLongClick directly. Selection state is not kept here: the caller
 * passes selectedItems and the flags, and the row recomposes when they change. Whether the item
 * was eaten dims the thumbnail and greys the texts.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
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
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.RoundedCheckBox
import velrato.android.compose.extensions.getColorResId
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import kotlin.math.roundToInt

/**
 * The defaults leave clickEnabled false, so a row built with only the required arguments ignores
 * taps and long-presses and shows no checkbox. A null nutrient makes the second line show calories
 * instead of a macro.
 */
@Composable
fun FoodInstanceRow(
    modifier: Modifier = Modifier,
    foodBrowserItem: FoodBrowserItem,
    imageLoader: ImageLoader,
    nutrient: MacroNutrient? = null,
    selectedItems: List<FoodBrowserItem> = emptyList(),
    selectionEnabled: Boolean = false,
    clickEnabled: Boolean = false,
    onCardClicked: (FoodBrowserItem) -> Unit,
    onLongClick: (FoodBrowserItem) -> Unit = {},
) {
    // The haptic instance is read here because handleRowClick is a plain function and cannot read
    // composition locals itself, so it is handed over on each click.
    val haptic = LocalHapticFeedback.current
    // The background comes before combinedClickable so the press indication is drawn over it. With
    // clickEnabled false, neither the click nor the long-click callback fires.
    var clickableModifier = modifier
        .background(colorResource(id = R.color.background_primary))
        .combinedClickable(
            enabled = clickEnabled,
            onClick = { handleRowClick(selectionEnabled, haptic, onCardClicked, foodBrowserItem, onLongClick) },
            onLongClick = {
                onLongClick(foodBrowserItem)
            },
        )
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The badge images below align to this Box's bottom end, so they overlap the thumbnail's
        // lower corner. This Box centers itself vertically even though the Row aligns its children
        // to Top.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.partial_padding),
                    top = dimensionResource(id = R.dimen.partial_padding),
                    bottom = dimensionResource(id = R.dimen.partial_padding)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Uneaten items are drawn at 0.52 alpha. The URL comes from imageLoader at the 200x200
            // thumb quality, and the default food thumbnail shows while the image loads.
            Image(
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterStart)
                    .alpha(if (foodBrowserItem.isEaten) 1.0f else 0.52f)
                    .clip(RoundedCornerShape(8.dp)),
                painter = rememberAsyncImagePainter(
                    model = imageLoader.getImageUrl(
                        foodBrowserItem.thumbId,
                        ImageQualityPath.FOOD_DETAIL_THUMB_200_200
                    ),
                    placeholder = painterResource(R.drawable.food_default_thumb)
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // Only the first matching case is drawn, so the precedence is validated, then
            // club-created, then created by me. An item that is both validated and created by me
            // shows only the validated badge, and an item with none of these flags shows no badge.
            when {
                foodBrowserItem.isValidated -> {
                    Image(
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.validated),
                        contentDescription = null,
                    )
                }
                foodBrowserItem.isCreatedByClub -> {
                    Image(
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.outline_account_circle_24),
                        contentDescription = null,
                    )
                }
                foodBrowserItem.isCreatedByMe -> {
                    Image(
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.outline_favorite_filled_24),
                        contentDescription = null,
                    )
                }
            }

        }
        // weight(1f) gives the text column all the width left after the thumbnail and the optional
        // checkbox, which keeps the checkbox at the row's end.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.partial_padding),
                    vertical = dimensionResource(id = R.dimen.partial_padding)
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement= Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The name is cut to one line with an ellipsis. Eaten items use the primary text
                // color and all others use the list's secondary color.
                Text(
                    text =foodBrowserItem.name,
                    color = colorResource(
                        id = if (foodBrowserItem.isEaten) {
                            R.color.text_primary
                        } else {
                            R.color.itemlist_secondary_text
                        }
                    ),
                    style = VirtuagymTypography().bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The brand Text is added only when brand is non-null; an empty string still adds
                // a padded, empty Text.
                foodBrowserItem.brand?.let {
                    Text(
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.partial_padding)),
                        text = it,
                        color = colorResource(
                            id = if (foodBrowserItem.isEaten) {
                                R.color.text_secondary
                            } else {
                                R.color.itemlist_secondary_text
                            }
                        ),
                        style = VirtuagymTypography().bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Row(
                horizontalArrangement= Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // PROTEIN, FATS and CARBS show that macro's grams, formatted through
                // ExtensionsUtils.formatDecimals. A null nutrient, or any other MacroNutrient
                // value, falls through to calories rounded to a whole number, so a kcal of 152.6
                // is shown as 153 followed by the kcal label. For the color, uneaten items always
                // get the secondary text color. Eaten items get the nutrient's own color, or the
                // interactive color when nutrient is null.
                Text(
                    text = when (nutrient) {
                        MacroNutrient.PROTEIN -> "${ExtensionsUtils.formatDecimals(foodBrowserItem.protein)} ${stringResource(id = R.string.logging_grams)}"
                        MacroNutrient.FATS -> "${ExtensionsUtils.formatDecimals(foodBrowserItem.fat)} ${stringResource(id = R.string.logging_grams)}"
                        MacroNutrient.CARBS -> "${ExtensionsUtils.formatDecimals(foodBrowserItem.carb)} ${stringResource(id = R.string.logging_grams)}"
                        else -> "${foodBrowserItem.kcal.roundToInt()} ${stringResource(id = R.string.logging_macro_kcal)}"
                    },
                    color =  colorResource(
                        id = if(!foodBrowserItem.isEaten) {
                            R.color.itemlist_secondary_text
                        } else if (nutrient != null) {
                            nutrient.getColorResId()
                        } else {
                            R.color.text_interactive
                        }
                    ),
                    style = VirtuagymTypography().bodyMedium,
                    textAlign = TextAlign.Start,
                )
                // A null portionText renders as an empty Text rather than being left out.
                Text(
                    text = foodBrowserItem.portionText ?: "",
                    color = colorResource(id = R.color.itemlist_secondary_text),
                    style = VirtuagymTypography().bodyMedium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The checkbox depends on clickEnabled, not on selectionEnabled, so it also appears
        // outside selection mode whenever clicks are enabled.
        if(clickEnabled) {
            Box(modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                // Setting the minimum interactive size to Unspecified keeps the checkbox from
                // being padded up to the touch-target minimum, so it fits the 18dp box.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    Box(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.half_padding))
                            .size(18.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The checked state matches on localFoodInstanceId rather than on object
                        // equality, so a changed copy of the same instance still reads as
                        // selected. onCheckedChange ignores the new value and calls onLongClick,
                        // so the caller toggles the item exactly as it does for a long-press.
                        RoundedCheckBox(
                            checked = selectedItems.any { it.localFoodInstanceId == foodBrowserItem.localFoodInstanceId },
                            checkedColor = colorResource(id = R.color.text_interactive),
                            onCheckedChange = {
                                onLongClick(foodBrowserItem)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A click on the row: opens the item, or in selection mode toggles it.
 */
fun handleRowClick(
    selectionEnabled: Boolean,
    haptic: HapticFeedback,
    onCardClicked: (FoodBrowserItem) -> Unit,
    foodBrowserItem: FoodBrowserItem,
    onLongClick: (FoodBrowserItem) -> Unit,
): Unit? {
    // In selection mode a click toggles the item instead of opening it
    if(!selectionEnabled) {
        // The LongPress haptic type is played for an ordinary tap, and only outside selection
        // mode; taps that toggle selection give no haptic feedback here.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onCardClicked(foodBrowserItem)
    } else {
        onLongClick(foodBrowserItem)
    }
    // The function always returns a non-null Unit, and the composable's onClick lambda discards
    // it.
    return Unit
}
