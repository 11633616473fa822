/*
 * Renders the picture step of the food edit pager. It shows a heading, a square preview of the
 * chosen or current food image, a row of four suggested images plus an add-image tile, and a
 * not-found message. All data comes from the view model's state. User actions go back through
 * setImageUrl and showBottomSheet. When a selected image finishes loading, its bitmap is sent to
 * setPicture. Suggestions load when the pager lands on the picture page and the state asks for a
 * reload, and while the state reports saving the whole page is replaced by a loader.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.screen

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.theme.getSecondaryColor
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel
import java.util.Locale

/**
 * Builds the page from one state snapshot. pagerState is used only to tell whether the picture
 * page is the current one, and that decides both whether suggestions load and whether the error
 * message shows.
 */
@Composable
fun FoodEditPicturePage(
    viewModel: FoodEditViewModel,
    imageLoader: ImageLoader,
    pagerState: PagerState
) {
    val state = viewModel.collectState()

    // Assumes pagerState.currentPage is a valid index into editFoodPages, so the pager and the
    // page list must stay the same length.
    val isPictureTab =
        state.editFoodPages[pagerState.currentPage] == FoodEditViewModel.Page.PICTURE

    // Keyed on isPictureTab, so the effect runs on first composition and again each time the pager
    // moves onto or away from the picture page. A change of reloadImageSuggestions alone does not
    // restart it, so suggestions are fetched only on arrival at this page.
    LaunchedEffect(key1 = isPictureTab) {
        if (isPictureTab && state.reloadImageSuggestions) {
            viewModel.loadSuggestedImages()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.grey_8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While saving, only the centered loader is shown, so none of the pickers can change the
        // image mid-save.
        if (state.isSaving) {
            // Show loading spinner.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
            ) {
                brandAwareLoader(
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        } else {
            // Show picture selection.
            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.spacing_xxl),
                        start = 60.dp,
                        end = 60.dp
                    )
                    .fillMaxWidth(),
                text = stringResource(id = R.string.nutrition_find_picture),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
                style = virtuagymTypography().displaySmall,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.spacing_m),
                        start = 60.dp,
                        end = 60.dp
                    )
                    .fillMaxWidth(),
                text = stringResource(id = R.string.nutrition_find_picture_description),
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.white_64),
                style = virtuagymTypography().bodyMedium
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 40.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxSize(0.5f) together with a 1:1 aspect ratio makes the preview a square
                // about half the column's width.
                Card(
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_xs)),
                    colors = CardDefaults.cardColors(
                        containerColor = colorResource(id = R.color.grey_8)
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.dp
                    ),
                    modifier = Modifier
                        .fillMaxSize(0.5f)
                        .align(Alignment.CenterHorizontally)
                        .aspectRatio(1f / 1f)
                ) {
                    // If the selected image url is valid - show it as a preview.
                    // Otherwise show the selected food's image as preview with group thumb path.
                    var useSelectedImageUrl = false
                    val previewImageUrl =
                        if (state.selectedImageUrl.isNullOrBlank().not() &&
                            ((state.selectedImageUrl?.startsWith(
                                "http"
                            ) ?: false) || (state.selectedImageUrl?.startsWith(
                                "content://"
                            ) ?: false))
                        ) {
                            // This plain var is recomputed on every recomposition, and the effect
                            // below reads it to know whether the loaded image came from the user's
                            // selection.
                            useSelectedImageUrl = true
                            state.selectedImageUrl
                        } else {
                            imageLoader.buildImageUrl(
                                state.foodDefinition?.image,
                                ImageQualityPath.GROUP_THUMB_600_600
                            )
                        }
                    // The error painter shows the placeholder icon when the URL fails to load.
                    // Unlike the suggestion tiles, there is no separate placeholder while loading.
                    val previewImagePainter = rememberAsyncImagePainter(
                        model = previewImageUrl,
                        error = painterResource(id = R.drawable.ic_placeholder)
                    )

                    Image(
                        painter = previewImagePainter,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )

                    // Overwrite selected image with downloaded image Bitmap.
                    val previewImageState = previewImagePainter.state
                    // Restarts whenever the painter's state object changes, for example from
                    // Loading to Success. Only a Success for a selected URL pushes a bitmap, so
                    // the food's fallback image is never written back as a picture.
                    LaunchedEffect(previewImageState) {
                        if (useSelectedImageUrl && previewImageState is AsyncImagePainter.State.Success) {
                            // The drawable is rasterized and copied into an immutable RGB_565
                            // bitmap, which uses 2 bytes per pixel and drops alpha. A 600x600
                            // image would take 720,000 bytes when it reaches setPicture.
                            val bitmap = (previewImageState.result.drawable.toBitmap()
                                .copy(Bitmap.Config.RGB_565, false))

                            viewModel.setPicture(bitmap)
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_m),
                            end = dimensionResource(id = R.dimen.spacing_m),
                            top = 40.dp
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Show suggested food images, this is always a page with 4 images and 1 picker
                    // to choose a custom image.
                    (0..3).forEach {
                        // Suggestions are paged in groups of four, so page index 2 covers list
                        // entries 8 to 11. Entries past the end of the list come back as null from
                        // getOrNull rather than throwing.
                        val index = state.suggestedImagesCurrentPageIndex * 4 + it
                        // During loading, each of the four slots keeps its weighted square, so the
                        // row keeps the same layout when images arrive.
                        if (state.isLoadingImages) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f / 1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                brandAwareLoader(
                                    modifier = Modifier
                                        .fillMaxSize(0.5f)
                                        .align(Alignment.Center)
                                )
                            }
                        } else {
                            val imageUrl = state.suggestedImages.getOrNull(index)
                            var border: BorderStroke? = null
                            // The highlight needs an exact string match with a non-blank
                            // selection, so a suggestion is outlined only when its URL is the one
                            // stored by setImageUrl.
                            state.selectedImageUrl?.let { selectedImageUrl ->
                                if (selectedImageUrl.isNotBlank() && selectedImageUrl == imageUrl) {
                                    border =
                                        BorderStroke(1.dp, color = getSecondaryColor())
                                }
                            }

                            // Clicking stores the slot's raw URL, which is null for a slot past
                            // the end of the suggestion list.
                            ImagePickerOption(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f / 1f),
                                stroke = border,
                                url = imageUrl,
                                imageLoader = imageLoader,
                                onClick = {
                                    onImageSelected(
                                        viewModel,
                                        imageUrl
                                    )
                                }
                            )
                        }
                    }
                    // This fifth, equally weighted tile opens the add-image sheet instead of
                    // selecting a URL.
                    ImagePickerEmptyOption(
                        modifier = Modifier
                            .aspectRatio(1f / 1f)
                            .weight(1f),
                        viewModel
                    )
                }

                // The not-found message needs three things: the picture page is visible, loading
                // has finished, and the state flags an error.
                if (isPictureTab && state.isLoadingImages.not() && state.shouldShowImageError) {
                    val searchTermPredicted = stringResource(id = R.string.food_image_search_keyword)

                    // Capitalizes the first character of the keyword with the default locale, so
                    // "apple" becomes "Apple". It is shown after the no-images text and a colon,
                    // and an empty keyword stays empty.
                    val searchTermReplaced =
                        when {
                            searchTermPredicted.isEmpty() -> searchTermPredicted
                            else -> {
                                searchTermPredicted.replaceFirstChar {
                                    it.uppercase(
                                        Locale.getDefault()
                                    )
                                }
                            }
                        }
                    Text(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.spacing_m)
                            )
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        text = "${stringResource(id = R.string.no_images_found)}: $searchTermReplaced",
                        style = virtuagymTypography().bodyMedium,
                        color = colorResource(id = R.color.white_64)
                    )
                }
            }
        }
    }
}

