/*
 * Builds a fixed light Material 3 theme with an orange primary, blue secondary, white background
 * and surface, and black content on secondary, background and surface, then applies it with
 * virtuagymTypography() around the caller's content. There is no dark variant, so the system dark
 * setting has no effect here.
 */
package velrato.android.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val primaryColor = Color(0xFFFF6106)
private val secondaryColor = Color(0xFF42A5F5)
private val whiteColor = Color(0xFFFFFFFF)

private val lightColorScheme: ColorScheme = lightColorScheme(
    primary = primaryColor,
    onPrimary = Color.White,
    secondary = secondaryColor,
    onSecondary = Color.Black,
    background = whiteColor,
    onBackground = Color.Black,
    surface = whiteColor,
    onSurface = Color.Black,
)

@Composable
fun FitnessMaterialTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = lightColorScheme,
        typography = virtuagymTypography(),
        content = content,
    )
}

/**
 * Returns the same private value the scheme uses, so code outside the theme can match its
 * secondary color.
 */
fun getSecondaryColor() = secondaryColor
