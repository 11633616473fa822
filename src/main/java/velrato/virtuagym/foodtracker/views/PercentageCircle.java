/*
 * Compound view that shows a percentage as a number and a fluid level inside a circle, with a cup
 * that tilts with the device. The constructors read colors, description and background from XML
 * attributes. initView then inflates the layout, binds its children and applies those values.
 * While attached to a window, the view listens to the orientation sensor and rotates the cup on
 * each reading. Callers set the number through setPercentage or animateToPercentage, which start a
 * PercentageAnimation from the last target. They set the fluid height through setFluidLevel, which
 * uses the view's measured height.
 */
package velrato.virtuagym.foodtracker.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.Styleables;
import velrato.virtuagym.foodtracker.animation.PercentageAnimation;
import velrato.virtuagym.foodtracker.util.DisplayUtils;

public class PercentageCircle extends RelativeLayout implements SensorEventListener {

    @BindView(R.id.circle)
    LinearLayout mCircle;
    @BindView(R.id.fluid)
    LinearLayout mFluid;
    @BindView(R.id.cup)
    LinearLayout mCup;
    @BindView(R.id.perc)
    TextView mTextView;
    @BindView(R.id.desc_text)
    TextView mTextViewDesc;
    @BindView(R.id.bg_drawable)
    LinearLayout mBgDrawableLayout;

    /**
     * Last target passed to animateToPercentage, starting at 0; it becomes the start value of the
     * next animation.
     */
    int currentPercentage = 0;

    private SensorManager sensorManager;
    private Sensor sensor;
    private boolean showFluid = true;
    /**
     * Set once in initView from the configuration at inflation time, and read on every sensor
     * event to pick the tilt axis.
     */
    private boolean landscape = false;
    private String fluidColor;
    private String circleColor;
    private String description;
    private Drawable backgroundDrawable;


    public PercentageCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attribute indexes read below: 0 circle color, 1 background drawable, 2 fluid color, 3
        // description; the TypedArray is recycled in finally even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.Attrs.PercentageCircle, 0, 0);
        try {
            circleColor = a.getString(0);
            fluidColor = a.getString(2);
            description = a.getString(3);
            backgroundDrawable = a.getDrawable(1);
        } finally {
            a.recycle();
        }

        initView(context);
    }

    public PercentageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.Attrs.PercentageCircle, 0, 0);
        try {
            circleColor = a.getString(0);
            fluidColor = a.getString(2);
            description = a.getString(3);
            backgroundDrawable = a.getDrawable(1);
        } finally {
            a.recycle();
        }

        initView(context);

    }

    private void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.percentage_circle, this, true));

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        }

        // Both color attributes must hold strings Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws and the view is not built.
        mCircle.setBackgroundColor(Color.parseColor(circleColor));
        mFluid.setBackgroundColor(Color.parseColor(fluidColor));
        mTextViewDesc.setText(description);
        mBgDrawableLayout.setBackgroundDrawable(backgroundDrawable);

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // The listener is registered in onAttachedToWindow and removed in onDetachedFromWindow.

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SENSOR_DELAY_GAME asks for a fairly high event rate so the cup's rotation follows the
        // device closely.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float roll;
        if (landscape){
            // The orientation sensor reports pitch in values[1] and roll in values[2]; landscape
            // uses pitch, portrait uses roll.
            roll = event.values[1];
        } else {
            roll = event.values[2];
        }
        // Damps the tilt: a 45 degree reading rotates the cup by 30 degrees.
        roll /= 1.5f;
        mCup.setRotation(roll);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Set whether the background should display the fluid
     *
     * @param show Whether to show fluid
     */
    public void setShowFluid(boolean show) {
        // Only stores the flag; it takes effect at the next setFluidLevel call.
        showFluid = show;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Both dimensions get an AT_MOST spec of 80dp in place of the parent's specs, so the view
        // is at most 80dp wide and high.
        final int size = DisplayUtils.dpToPx(80f);
        final int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);

        super.onMeasure(measureSpec, measureSpec);
    }

    public void setFluidLevel(float percentage) {
        if (!showFluid) {
            // Zero percent puts the top margin at the full measured height, leaving no visible
            // fluid.
            setFluidSizeForPercentage(0f);
            return;
        }

        setFluidSizeForPercentage(percentage);
    }

    private void setFluidSizeForPercentage(float percentage) {
        int baseSize = -1;
        // -1 is MATCH_PARENT for width and height, so the top margin alone decides how much fluid
        // shows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(baseSize, baseSize);
        // Example: measured height 200 at 25 percent gives 200 - 50 = 150, so the fluid fills the
        // bottom 50 pixels. Before measurement the height is 0, and so is the margin.
        int mTop = (int) Math.round((double) getMeasuredHeight() - getMeasuredHeight() * (percentage / 100));
        // Above 100 percent the margin would be negative; clamping to 0 keeps the fluid at full
        // height.
        mTop = Math.max(mTop, 0);
        layoutParams.setMargins(0, mTop, 0, 0);
        mFluid.setLayoutParams(layoutParams);
        mFluid.invalidate();
    }

    public void setPercentage(int to) {
        animateToPercentage(to, 1200);
    }

    public void animateToPercentage(int to, int duration) {
        // The label shows the target at once while the animation runs.
        mTextView.setText("" + to);

        PercentageAnimation anim = new PercentageAnimation(this,
                currentPercentage, to);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(duration);
        startAnimation(anim);

        // Stored when the animation starts, not when it ends, so a call made mid-animation starts
        // from this target rather than from the value on screen.
        currentPercentage = to;
    }
}
