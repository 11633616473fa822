/*
 * Shows a full-width modal bottom sheet that confirms a Pro purchase, with a faded image over a
 * diagonal colour gradient, a centred badge, a title, a caption and one action button. The caller
 * owns sheetState and the dismiss callback. Dragging the sheet away, tapping the scrim and
 * pressing the button all end in that same onDismissRequest. Nothing here hides sheetState, so
 * closing the sheet is left to the caller.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.SetSystemBarColor
import velrato.android.compose.extensions.defaultSpacing
import velrato.android.compose.extensions.horizontalSpacing
import velrato.android.compose.extensions.withTestTag
import velrato.android.compose.theme.virtuagymTypography

/**
 * Stateless apart from the resources it reads. The caller must supply a SheetState and keep this
 * composable in composition for as long as the sheet should stay visible.
 */
@Suppress("LongMethod")
@Composable
fun PurchasedProBottomSheet(sheetState: SheetState, onDismissRequest: () -> Unit) {
    // Runs on every recomposition before the sheet is built. The raw integer is passed unchanged
    // to the shared extension.
    SetSystemBarColor(2131100559)
    // The container colour is transparent and there is no drag handle, so the gradient Box below
    // forms the whole visible sheet surface. The scrim still takes its colour from a resource.
    ModalBottomSheet(
        onDismissRequest = {
            onDismissRequest()
        },
        sheetState = sheetState,
        containerColor = Color.Transparent,
        scrimColor = colorResource(2131099705),
        dragHandle = null
    ) {
        // Brush.linearGradient defaults to running from the top-left corner to the bottom-right.
        // The three colours are spread evenly along that diagonal, across whatever size the
        // content gives the Box.
        Box(
            modifier = Modifier.background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFE33FFD),
                        Color(0xFF507FEE),
                        Color(0xFF14314C)
                    )
                )
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first, so it sits behind the Column. Alpha 0.5 lets the gradient show through,
            // and Crop fills the full width without distorting the image.
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = velrato.virtuagym.foodtracker.R.drawable.background_purchase_pro),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f),
                    contentScale = ContentScale.Crop
                )
            }
            // The 200.dp top padding pushes the text block down so it begins over the lower part
            // of the background image, not at the sheet's top edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Column children default to Start alignment, so this per-child align is what
                // centres the fixed 140×84 dp badge.
                Image(
                    painter = painterResource(id = velrato.virtuagym.foodtracker.R.drawable.worldwide_foods_database),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = defaultSpacing())
                        .width(140.dp)
                        .height(84.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // The two padding calls add up: defaultSpacing above, horizontalSpacing on both
                // sides. Centred text stays inside the side insets.
                Text(
                    text = stringResource(velrato.virtuagym.foodtracker.R.string.purchased_pro_screen_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = defaultSpacing())
                        .padding(horizontal = horizontalSpacing()),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = virtuagymTypography().displayMedium.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = stringResource(velrato.virtuagym.foodtracker.R.string.purchased_pro_screen_caption),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = defaultSpacing())
                        .padding(horizontal = horizontalSpacing()),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = virtuagymTypography().bodyLarge
                )
                // Modifier order matters here. The vertical padding comes before background, so
                // the pill-shaped gradient covers only the button itself. RoundedCornerShape(50)
                // is 50 percent, which gives fully round ends. The container colours are
                // transparent, so that gradient is not painted over.
                TextButton(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = defaultSpacing())
                        .withTestTag("action_button")
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFFF760D),
                                    Color(0xFFFD4040)
                                )
                            ),
                            shape = RoundedCornerShape(50)
                        ),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.White,
                        disabledContainerColor = Color.Transparent,
                        disabledContentColor = Color.White
                    ),
                ) {
                    // No colour is set here, so the text takes the button's white content colour.
                    Text(
                        text = stringResource(id = velrato.virtuagym.foodtracker.R.string.purchased_pro_screen_action),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
