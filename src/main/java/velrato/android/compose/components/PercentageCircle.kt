/*
 * Renders a percentage as a ring whose fill and centre number are both driven by one animated
 * integer, with an optional caption underneath. PercentageCircle passes the target percentage and
 * a caller-held MutableState flag to animateIntOnce. It reads the returned state on each
 * recomposition for the ring fraction and the digits. RenderPercentageCircle always passes a
 * caption resource and leaves the icon and the inner label off.
 */
package velrato.android.compose.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.animateIntOnce
import velrato.android.compose.extensions.initialPercentage
import velrato.android.compose.progressbar.RoundedCircularProgressBar
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.common.R as CommonR

/**
 * Draws a circular progress ring with the animated percentage or an icon in the middle. An
 * optional caption sits below the ring and is shown only when textRes is non-null.
 */
// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("PercentageCircle")
@Composable
fun PercentageCircle(
    modifier: Modifier,
    percentage: Int,
    @StringRes textRes: Int? = null,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int? = null,
    showIcon: Boolean = false,
    backgroundColor: Color = colorResource(id = CommonR.color.d),
    hasAnimated: MutableState<Boolean>,
    showLabel: Boolean = false,
    label: String? = null, // Overrides the text from textRes
) {
    // The hasAnimated flag comes from the caller rather than being remembered here, so its
    // lifetime is the caller's choice. The animation starts from percentage.initialPercentage()
    // after a 100 ms delay with linear easing.
    val showable = animateIntOnce(hasAnimated, percentage, percentage.initialPercentage(), delayMillis = 100, easing = LinearEasing)
    val strokeWidth = 8.dp
    // This is recomputed on every recomposition from the current animated value against a whole of
    // 100f, so the ring moves in step with the number shown in the centre.
    val fraction = ExtensionsUtils.toFraction(showable.value, 100f)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Children of this Box overlap in declaration order, so the ring is drawn first and the
        // centre Column is drawn on top of it, both centred.
        Box(contentAlignment = Alignment.Center) {
            // aspectRatio(1f) keeps the ring square, so its diameter follows the width the outer
            // Column gets from fillMaxWidth.
            RoundedCircularProgressBar(
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxSize(),
                progress = fraction,
                progressColor = colorResource(id = colorRes),
                trackColor = backgroundColor,
                strokeWidth = strokeWidth,
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon needs both conditions: with showIcon true but iconRes null, the number
                // is shown instead. When the icon is shown, the inner label is skipped too,
                // because it sits in the else branch.
                if (showIcon && iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(42.dp)
                            .align(Alignment.CenterHorizontally),
                        tint = Color.White,
                    )
                } else {
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This reads the same animated value as the ring fraction, so the digits
                        // and the fill always show the same step.
                        Text(
                            text = showable.value.toString(),
                            modifier = Modifier.padding(start = 4.dp),
                            color = colorResource(id = colorRes),
                            fontWeight = FontWeight.Bold,
                            style = virtuagymTypography().displaySmall.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )

                        // The percent sign is set at 10 sp with 4 dp top padding, and the Row
                        // aligns to Top. This places it raised beside the larger digits rather
                        // than on their baseline.
                        Text(
                            text = "%",
                            modifier = Modifier.padding(start = 1.dp, top = 4.dp),
                            color = colorResource(id = colorRes),
                            fontWeight = FontWeight.Bold,
                            style = virtuagymTypography().bodySmall.copy(
                                fontSize = 10.sp
                            )
                        )
                    }

                    if (showLabel) {
                        // fillMaxWidth(0.7f) narrows the label to 70% of the width available to it
                        // here.
                        Box(
                            modifier = Modifier.fillMaxWidth(0.7f),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            // Because of the !!, showLabel may only be true when textRes is set.
                            // This inner label reads textRes directly and does not use label.
                            ResponsiveText(
                                text = stringResource(id = textRes!!),
                                style = virtuagymTypography().bodyMedium,
                                color = colorResource(id = colorRes)
                            )
                        }
                    }
                }
            }
        }

        // If textRes is null, no caption is drawn even when label is non-null. If both are set,
        // label supplies the text and textRes only decides whether the caption appears.
        textRes?.let {
            // Use the override label if provided, otherwise use the default label from textRes
            val displayLabel = label ?: stringResource(id = it)
            Text(
                text = displayLabel,
                modifier = Modifier.padding(top = dimensionResource(id = CommonR.dimen.b)),
                color = colorResource(id = colorRes),
                style = virtuagymTypography().bodyMedium,
            )
        }
    }
}

/** The circle with its caption, in the form the screens call. */
@Composable
fun RenderPercentageCircle(
    modifier: Modifier,
    percentage: Int,
    @StringRes title: Int,
    @ColorRes color: Int,
    animate: MutableState<Boolean>,
) = PercentageCircle(modifier = modifier, percentage = percentage, textRes = title, colorRes = color, hasAnimated = animate)
