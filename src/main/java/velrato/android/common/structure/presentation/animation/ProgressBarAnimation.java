/*
 * Android Animation that moves a ProgressBar's primary and secondary progress together from their
 * start values to their end values over the animation's run.
 */
package velrato.android.common.structure.presentation.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {

    private ProgressBar progressBar;
    private float from;
    private float to;
    private float secFrom;
    private float secTo;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to, float secFrom, float secTo) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
        this.secFrom = secFrom;
        this.secTo = secTo;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear step on the already-interpolated time: with from 20, to 80 and time 0.5, value is
        // 50.
        float value = from + (to - from) * interpolatedTime;
        float secValue = secFrom + (secTo - secFrom) * interpolatedTime;
        // The int cast truncates toward zero, so 49.9 is shown as 49.
        progressBar.setProgress((int) value);
        progressBar.setSecondaryProgress((int) secValue);
    }

}
