/*
 * Keeps a single reusable composable label for a row-based button: bold text from a string
 * resource, shown in the large body style with the shared color resource and horizontal padding.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import velrato.android.compose.extensions.horizontalPadding
import velrato.android.compose.theme.virtuagymTypography

public object ComposableSingletonsPurchasedProBottomSheetKt {
  /**
   * Resources, padding and typography resolve during composition, so they follow the current
   * configuration and theme.
   */
  @JvmField
  public var textButtonContent: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.padding(horizontal = horizontalPadding())
    val color = colorResource(2131100601)
    val text = stringResource(2131952702)
    val style = virtuagymTypography().bodyLarge
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = FontWeight.Bold,
        style = style)
  }

  /**
   * Returns the field's current lambda, so a reassigned field changes what callers get.
   */
  public fun getTextButtonContent(): @Composable RowScope.() -> Unit = textButtonContent
}
