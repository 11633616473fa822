/*
 * Provides the account settings screen's icon and two bottom descriptions as composable lambdas,
 * stored in mutable fields. Each lambda is built from Compose image or text calls with fixed
 * resource ids. @JvmField exposes each one to Java as a plain static field, with no getter or
 * setter.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import velrato.android.compose.extensions.defaultPadding
import velrato.android.settings.reusable_components.BottomDescription

/**
 * Holds shared composable slots for the account settings screen. Each field is created once with
 * the object and reused by every caller, so reassigning one changes it for all screens that read
 * it afterwards.
 */
object SettingsAccountScreenSlots {
    /**
     * The icon passes null as its content description, so accessibility services skip it. It is
     * tinted and sized to 20dp inside the default padding.
     */
    @JvmField
    public var accountIcon : @Composable () -> Unit = {
        Image(
            painterResource(2131231040),
            null,
            Modifier.padding(defaultPadding()).size(20.dp),
            colorFilter = ColorFilter.tint(colorResource(2131100538))
        )
    }

    /**
     * Each description reads its text by resource id when composed, so it follows the current
     * locale.
     */
    @JvmField
    public var accountBottomDescription : @Composable () -> Unit = {
        BottomDescription(stringResource(2131952006))
    }

    /**
     * Works like the first description but reads a second string resource, also when composed.
     */
    @JvmField
    public var accountBottomDescriptionSecond : @Composable () -> Unit = {
        BottomDescription(stringResource(2131954535))
    }
}
