/*
 * Renders one grocery item as a card row in one of two modes: shopping-list mode, with a checkbox,
 * completed items struck through and the portion under the name, and search-result mode, with the
 * portion at the end and an add or remove icon button. When shouldAnimate turns true, a coroutine
 * drives an Animatable from 0 to 1. A Canvas behind the row draws a green sweep whose width
 * follows that value, while the image and text are swapped for an empty placeholder. Row taps,
 * button presses and checkbox changes go through three private helpers that pick which caller
 * callback receives the item.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.checkbox.AnimatedCheckbox
import velrato.android.compose.extensions.contentSpacing
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem

/**
 * onItemClicked is the only required callback; when onCheckedChange, onDelete or onAdd is null,
 * the gesture that would use it does nothing. onAnimationEnd runs only after a sweep finishes
 * without its effect being cancelled.
 */
@Composable
fun GroceryItemSingleRow(
    modifier: Modifier = Modifier,
    isSearchResult: Boolean,
    imageLoader: ImageLoader,
    groceryDisplayItem: GroceryDisplayItem,
    onCheckedChange: ((GroceryDisplayItem) -> Unit)? = null,
    onItemClicked: (GroceryDisplayItem) -> Unit,
    onDelete: ((GroceryDisplayItem) -> Unit)? = null,
    onAdd: ((GroceryDisplayItem) -> Unit)? = null,
    shouldAnimate: Boolean = false,
    onAnimationEnd: () -> Unit = {}
) {
    // Keyed on uniqueId, so a composition slot that starts showing a different item gets a new
    // Animatable at 0 instead of keeping the previous item's progress.
    val animationProgress = remember(groceryDisplayItem.uniqueId) { androidx.compose.animation.core.Animatable(0f) }

    // Start colour of the sweep at 0.9 alpha; the gradient fades to the same colour at 0.3 alpha.
    val progressColor = colorResource(id = R.color.uiToolGreen).copy(alpha = 0.9f)

    // True only while a sweep runs; it hides the image, text and buttons, but not the checkbox.
    // Like the Animatable, it resets when uniqueId changes.
    var animateProgress by remember(groceryDisplayItem.uniqueId) { mutableStateOf(false) }

    // Restarts whenever shouldAnimate or the item id changes. A false value starts nothing and
    // does not reset the progress, because the body only acts when the flag is true.
    LaunchedEffect(shouldAnimate, groceryDisplayItem.uniqueId) {
        if (shouldAnimate) {
            animateProgress = true
            // Snapping to 0 first makes each sweep start at the left edge, even if an earlier
            // value was left behind.
            animationProgress.snapTo(0f)
            // Suspends for 350 ms. Each frame updates value, and the Canvas reads it, so the
            // rectangle widens linearly.
            animationProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 350, easing = LinearEasing)
            )
            // Resetting to 0 before clearing the flag and calling back leaves a zero-width
            // rectangle. The restored content therefore never appears over a finished sweep.
            animationProgress.snapTo(0f)
            animateProgress = false
            onAnimationEnd()
        }
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_16dp),
                vertical = dimensionResource(id = R.dimen.padding_4dp)
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_16dp)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.solidWhite)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.cardview_default_elevation)
        )
    ) {
        Box(modifier = Modifier
            .fillMaxSize()) {
            // Progress sweep drawn behind the row while the item animates
            Canvas(modifier = Modifier
                .matchParentSize()) {
                // Width and gradient end both scale with progress. On a 300 px row at 0.5, the
                // rectangle is 150 px wide and the gradient runs from x 0 to x 150, so the whole
                // fade fits inside the filled part.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(progressColor, progressColor.copy(alpha = 0.3f)),
                        start = Offset.Zero,
                        end = Offset(size.width * animationProgress.value, 0f)
                    ),
                    size = Size(width = size.width * animationProgress.value, height = size.height)
                )
            }
            // IntrinsicSize.Min gives fillMaxHeight children a finite height taken from the row's
            // content. The click target is the whole row, routed by onItemTap. Search rows centre
            // their children; list rows align them to the top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clickable { onItemTap(isSearchResult, groceryDisplayItem, onAdd, onItemClicked) }
                ,
                verticalAlignment = if (isSearchResult) Alignment.CenterVertically else Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                if (!isSearchResult) {
                    // Sets the minimum interactive size to unspecified for this scope, so
                    // components that honour it are not padded beyond the 16 dp box.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.padding_16dp))
                                .size(16.dp)
                                .align(Alignment.CenterVertically),
                            contentAlignment = Alignment.Center
                        ) {
                            // The checked state is read from the item on each composition. The
                            // shown state changes only when the caller supplies an item with a new
                            // isCompleted.
                            AnimatedCheckbox(
                                checked = groceryDisplayItem.isCompleted,
                                iconRes = R.drawable.ic_checkmark,
                                checkedColor = colorResource(id = R.color.uiToolGreen),
                                uncheckedColor = colorResource(id = R.color.uiMediumBlueGrey),
                                iconColor = colorResource(id = R.color.white),
                                onCheckedChange = { notifyChecked(onCheckedChange, groceryDisplayItem, it) },
                            )
                        }
                    }
                }

                // During a sweep, this whole branch is replaced by the placeholder box below, so
                // no image load or buttons are shown until the flag clears.
                if (!animateProgress) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.padding_8dp))
                            .fillMaxHeight()
                            .padding(start = if (isSearchResult) dimensionResource(id = R.dimen.padding_16dp) else 0.dp)
                            .requiredSize(42.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The URL comes from imageId at thumbnail quality, and the logo drawable
                        // is shown if loading fails. Completed list items are drawn at half alpha;
                        // search results are never dimmed.
                        Image(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp)),
                            painter = rememberAsyncImagePainter(
                                model = imageLoader.buildImageUrl(
                                    id = groceryDisplayItem.imageId,
                                    size = ImageQualityPath.FOOD_DETAIL_THUMB_200_200
                                ),
                                error = painterResource(id = R.drawable.fl_ic_logo),
                            ),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            alpha = if (groceryDisplayItem.isCompleted && !isSearchResult) 0.5f else 1.0f
                        )
                    }
                    // weight(1f) takes the width left over, which pushes the search-mode trailing
                    // row to the end edge.
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.item_content_padding),
                                vertical = dimensionResource(id = R.dimen.padding_8dp)
                            )
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Names are dark grey and bold by default. Only list-mode completed
                            // items switch to grey with a strikethrough; search mode ignores
                            // isCompleted here.
                            var nameColor = colorResource(id = R.color.uiDarkBlueGrey)
                            var itemNameStyle =
                                VirtuagymTypography().bodyLarge.copy(fontWeight = FontWeight.Bold)
                            if (!isSearchResult && groceryDisplayItem.isCompleted) {
                                itemNameStyle =
                                    itemNameStyle.copy(textDecoration = TextDecoration.LineThrough)
                                nameColor = colorResource(id = R.color.uiGrey)
                            }
                            // A null name shows as empty text, kept to one ellipsized line.
                            Text(
                                text = groceryDisplayItem.name ?: "",
                                color = nameColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = itemNameStyle
                            )
                            // The portion goes under the name only in list mode and only when it
                            // is not empty; search mode shows it in the trailing row instead.
                            if (!isSearchResult && groceryDisplayItem.portionText.isNotEmpty()) {
                                Text(
                                    modifier = Modifier
                                        .padding(top = dimensionResource(id = R.dimen.padding_4dp)),
                                    text = groceryDisplayItem.portionText,
                                    color = colorResource(id = R.color.uiGrey),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = VirtuagymTypography().bodyMedium
                                )
                            }
                        }
                    }

                    if (isSearchResult) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.End
                        ) {
                            // In search mode a completed item shows no portion. The Text is still
                            // laid out with its end padding, so the button keeps its place.
                            val portionDisplayText: String = if (!groceryDisplayItem.isCompleted) {
                                groceryDisplayItem.portionText
                            } else {
                                ""
                            }

                            // widthIn caps the portion at 100 dp, so long portions end with an
                            // ellipsis instead of squeezing the name.
                            Text(
                                text = portionDisplayText,
                                modifier = Modifier
                                    .padding(end = contentSpacing())
                                    .widthIn(max = 100.dp),
                                color = colorResource(id = R.color.uiGrey),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = VirtuagymTypography().bodyMedium
                            )
                            // The icon follows list membership in the same way onRowClick does. An
                            // item already in the list shows a red cancel icon that deletes it;
                            // any other item shows a green add icon that adds it.
                            val (icon, iconColor) = if (groceryDisplayItem.isInGroceryList) {
                                Pair(
                                    R.drawable.fl_ic_cancel,
                                    colorResource(id = R.color.uiErrorColor)
                                )
                            } else {
                                Pair(
                                    R.drawable.fl_ic_add,
                                    colorResource(id = R.color.uiToolGreen)
                                )
                            }
                            IconButton(
                                onClick = { onRowClick(groceryDisplayItem, onDelete, onAdd) }
                            ) {
                                Icon(
                                    painter = painterResource(id = icon),
                                    contentDescription = "Add or Delete Item",
                                    tint = iconColor
                                )
                            }
                        }
                    }
                } else {
                    // Keeps the image slot's size while the progress animation runs
                    Box(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.padding_8dp))
                            .padding(start = if (isSearchResult) dimensionResource(id = R.dimen.padding_16dp) else 0.dp)
                            .requiredSize(42.dp)
                    )
                }
            }
        }
    }
}
/**
 * Sends the button press to onDelete for items already in the grocery list and to onAdd otherwise.
 * If the matching callback is null, nothing happens, for example a press on an in-list item with
 * no onDelete.
 */
