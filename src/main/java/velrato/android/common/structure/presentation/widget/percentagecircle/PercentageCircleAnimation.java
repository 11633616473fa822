/*
 * Animation that sets the circle's fluid level on each frame by interpolating linearly between the
 * old and new percentages. Once the animation stops running, it commits the new percentage through
 * setPercentage.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves the fluid level of a {@link PercentageCircle} from one percentage to another; the circle
 * holds the new percentage when the animation ends.
 */
public class PercentageCircleAnimation extends Animation {
    private final PercentageCircle mCircle;
    private final int mOldPercentage;
    private final int mNewPercentage;

    public PercentageCircleAnimation(PercentageCircle circle, int oldPercentage, int newPercentage) {
        mCircle = circle;
        mOldPercentage = oldPercentage;
        mNewPercentage = newPercentage;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // With old 20, new 80 and interpolatedTime 0.5, the level is 20 + 60 × 0.5 = 50. An
        // overshooting interpolator can push the level past 80.
        mCircle.setFluidLevel(mOldPercentage + (mNewPercentage - mOldPercentage) * interpolatedTime);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        boolean running = super.getTransformation(currentTime, outTransformation);
        if (!running) {
            mCircle.setPercentage(mNewPercentage);
        }
        return running;
    }
}
