/*
 * Renders a square, flat Material 3 Button with sharp corners, a caller-given container color and
 * a bold, centered label. The side length is size.value in dp, applied to both width and height
 * after the caller's modifier, so these sizes follow whatever the caller already set.
 */
package velrato.android.compose.button

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun BrandedSquareActionButton(
    text: String,
    modifier: Modifier,
    size: ButtonTypeSize? = ButtonTypeSize.Size56,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    // size has a non-null default but a nullable type; the !! on width throws a
    // NullPointerException if null is passed explicitly, and height then uses the smart-cast
    // value.
    Button(
        onClick = onClick,
        modifier = modifier
            .width(size!!.value.dp)
            .height(size.value.dp),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        elevation = ButtonDefaults.buttonElevation(0.dp),
    ) {
        // wrapContentWidth lets the label take only its own width inside the button, and
        // TextAlign.Center centers lines that wrap.
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            color = textColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
