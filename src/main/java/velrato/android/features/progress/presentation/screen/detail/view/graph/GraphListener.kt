/*
 * Callbacks a graph view uses to report scale, pan and single-tap gestures.
 */
package velrato.android.features.progress.presentation.screen.detail.view.graph

import android.view.MotionEvent

interface GraphListener {
    fun onScaleChanged()
    fun onTranslated()
    fun onSingleTap(me: MotionEvent?)
}
