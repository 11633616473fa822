/*
 * Wraps a Material 3 OutlinedButton around a 24 dp tinted icon. The icon is centered in a Box that
 * fills the button's content area. Size and placement come only from the caller's modifier. Every
 * button made here uses the same shared string resource as the icon's content description.
 */
package velrato.android.compose.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import velrato.android.features.common.R

@Composable
fun BrandedFloatingActionButton(
    iconResId: Int,
    iconTint: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // fillMaxSize lets the Box take the button's whole content space, so Center alignment puts
        // the icon in the middle of the button.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = stringResource(R.string.icon_content_description),
                modifier = Modifier.size(24.dp),
                tint = iconTint,
            )
        }
    }
}