/**
 * Draws the add tile's dashed outline itself on a canvas, because the card here has no border.
 * Both the card and its inner box open the ADD_IMAGE sheet through the same view model call.
 */
@Composable
fun ImagePickerEmptyOption(
    modifier: Modifier,
    viewModel: FoodEditViewModel
) {
    val color = colorResource(id = R.color.white_24)
    // The stroke is 5 px wide with 15 px dashes and 15 px gaps, starting at phase 0. These are raw
    // pixels, so the dashes do not scale with screen density, unlike the 16 dp corner radius
    // below.
    val stroke = Stroke(
        width = 5f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
    )
    Card(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_xs)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.grey_8)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        modifier = modifier
            .padding(dimensionResource(id = R.dimen.spacing_m))
            .clickable { openAddImageSheet(viewModel) }
    ) {
        Box(modifier = Modifier.clickable {
            viewModel.showBottomSheet(bottomSheetType = FoodEditViewModel.BottomSheetType.ADD_IMAGE)
        }, contentAlignment = Alignment.Center) {
            // The canvas fills the box, and the rounded rectangle uses the shared color, which
            // also tints the plus icon.
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                drawRoundRect(
                    color = color,
                    style = stroke,
                    cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx())
                )
            })
            Image(
                painter = painterResource(id = R.drawable.ic_add_s),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color)
            )
        }
    }
}

/**
 * Renders a tile for one suggestion. stroke is null unless this tile holds the selected URL.
 */
@Composable
fun ImagePickerOption(
    modifier: Modifier,
    stroke: BorderStroke? = null,
    url: String?,
    imageLoader: ImageLoader,
    onClick: () -> Unit = {}
) {
    Card(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_xs)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.grey_8)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = stroke,
        modifier = modifier.padding(dimensionResource(id = R.dimen.spacing_m))
    ) {
        val imageUrl =
            if (!url.isNullOrBlank() && url.startsWith("http")) {
                url
            } else {
                imageLoader.buildImageUrl(
                    url, ImageQualityPath.GROUP_THUMB_600_600
                )
            }
        // Shows the placeholder both while the image loads and when loading fails.
        val painter = rememberAsyncImagePainter(
            model = imageUrl,
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            error = painterResource(id = R.drawable.ic_placeholder)
        )
        // The click handler is on the image rather than the card, so only taps inside the card's
        // padding select the suggestion.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Used by the add tile's card click, and it requests the same sheet as the inner box.
 */
private fun openAddImageSheet(viewModel: FoodEditViewModel) {
    viewModel.showBottomSheet(FoodEditViewModel.BottomSheetType.ADD_IMAGE)
}

private fun onImageSelected(viewModel: FoodEditViewModel, url: String?) {
    viewModel.setImageUrl(url)
}
