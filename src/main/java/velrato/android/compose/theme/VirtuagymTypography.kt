/*
 * Builds one Material 3 Typography from a two-weight Lato family and exposes that single instance
 * under many names for Kotlin and Java callers. Every style's line height is six sp above its font
 * size. Extension properties map older style names onto the Material 3 slots, so a change to the
 * scale reaches every alias.
 */
package velrato.android.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import velrato.android.compose.R

/**
 * Only Normal and Bold have font files here, so any other weight asked of this family, such as
 * SemiBold, has no file of its own.
 */
private val lato = FontFamily(
    Font(R.font.lato_regular, FontWeight.Normal),
    Font(R.font.lato_bold, FontWeight.Bold),
)

fun latoFontFamily(): FontFamily = lato

/**
 * latoStyle(16) gives 16 sp text on 22 sp lines in Normal weight.
 */
private fun latoStyle(size: Int, weight: FontWeight = FontWeight.Normal) =
    TextStyle(fontFamily = lato, fontWeight = weight, fontSize = size.sp, lineHeight = (size + 6).sp)

/** The app's type scale in Lato; the label styles keep the Material 3 defaults. */
val VirtuagymTypography = Typography(
    displayLarge = latoStyle(32, FontWeight.Bold),
    displayMedium = latoStyle(24, FontWeight.Bold),
    displaySmall = latoStyle(20, FontWeight.Bold),
    headlineLarge = latoStyle(18, FontWeight.Bold),
    headlineMedium = latoStyle(16, FontWeight.Bold),
    headlineSmall = latoStyle(14, FontWeight.Bold),
    titleLarge = latoStyle(20, FontWeight.Bold),
    titleMedium = latoStyle(16, FontWeight.Bold),
    titleSmall = latoStyle(14, FontWeight.Bold),
    bodyLarge = latoStyle(16),
    bodyMedium = latoStyle(14),
    bodySmall = latoStyle(12),
)

fun VirtuagymTypography(): Typography = VirtuagymTypography

/**
 * Together with the JvmName on getVirtuagymTypography below, this keeps the property's getter and
 * that function from sharing one JVM signature in the file class.
 */
@get:JvmName("virtuagymTypographyScale")
val virtuagymTypography: Typography = VirtuagymTypography

fun virtuagymTypography(): Typography = VirtuagymTypography

@JvmName("getVirtuagymTypographyScale")
fun getVirtuagymTypography(): Typography = VirtuagymTypography

fun appTypography(): Typography = VirtuagymTypography

fun typography(): Typography = VirtuagymTypography

val Typography: Typography = VirtuagymTypography

val Modern: Typography = VirtuagymTypography

// The Material 2 names of the older screens, on the Material 3 scale
val Typography.h2: TextStyle get() = displayMedium
/**
 * Each alias is a getter on its receiver, so it reads the slot of whichever Typography it is
 * called on, not only this scale.
 */
val Typography.h3: TextStyle get() = displaySmall
val Typography.h4: TextStyle get() = headlineMedium
val Typography.subtitle1: TextStyle get() = titleMedium
val Typography.subtitle2: TextStyle get() = titleSmall
val Typography.body1: TextStyle get() = bodyLarge
val Typography.body2: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = bodySmall
