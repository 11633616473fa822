/*
 * Draws the header for one eat-time section of a food diary, showing the eat-time name and a
 * caller-supplied nutrient value text. FoodDiaryEatTimeHeader chooses a stacked or single-row
 * layout and hands both texts to NutrientEatTimeHeader and NutrientValueText. It also overlays an
 * information button that passes the eat time back to the caller through onEatTimeClick.
 * Everything shown comes from parameters and resources, and no state is kept here.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.structure.data.EatTime

/**
 * The info button shows only when isStacked is true and isReadOnly is false; in every other case,
 * including any row layout, it stays hidden.
 */
@Composable
fun FoodDiaryEatTimeHeader(
    modifier: Modifier = Modifier,
    eatTime: EatTime,
    nutrientValueText: String,
    @ColorRes colorResId: Int,
    onEatTimeClick: (EatTime) -> Unit = {},
    isReadOnly: Boolean,
    isStacked: Boolean = false
) {
    Box(
        modifier = modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.margin_small_half)),
        contentAlignment = Alignment.TopStart
    ) {
        // Stacked mode puts the value text under the name; otherwise both share one line.
        if (isStacked) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                NutrientEatTimeHeader(eatTime.nameResId)
                NutrientValueText(nutrientValueText, colorResId)
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                NutrientEatTimeHeader(eatTime.nameResId)
                // The weighted spacer takes all leftover width, so the value text is pushed to the
                // row's right end whatever the name's length.
                Spacer(modifier = Modifier.weight(1F))
                NutrientValueText(nutrientValueText, colorResId)
            }
        }

        // This is a sibling of the layout inside the Box, so it is drawn on top of the texts at
        // the vertical center of the right edge. It scales in and out whenever the visibility
        // condition changes.
        AnimatedVisibility(
            visible = !isReadOnly && isStacked,
            modifier = Modifier
                .align(alignment = Alignment.CenterEnd)
                .padding(end = dimensionResource(R.dimen.margin_small))
                .size(size = 20.dp),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            // Lets the icon button keep its small size instead of the minimum touch target size.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                // The click passes this header's own eatTime, so one shared callback can tell
                // which section was tapped.
                IconButton(
                    onClick = {
                        onEatTimeClick(eatTime)
                    },
                    content = {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.svg_information),
                            contentDescription = null
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun NutrientEatTimeHeader(@StringRes stringResId: Int) {
    val eatTime = stringResource(stringResId)
    // The copy keeps every other bodyLarge attribute and only makes the text bold.
    val typography = virtuagymTypography().bodyLarge.copy(fontWeight = FontWeight.Bold)
    // The name always uses the secondary text colour, and maxLines = 1 keeps it on a single line.
    Text(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_small)),
        text = eatTime,
        color = colorResource(R.color.text_color_secondary),
        maxLines = 1,
        style = typography
    )
}

@Composable
fun NutrientValueText(kcalText: String, @ColorRes colorResId: Int) {
    // Unlike the name, this colour comes from the caller's resource id, so each caller sets the
    // tint of the value.
    Text(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_small)),
        text = kcalText,
        color = colorResource(colorResId),
        maxLines = 1,
        style = virtuagymTypography().bodyMedium
    )
}
