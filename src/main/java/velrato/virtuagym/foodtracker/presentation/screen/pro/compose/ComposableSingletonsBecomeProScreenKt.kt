/*
 * Keeps reusable composable lambdas for an icon and two button labels, all colored with one shared
 * color resource. Each sits in a mutable JVM field whose getter returns whatever lambda the field
 * holds when called.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.theme.virtuagymTypography

public object ComposableSingletonsBecomeProScreenKt {
  /**
   * Paints a drawable resource with a literal, non-localized content description.
   */
  @JvmField
  public var topLeftActionIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231046),
        contentDescription = "top_left_action",
        tint = colorResource(2131100601))
  }

  /**
   * The RowScope receiver fits a row-based button content slot; this label is centered and
   * SemiBold.
   */
  @JvmField
  public var smallTextButtonContent: @Composable RowScope.() -> Unit = {
    val style = virtuagymTypography().bodySmall
    Text(
        color = colorResource(2131100601),
        text = stringResource(2131953737),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = style)
  }

  /**
   * Same SemiBold label pattern with the large body style and default alignment.
   */
  @JvmField
  public var largeTextButtonContent: @Composable RowScope.() -> Unit = {
    val style = virtuagymTypography().bodyLarge
    Text(
        color = colorResource(2131100601),
        text = stringResource(2131951935),
        fontWeight = FontWeight.SemiBold,
        style = style)
  }

  /**
   * Reads the field each call, so reassignment affects later callers.
   */
  public fun getSmallTextButtonContent(): @Composable RowScope.() -> Unit = smallTextButtonContent

  public fun getLargeTextButtonContent(): @Composable RowScope.() -> Unit = largeTextButtonContent

  public fun getTopLeftActionIcon(): @Composable () -> Unit = topLeftActionIcon
}