private fun onRowClick(item: GroceryDisplayItem,onDelete:((GroceryDisplayItem) -> Unit)? = null,onAdd: ((GroceryDisplayItem) -> Unit)? = null) {
    if (item.isInGroceryList) {
        onDelete?.invoke(item)
    } else {
        onAdd?.invoke(item)
    }
}

/**
 * In search mode, tapping a row that is not in the list adds it, the same as the add button.
 * Tapping one already in the list opens it through onItemClick instead of deleting it. In list
 * mode every tap goes to onItemClick.
 */
private fun onItemTap(
    isSearchResult: Boolean,
    item: GroceryDisplayItem,
    onAdd: ((GroceryDisplayItem) -> Unit)?,
    onItemClick: (GroceryDisplayItem) -> Unit
) {
    when (isSearchResult) {
        true -> {
            if(!item.isInGroceryList){
                onAdd?.invoke(item)
            }else{
                onItemClick(item)
            }
        }
        false -> onItemClick(item)
    }
}

/**
 * Hands only the item to the caller, who must work out the new state, for example from
 * isCompleted. Nothing happens when onCheckedChange is null.
 */
private fun notifyChecked(
    onCheckedChange: ((GroceryDisplayItem) -> Unit)?,
    item: GroceryDisplayItem,
    newChecked: Boolean
) {
    onCheckedChange?.invoke(item)
}
