package velrato.android.common.presentation.keyboard

import javax.inject.Inject

/**
 * The keyboard helper that the web page screen holds (its members injector sets one).
 */
class AdjustResizeKeyboardHelper @Inject constructor()
