/*
 * Wraps a click handler so that clicks arriving within guardMillis of the last accepted click are
 * dropped, while the ripple comes from the caller's interaction source and indication. The last
 * accepted time sits in remembered state, and the guarded lambda reads and writes it on each
 * click.
 */
package velrato.android.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class ClickGuardWithIndication(
    val interactionSource: MutableInteractionSource,
    val indication: Indication?,
    val guardMillis: Long,
    val onClick: () -> Unit
) {
    /**
     * The guard works like clickableWithClickGuard, but the ripple uses the caller's
     * interactionSource and indication.
     */
    @Composable
    fun Modifier.applyClickGuard(): Modifier {
        // Starting at 0 lets the first click pass, unless guardMillis is larger than the current
        // epoch time in milliseconds.
        val lastClickTime = remember { mutableStateOf(0L) }
        // The keys are constructor fields, so they stay fixed for the life of one instance.
        val guardedOnClick: () -> Unit = remember(key1 = guardMillis, key2 = onClick) {
            {
                val currentTime = System.currentTimeMillis()
                // With guardMillis 500 and a click accepted at 10000, a click at 10300 is dropped
                // and one at 10500 passes. A dropped click does not move the stored time, so
                // repeated taps cannot keep extending the guard.
                if (currentTime - lastClickTime.value >= guardMillis) {
                    lastClickTime.value = currentTime
                    onClick()
                }
            }
        }

        return clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = guardedOnClick,
        )
    }
}
