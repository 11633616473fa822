/*
 * Wraps a Material IconButton so that clicks arriving within delayMillis of an accepted click are
 * dropped. A remembered flag gates clicks, and a coroutine launched in the composition's scope
 * reopens the gate after the delay.
 */
package velrato.android.compose.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ClickSafeIconButton(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    delayMillis: Long = 500L
) {
    val scope = rememberCoroutineScope()
    var clickEnabled by remember { mutableStateOf(true) }

    IconButton(
        onClick = {
            // Ignore further clicks until delayMillis has passed.
            if (clickEnabled) {
                clickEnabled = false
                // With the default 500 ms, taps at roughly 0, 200 and 700 ms run onClick at 0 and
                // 700 only, because the 200 ms tap finds the flag still false.
                scope.launch {
                    delay(delayMillis)
                    clickEnabled = true
                }
                onClick()
            }
        },
        modifier = modifier
    ) {
        icon()
    }
}
