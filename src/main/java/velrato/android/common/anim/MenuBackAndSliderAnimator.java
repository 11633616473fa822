/*
 * Animates the action bar's home icon between the drawer burger and a back arrow. It feeds offsets
 * from a value animator into the drawer toggle's slide callback. The two public methods each post,
 * 100 ms later, a request naming the state the icon must currently be in. That request runs only
 * when it matches the tracked state, so a repeated call is ignored until the opposite call runs.
 * When the animation ends, the toggle's indicator and the action bar's up icon are set to match
 * the new state.
 */
package velrato.android.common.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.common.R;

public class MenuBackAndSliderAnimator {

    /**
     * Icon that the most recently started animation leads to; it starts as BURGER to match the
     * toggle's initial icon.
     */
    private ActionDrawableState m_currentState;
    private ActionBar mActionBar;
    private ActionBarDrawerToggle m_drawerToggle;
    /**
     * Created with no looper argument, so it binds to the constructing thread's Looper, and the
     * posted toggles run on that thread.
     */
    private Handler m_handler;

    private enum ActionDrawableState {
        BURGER, ARROW
    }

    public MenuBackAndSliderAnimator(ActionBar actionBar, ActionBarDrawerToggle aDrawerToggle) {
        m_currentState = ActionDrawableState.BURGER;
        mActionBar = actionBar;
        m_drawerToggle = aDrawerToggle;
        m_handler = new Handler();
    }

    public void animateActionBarToBackButton() {
        m_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleActionBarIcon(ActionDrawableState.BURGER, m_drawerToggle);
            }
        }, 100);
    }

    public void animateActionBarToDrawerButton() {
        m_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleActionBarIcon(ActionDrawableState.ARROW, m_drawerToggle);
            }
        }, 100);
    }

    private void toggleActionBarIcon(@NonNull final ActionDrawableState state, @NonNull final ActionBarDrawerToggle toggle) {
        // Acts only when the requested starting state is the current one; for example, two
        // back-button calls in a row animate once.
        if (state == m_currentState) {
            if (state == ActionDrawableState.BURGER) {
                // Flipped before the animation starts, so a request arriving mid-animation is
                // already judged against the new state.
                m_currentState = ActionDrawableState.ARROW;
            } else {
                m_currentState = ActionDrawableState.BURGER;
            }

            // The drawer indicator has to be enabled while the slide animation runs.
            m_drawerToggle.setDrawerIndicatorEnabled(true);

            float start = state == ActionDrawableState.BURGER ? 0.0f : 1.0f;
            // Gives the opposite end of the 0..1 range: BURGER goes 0→1 (burger to arrow), and
            // ARROW goes 1→0.
            float end = Math.abs(start - 1.0f);

            ValueAnimator offsetAnimator = ValueAnimator.ofFloat(start, end);
            offsetAnimator.setDuration(300);
            offsetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float offset = (float) animation.getAnimatedValue();
                    // A slide offset of 0 draws the burger and 1 draws the arrow, so each frame
                    // morphs the icon without a real drawer.
                    toggle.onDrawerSlide(null, offset);
                }
            });

            offsetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Leaving the burger state: hide the drawer indicator and show the back arrow; otherwise show the drawer indicator again
                    if (state == ActionDrawableState.BURGER) {
                        // With the indicator off, the action bar shows the static up drawable
                        // instead of the toggle's icon.
                        m_drawerToggle.setDrawerIndicatorEnabled(false);
                        mActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
                    } else {
                        m_drawerToggle.setDrawerIndicatorEnabled(true);
                    }
                    super.onAnimationEnd(animation);
                }
            });

            offsetAnimator.start();
        }
    }
}
