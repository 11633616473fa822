/*
 * A FrameLayout button whose look and animation follow a ClubSharingButtonState. setState first
 * stops running animations, then either hides the container or applies the state's stroke, tints
 * and icon. It then starts an endless spin for LOADING or a staggered two-layer pulse for
 * CONNECTED. Injection in init supplies the Lifecycle whose coroutine scope delays the second
 * pulse layer, so the view's context must yield a HeartRateViewComponent. setListener decides
 * whether the card reacts to taps.
 */
package velrato.android.features.heartrate.presentation.widget.clubsharingbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import velrato.android.common.extensions.dpToPx
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.visible
import velrato.android.common.injection.CommonInjector
import velrato.android.features.heartrate.R
import velrato.android.features.heartrate.databinding.WidgetClubSharingButtonBinding
import velrato.android.features.heartrate.injection.HeartRateViewComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClubSharingButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Set by inject in init, before any setState call can reach the pulse coroutine.
     */
    @Inject
    lateinit var lifecycle: Lifecycle

    /**
     * Inflated and attached to this view on first use. NONE skips synchronization, so first access
     * must come from a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetClubSharingButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        (CommonInjector.getComponentFactory().getViewComponent(this) as HeartRateViewComponent).inject(this)
    }

    fun setState(state: ClubSharingButtonState, shouldAnimate: Boolean = true) {
        // Clear animations
        binding.imageThird.animation = null
        // Hides both pulse layers and drops their animations, so leaving CONNECTED leaves no stale
        // pulse behind.
        clearAnimations()

        // INVISIBLE holds zero resource ids, so it returns here before they would reach getColor
        // or getDrawable.
        if (state == ClubSharingButtonState.INVISIBLE) {
            binding.container.gone()
        } else {
            // The stroke is given in dp: DISCONNECTED and LOADING get a 1 dp outline, CONNECTED
            // gets none.
            binding.cardView.strokeWidth = state.strokeWidth.dpToPx(context)
            binding.cardView.backgroundTintList = ColorStateList.valueOf(resources.getColor(state.buttonColorResId))
            binding.imageThird.setImageDrawable(ContextCompat.getDrawable(context, state.iconResId))
            binding.imageThird.imageTintList = ColorStateList.valueOf(resources.getColor(state.iconColorResId))

            when(state) {
                // With shouldAnimate false, CONNECTED shows without the pulse, while LOADING spins
                // regardless of the flag.
                ClubSharingButtonState.CONNECTED -> if (shouldAnimate) startPulseAnimation()
                ClubSharingButtonState.LOADING -> startLoadingAnimation()
                else -> {}
            }

            binding.container.visible()
        }
    }

    private fun startLoadingAnimation() {
        val animationSet = AnimationSet(false).apply {
            addAnimation(
                RotateAnimation(
                    0f, 720f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    // Two full turns every 4 s around the icon's centre, i.e. 180° per second,
                    // restarting until setState clears it.
                    duration = 4000
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.RESTART
                }
            )
        }

        binding.imageThird.animation = animationSet
    }

    private fun startPulseAnimation() {
        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 1000
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val fadeOutAnimation = AlphaAnimation(0.6f, 0f).apply {
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            startOffset = 200
            interpolator = DecelerateInterpolator()
        }

        binding.imageSecond.visible()
        binding.imageFirst.also {
            it.startAnimation(fadeOutAnimation)
            it.visible()
        }

        // Starts the second layer 400 ms after the first so the fades are offset. The job runs in
        // the injected lifecycle's scope and is cancelled only if that lifecycle ends first.
        lifecycle.coroutineScope.launch {
            delay(400)
            binding.imageSecond.startAnimation(fadeInAnimation)
        }
    }

    private fun clearAnimations() {
        binding.imageSecond.apply {
            invisible()
            animation = null
        }
        binding.imageFirst.apply {
            invisible()
            animation = null
        }
    }

    fun setListener(listener: Listener?) {
        // Taps are disabled by clearing clickable, not by removing the earlier click listener.
        if (listener == null) {
            binding.cardView.isClickable = false
        } else {
            binding.cardView.isClickable = true
            binding.cardView.setOnClickListener { listener.onClick() }
        }
    }

    /**
     * Gives each state's icon, card tint, icon tint and stroke in dp. INVISIBLE holds zeros
     * because setState never reads them for that state.
     */
    enum class ClubSharingButtonState(@DrawableRes val iconResId: Int, @ColorRes val buttonColorResId: Int, @ColorRes val iconColorResId: Int, val strokeWidth: Int) {
        INVISIBLE(0, 0, 0, 0),
        DISCONNECTED(R.drawable.ic_club_sharing_disconnected, R.color.club_sharing_button_inactive, R.color.club_sharing_icon_inactive, 1),
        CONNECTED(R.drawable.ic_club_sharing_connected, R.color.club_sharing_button_active, R.color.club_sharing_icon_active, 0),
        LOADING(R.drawable.ic_club_sharing_loading, R.color.club_sharing_button_inactive, R.color.club_sharing_icon_inactive, 1)
    }

    interface Listener {
        fun onClick()
    }
}
