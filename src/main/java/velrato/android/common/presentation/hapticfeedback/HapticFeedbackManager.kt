/*
 * Walks from the given context through the base contexts of ContextWrappers until it meets an
 * Activity, then plays a virtual-key haptic on that activity's decor view. If the chain ends
 * without an activity, nothing happens.
 */
package velrato.android.common.presentation.hapticfeedback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.HapticFeedbackConstants

/** A short tap of haptic feedback through the window of the activity that [Context] belongs to. */
object HapticFeedbackManager {
    fun performFeedback(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        (current as? Activity)?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
