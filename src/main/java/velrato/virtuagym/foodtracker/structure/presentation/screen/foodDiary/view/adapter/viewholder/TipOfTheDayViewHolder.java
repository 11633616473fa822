/*
 * Shows a daily tip as either a compact or an expanded card inside a list row and animates between
 * the two. bind fills both titles and the body text, reattaches the click handlers and fades the
 * top shadow. Tapping the compact card calls toggleTip(false) to expand it, and tapping the
 * expanded card calls toggleTip(true) to collapse it. toggleTip first slides the outgoing card
 * down. Its end callback then swaps visibility, slides the incoming card up, grows or restores the
 * bottom spacer, and reports the new state to the TipStateListener given to the constructor.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.TipOfTheDay;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.FoodInstanceListItemViewHolder;
import velrato.virtuagym.foodtracker.util.DisplayUtils;

public class TipOfTheDayViewHolder extends FoodInstanceListItemViewHolder<TipOfTheDay> {

    @BindView(R.id.footer_view)
    LinearLayout mView;
    @BindView(R.id.tip_title)
    TextView mSmallTipTitle;
    @BindView(R.id.big_tip_title)
    TextView mBigTipTitle;
    @BindView(R.id.tip_of_the_day_text)
    TextView mTipText;
    @BindView(R.id.small_tip)
    RelativeLayout mSmallTipHolder;
    @BindView(R.id.large_tip)
    RelativeLayout mLargeTipHolder;
    @BindView(R.id.bottom_list_space)
    RelativeLayout mBottomSpace;
    @BindView(R.id.top_shadow)
    LinearLayout mTopShadow;

    private TipStateListener listener;
    /**
     * Height to put back on the bottom spacer when collapsing. It starts at 72 dp, is overwritten
     * with the spacer's current height on each expand, and is reset to 0 after a restore, so a
     * second collapse in a row leaves the spacer as it is.
     */
    private int savedBottomSpaceHeight = DisplayUtils.dpToPx(72);
    /**
     * Smallest spacer height while the expanded tip is shown; a spacer already taller than this
     * keeps its height.
     */
    final public static int minBottomSpaceHeight = DisplayUtils.dpToPx(400);

    /**
     * Told after each toggle's slide-out finishes whether the expanded tip is now showing.
     */
    public interface TipStateListener {
        void onTipToggled(boolean isShown);
    }

    public TipOfTheDayViewHolder(View view, TipStateListener listener) {
        super(view);
        this.listener = listener;
        // Fills the @BindView fields from the row view; every other method uses these fields, so
        // they are null until this runs.
        ButterKnife.bind(this, view);
    }

    /**
     * Runs each time the row is rebound, so click listeners are reattached and the compact card's
     * offset is reset on every bind.
     */
    @Override
    public void bind(TipOfTheDay item, NutrientType selectedNutrientType, boolean showSectionHeaderView, boolean leaveSpaceWithHeader) {
        setTipTitle(item.getTitle());
        setTipText(item.getText());
        setupClickListeners();
        animateTopShadow(showSectionHeaderView);
    }

    public void setBottomSpaceHeight(int height) {
        DisplayUtils.setHeight(mBottomSpace, height);
    }

    private void setupClickListeners() {
        // Clears any offset left by an earlier animation, so a rebound compact card sits in place.
        mSmallTipHolder.setTranslationY(0);
        mSmallTipHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTip(false);
            }
        });

        mLargeTipHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTip(true);
            }
        });
    }

    @Override
    public void animateTopShadow(boolean shouldBeVisible) {
        // Animates alpha instead of switching visibility, so a repeated call only retargets the
        // fade.
        mTopShadow.animate().alpha(shouldBeVisible ? 1 : 0);
    }

    /**
     * Animates the tip in or out.
     * @param showSmallTip If true, the small tip is shown and the large tip is hidden. If false, the opposite is true.
     */
    public void toggleTip(final boolean showSmallTip) {
        // Remove the listeners of previous animations
        mSmallTipHolder.animate().setListener(null);
        // A listener set on a view's animator stays attached for later animations on that view.
        // Without clearing it, the end callback of an earlier toggle would also run when the next
        // slide on either holder finishes.
        mLargeTipHolder.animate().setListener(null);

        if (showSmallTip) {
            // Show the small tip below its final position
            mSmallTipHolder.setVisibility(View.VISIBLE);
            // The offset is the card's height plus 200 dp, the same distance used when this card
            // slides out, so it starts fully out of view.
            mSmallTipHolder.setTranslationY(mSmallTipHolder.getMeasuredHeight() + DisplayUtils.dpToPx(200));
        } else {
            // Move the large tip below its final position
            mLargeTipHolder.setTranslationY(mLargeTipHolder.getHeight());
        }

        // Define the animation listener
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Visibility is swapped only once the outgoing card has slid away, so during the
                // slide-out both cards can still be drawn.
                mLargeTipHolder.setVisibility(showSmallTip ? View.GONE : View.VISIBLE);
                mSmallTipHolder.setVisibility(showSmallTip ? View.VISIBLE : View.GONE);

                if (showSmallTip) {
                    // Animate the small tip into position
                    mSmallTipHolder.animate()
                            .translationY(0)
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(200);

                    // 0 means the height was already restored by an earlier collapse.
                    if (savedBottomSpaceHeight != 0) {
                        // Restore the previous height of the bottom space, if it was saved
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBottomSpace.getLayoutParams();
                        layoutParams.height = savedBottomSpaceHeight;
                        mBottomSpace.setLayoutParams(layoutParams);

                        savedBottomSpaceHeight = 0;
                    }
                } else {
                    // Animate the large tip into position
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBottomSpace.getLayoutParams();
                    // Stored before the spacer may be enlarged, so collapsing returns it to this
                    // value. For example, a 150 px spacer with a 1200 px minimum (400 dp at 3x
                    // density) becomes 1200 px while expanded and goes back to 150 px on collapse.
                    savedBottomSpaceHeight = layoutParams.height;

                    if (minBottomSpaceHeight > layoutParams.height) {
                        // Enlarge the bottom space to the minimum height
                        layoutParams.height = minBottomSpaceHeight;
                        mBottomSpace.setLayoutParams(layoutParams);
                    }

                    mLargeTipHolder.animate()
                            .translationY(0)
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(200);
                }

                // Passes true when the expanded tip is now shown.
                TipOfTheDayViewHolder.this.listener.onTipToggled(!showSmallTip);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        };

        // Only the outgoing card's animator carries the listener, so the incoming card starts
        // moving only after this 180 ms slide-out ends.
        if (showSmallTip) {
            // Animate the large tip out and the small tip in
            mLargeTipHolder.animate()
                    .translationY(mLargeTipHolder.getMeasuredHeight() + DisplayUtils.dpToPx(200))
                    .setDuration(180)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(listener);
        } else {
            // Animate the small tip out and the large tip in
            mSmallTipHolder.animate()
                    .translationY(mSmallTipHolder.getMeasuredHeight() + DisplayUtils.dpToPx(200))
                    .setDuration(180)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(listener);
        }
    }

    private void setTipText(String text) {
        mTipText.setText(text);
    }

    private void setTipTitle(String title) {
        // Both cards get the same title, so it shows in either mode.
        mSmallTipTitle.setText(title);
        mBigTipTitle.setText(title);
    }

    /**
     * Sets the mode at once, with no animation, no listener callback and no change to the bottom
     * spacer.
     */
    public void setTipMode(boolean showFullTip) {
        mSmallTipHolder.setVisibility(showFullTip ? View.GONE : View.VISIBLE);
        mLargeTipHolder.setVisibility(showFullTip ? View.VISIBLE : View.GONE);
    }

}
