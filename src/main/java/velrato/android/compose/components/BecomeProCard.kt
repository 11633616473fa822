/*
 * Builds a promotional card by stacking three layers in one constrained box: a cropped background
 * image with rounded corners, a full-size gradient overlay, and a padded column of three texts and
 * a white full-width button. The middle headline's font size comes from the card's available
 * width, so it grows and shrinks with the space the parent gives. All text is white Lato except
 * the button label, and the button just forwards its click to the caller's callback.
 */
package velrato.android.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import velrato.android.compose.R
import velrato.android.compose.theme.latoFontFamily

@Composable
fun BecomeProCard(
    size: Dp,
    backgroundImage: Int,
    topText: String,
    middleText: String,
    endText: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // BoxWithConstraints is used so the headline below can read maxWidth; children are stacked in
    // declaration order, image first, then gradient, then content.
    BoxWithConstraints {
        // The first stop has zero alpha, so the overlay fades from fully transparent to the
        // resource colour; with no start or end offsets given, linearGradient runs from the
        // top-left corner to the bottom-right of the area it fills.
        val gradient = Brush.linearGradient(
            0.0f to Color(0x003783FF),
            1f to colorResource(id = R.color.a),
        )

        // Only the background image is clipped with this shape.
        val shape = RoundedCornerShape(size = 20.dp)
        Image(
            painter = painterResource(id = backgroundImage),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(shape),
            contentScale = ContentScale.Crop,
        )

        // Painted after the image, so the gradient tints the photo and stays under the text
        // column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gradient)
        )

        // SpaceEvenly spreads the three texts and the button with equal gaps inside the 20 dp
        // padding, so spacing adapts to the card's height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = topText,
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 6.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = latoFontFamily()
            )
            // The headline size is a tenth of the available width in dp, taken as sp; for example
            // a maxWidth of 320 dp gives 32 sp, and a 200 dp card gives 20 sp.
            Text(
                text = middleText,
                color = Color.White,
                fontSize = (this@BoxWithConstraints.maxWidth.value / 10).sp,
                fontWeight = FontWeight.Black,
                fontStyle = FontStyle.Normal,
                fontFamily = latoFontFamily()
            )
            Text(
                text = endText,
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 6.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = latoFontFamily()
            )
            // The caller's callback is invoked on each tap; the white container colour sets the
            // button apart from the tinted background.
            Button(
                onClick = { onClick() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White)
            ) {
                Text(
                    text = buttonText,
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 13.7.sp,
                    fontWeight = FontWeight.Black,
                    fontStyle = FontStyle.Normal,
                    fontFamily = latoFontFamily()
                )
            }
        }
    }
}
