/*
 * Shows Material's auto-mirrored back arrow, which flips in right-to-left layouts. Its content
 * description is a fixed literal rather than a string resource.
 */
package velrato.android.compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The back arrow of a top bar's navigation button. */
@Composable
fun BackArrow() {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "top_left_action")
}
