/*
 * Fetches the input method manager through the injected activity each time it is needed, for one
 * show and one hide call.
 */
package velrato.android.common.presentation.keyboard

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/**
 * Shows and hides the soft keyboard of the screen's window.
 */
class SoftKeyboardController @Inject constructor(private val activity: Activity) {

    private val inputMethodManager: InputMethodManager
        get() = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hide(windowToken: IBinder?) {
        // Flag 0 sets no hide condition; the token names the window whose keyboard is hidden.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun show(view: View) {
        // Focus is requested first because the keyboard is shown only for the view that holds
        // input focus.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
