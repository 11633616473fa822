/*
 * Replaces the default add and remove animations for the list. Removed rows fade out over
 * DURATION, and added rows slide in from the right after a DURATION delay, so an added row starts
 * moving only once a removal begun at the same moment has faded. Each animation reports its end to
 * RecyclerView through dispatchRemoveFinished or dispatchAddFinished. With a null holder, no
 * animation starts and nothing is reported.
 */
package velrato.android.features.progress.presentation.screen.selector.view

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.show

class BodyMetricsItemAnimator : DefaultItemAnimator() {

    companion object {
        /**
         * Milliseconds for each animation. The slide-in also waits this long first, so an add ends
         * 400 ms after it starts.
         */
        const val DURATION = 200L
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        slideIn(holder)
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        fadeOut(holder)
        return true
    }

    private fun fadeOut(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.let { itemView ->
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = DURATION
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The view is hidden after fading, because the alpha animation does not keep
                    // its final state; once the list has removed it, it is shown again for reuse.
                    itemView.hide()
                    dispatchRemoveFinished(holder)
                    itemView.show()
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            itemView.startAnimation(fadeOut)
        }
    }

    private fun slideIn(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.let { itemView ->
            val slideIn = TranslateAnimation(itemView.width.toFloat(), 0f, 0f, 0f)
            slideIn.duration = DURATION
            slideIn.startOffset = DURATION
            slideIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    dispatchAddFinished(holder)
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            itemView.startAnimation(slideIn)
        }
    }
}
