/*
 * Draws one full-width settings row: an optional tinted icon, a title that fills the remaining
 * width, a trailing slot at the right, and a bottom slot beneath them. The whole column fades to
 * 30% opacity when disabled. It is clickable only when a click handler is given and the row is
 * enabled. An infinite transition always runs, but its angle is applied to the icon only when
 * rotateIcon is true, giving a one-second linear spin. Size changes, such as bottomPart content
 * appearing, animate over 400 ms.
 */
package velrato.android.settings.reusable_components

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("SettingsRow")
@Composable
fun SettingsRow(
    @DrawableRes iconRes: Int?,
    color: Color? = null,
    title: String,
    style: TextStyle?,
    titleWeight: FontWeight,
    rotateIcon: Boolean,
    isEnabled: Boolean,
    isCompact: Boolean,
    onClick: (() -> Unit)? = null,
    trailing: @Composable () -> Unit,
    bottomPart: @Composable () -> Unit
) {
    // The transition is created on every composition whatever rotateIcon is, so flipping
    // rotateIcon starts or stops the visible spin without recreating the animation.
    val infiniteTransition = rememberInfiniteTransition(label="")
    // The angle falls from 360 to 0, which in Compose turns the icon counterclockwise. After 250
    // ms it is 270. Restart then jumps back to 360, which looks the same as 0, so the spin appears
    // seamless.
    val rotate by infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // When rotateIcon is false the icon stays at 0 degrees, although the animated value is still
    // read here.
    val degrees: Float = if (rotateIcon) rotate else 0f
    // Because alpha is set on the outer Column, the 0.3 fade covers the icon, title, trailing and
    // bottom content alike.
    val alpha = if (isEnabled) 1.0f else 0.3f

    // The clickable sits on the outer Column, so its tap area covers the header row and bottomPart
    // together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .animateContentSize(tween(400))
            .clickable(
                enabled = onClick != null && isEnabled,
                onClick = { onClick?.invoke() }
            )
    ) {
        // The row's Top alignment is overridden by CenterVertically on each child, so the icon,
        // title and trailing box are centred against the tallest of them.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no icon, the title's own start padding becomes the row's left inset.
            if (iconRes != null) {
                // The end padding is zero because the title's start padding supplies the gap. A
                // null color falls back to the settings blue colour resource. The null
                // contentDescription marks the icon as decorative for accessibility services.
                Image(
                    painter = painterResource(iconRes),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.padding_default),
                            top = dimensionResource(R.dimen.padding_default),
                            end = 0.dp,
                            bottom = dimensionResource(R.dimen.padding_default)
                        )
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .rotate(degrees = degrees),
                    colorFilter = ColorFilter.tint(color = if (color == null) colorResource(R.color.settings_hybrid_blue) else color),
                    contentDescription = null
                )
            }

            // Weight 1f gives the title all width left after the icon and trailing box, which
            // pushes the trailing content to the right edge. isCompact changes only the bottom
            // padding, and a null style falls back to the theme's bodyLarge.
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.padding_default),
                        top = dimensionResource(R.dimen.padding_default),
                        end = dimensionResource(R.dimen.padding_default),
                        bottom = if (isCompact) dimensionResource(R.dimen.padding_compact) else dimensionResource(R.dimen.padding_default)
                    )
                    .align(Alignment.CenterVertically)
                    .weight(weight = 1f),
                fontWeight = titleWeight,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = style ?: virtuagymTypography().bodyLarge
            )

            // wrapContentWidth lets the trailing content take its natural width, while the
            // weighted title absorbs the rest.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .wrapContentWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                trailing()
            }
        }

        // bottomPart spans the full width under the row, inside the faded, clickable column. Taps
        // on parts of it that have no click handling of their own trigger onClick.
        bottomPart()
    }
}
