/*
 * On every frame, sets the circle's level to the straight-line value between from and to at the
 * interpolated time. Example: from 20 to 80 at time 0.5 gives 50. An interpolator that overshoots
 * past 1 pushes the level beyond 80.
 */
package velrato.virtuagym.foodtracker.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import velrato.virtuagym.foodtracker.views.PercentageCircle;

/**
 * Moves the fluid level of a {@link PercentageCircle} from one percentage to another.
 */
public class PercentageAnimation extends Animation {
    private final PercentageCircle mCircle;
    private final int mFrom;
    private final int mTo;

    public PercentageAnimation(PercentageCircle circle, int from, int to) {
        mCircle = circle;
        mFrom = from;
        mTo = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The value is computed in float, so levels between whole percentages reach setFluidLevel.
        mCircle.setFluidLevel(mFrom + (mTo - mFrom) * interpolatedTime);
    }
}
