/*
 * Picks a light or dark Material 3 scheme that share one green for primary and secondary, and
 * applies it with virtuagymTypography() around the caller's content. Dark mode follows the system
 * setting unless the caller passes darkTheme.
 */
package velrato.android.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val primaryColor = Color(0xFF66BB6A)
private val whiteColor = Color.White
private val blackColor = Color.Black

/**
 * Only primary, secondary, background and surface are set; every other role keeps the
 * lightColorScheme default.
 */
private val lightColorScheme: ColorScheme = lightColorScheme(
    primary = primaryColor,
    secondary = primaryColor,
    background = whiteColor,
    surface = whiteColor,
)

/**
 * Only onPrimary and onSurface among content colors are set explicitly; other roles keep
 * darkColorScheme defaults.
 */
private val darkColorScheme: ColorScheme = darkColorScheme(
    primary = primaryColor,
    onPrimary = Color.Black,
    secondary = primaryColor,
    background = blackColor,
    surface = blackColor,
    onSurface = Color.White,
)

@Composable
fun FoodMaterialTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
        typography = virtuagymTypography(),
        content = content,
    )
}
