/*
 * Fully opaque ARGB colours that are private to this file.
 */
package velrato.virtuagym.foodtracker.presentation.styling

import androidx.compose.ui.graphics.Color

private val pinkColor = Color(0xFFFF6106)
private val greenColor = Color(0xFF00B52A)
