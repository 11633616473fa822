/*
 * Dims itself to half opacity while disabled.
 */
package velrato.android.common.presentation.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Rounded button of the branded layouts.
 */
open class BrandAwareRoundedButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    /**
     * Shows the enabled state: a disabled button is dimmed.
     */
    fun updateButtonStyle() {
        // setEnabled alone leaves alpha as it is, so call this after each change of isEnabled.
        alpha = if (isEnabled) 1f else 0.5f
    }
}
