/*
 * Switches one list item between a small tip card and a large tip card with two-step slide
 * animations. animateTip slides the shown card down and, when that ends, swaps visibility, slides
 * the other card up, resizes the bottom list spacer and calls the Listener. bottomSpaceHeight
 * links the two directions: showing the large card saves the spacer height and the other direction
 * puts it back. bind sets up the click handlers that start these animations.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodDiary.view.diaryday.adapter.viewholder

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import velrato.android.common.structure.data.unit.NutrientType
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.util.LayoutUtils
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.TipOfTheDay
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.FoodInstanceListItemViewHolder

/**
 * UI component that represents a tip of the day card in the food diary panel
 */
class TipOfTheDayViewHolder constructor(
    view: View,
    private val listener: Listener
) : FoodInstanceListItemViewHolder<TipOfTheDay>(view) {

    /**
     * Called once each swap animation finishes, with the negation of the isExpanding argument.
     */
    interface Listener {
        fun onTipToggled(isSmallTipVisible: Boolean)
    }

    companion object {
        /**
         * Smallest spacer height, in pixels, while the large card is shown; it is computed once
         * for all holders.
         */
        val maxTipHeight = LayoutUtils.dpToPx(400f)
    }

    /**
     * Holds the bottom space height that is restored when the large tip gets hidden again.
     * Zero when no value is cached.
     */
    private var bottomSpaceHeight = LayoutUtils.dpToPx(72f)

    private fun setDescription(spanText: String) {
        itemView.findViewById<TextView>(R.id.tip_of_the_day_text)!!.text = spanText
    }

    private fun setupClickListeners() {
        // Clears any offset left from an earlier animation, since a recycled holder keeps its view
        // state.
        itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.translationY = 0f

        // Tapping the small card runs the branch that shows the large card; tapping the large card
        // does the reverse.
        itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.setOnClickListener {
            animateTip(false)
        }
        itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.setOnClickListener {
            animateTip(true)
        }
    }

    private fun setTitle(title: String) {
        itemView.findViewById<TextView>(R.id.tip_title)!!.text = title
        // Both cards show the same title.
        itemView.findViewById<TextView>(R.id.big_tip_title)!!.text = title
    }

    fun animateTip(isExpanding: Boolean) {
        // A ViewPropertyAnimator keeps its listener across animate() calls, so an end callback set
        // earlier on either card would run again after the second slide.
        itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.animate().setListener(null)
        itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.animate().setListener(null)
        // The small card is placed out of sight below, at its measured height plus 200dp (120px +
        // 400px = 520px at density 2), so it can later slide up into place.
        if (isExpanding) {
            itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.visible()
            itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.translationY =
                (itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.measuredHeight + LayoutUtils.dpToPx(200f)).toFloat()
        } else {
            itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.translationY =
                itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.height.toFloat()
        }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            // Runs only after the first slide ends, so the card being hidden is fully out of view
            // before the swap.
            override fun onAnimationEnd(animation: Animator) {
                if (isExpanding) {
                    itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.gone()
                    itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.visible()
                    itemView.findViewById<RelativeLayout>(R.id.small_tip)!!
                        .animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                        .duration = 200

                    // A zero value means the height was already restored, so the spacer is left
                    // alone.
                    if (bottomSpaceHeight != 0) {
                        val params = itemView.findViewById<RelativeLayout>(R.id.bottom_list_space)!!.layoutParams as LinearLayout.LayoutParams
                        params.height = bottomSpaceHeight
                        itemView.findViewById<RelativeLayout>(R.id.bottom_list_space)!!.layoutParams = params
                        bottomSpaceHeight = 0
                    }
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.visible()
                    itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.gone()

                    val params = itemView.findViewById<RelativeLayout>(R.id.bottom_list_space)!!.layoutParams as LinearLayout.LayoutParams
                    // Saves the current height before growing it. With a 216px spacer and a 1200px
                    // maximum, 216 is saved and the spacer becomes 1200px.
                    bottomSpaceHeight = params.height

                    // The spacer only grows here; a height already above the maximum is kept.
                    if (maxTipHeight > params.height) {
                        params.height = maxTipHeight
                        itemView.findViewById<RelativeLayout>(R.id.bottom_list_space)!!.layoutParams = params
                    }

                    itemView.findViewById<RelativeLayout>(R.id.large_tip)!!
                        .animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                        .duration = 200
                }
                this@TipOfTheDayViewHolder.listener.onTipToggled(!isExpanding)
            }
        }

        // The first slide accelerates over 180ms, and the second one in the end callback
        // decelerates over 200ms.
        val animSet = if (isExpanding) {
            itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.animate()
                .translationY(itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.measuredHeight + LayoutUtils.dpToPx(200f).toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setListener(listener)
        } else {
            itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.animate()
                .translationY(itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.measuredHeight + LayoutUtils.dpToPx(200f).toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setListener(listener)
        }
        animSet.duration = 180
    }

    override fun bind(item: TipOfTheDay, selectedNutrientType: NutrientType, isLastDate: Boolean, isDoingAutofill: Boolean) {
        setTitle(item.title)
        setDescription(item.text)
        setupClickListeners()
        // The shadow appears only when isLastDate is true.
        setTopShadowVisible(isLastDate)
    }

    /**
     * Sets the spacer height directly without changing the saved bottomSpaceHeight.
     */
    fun updateBottomSpace(bottomSpace: Int) {
        LayoutUtils.changeLinearLayoutHeight(itemView.findViewById<RelativeLayout>(R.id.bottom_list_space)!!, bottomSpace)
    }

    /**
     * Swaps the cards at once, with no animation, no spacer change and no Listener call.
     */
    fun showLargeTip(show: Boolean) {
        if (show) {
            itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.visible()
            itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.gone()
        } else {
            itemView.findViewById<RelativeLayout>(R.id.large_tip)!!.gone()
            itemView.findViewById<RelativeLayout>(R.id.small_tip)!!.visible()
        }
    }

    fun setTopShadowVisible(visible: Boolean) {
        val alpha = if (visible) 1.0f else 0.0f
        // Fades with the animator's default duration; at alpha 0 the shadow still takes up layout
        // space.
        itemView.findViewById<LinearLayout>(R.id.top_shadow)!!.animate().alpha(alpha)
    }
}
