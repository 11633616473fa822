/*
 * Square view that draws a colored circle with a fluid fill whose height tracks a percentage, and
 * tilts the cup and background drawable using the orientation sensor. init reads colors, caption
 * and drawable from XML attributes and inflates the child layout. setPercentage stores the value,
 * shows it as the title and resizes the fluid through setFluidLevel and setFluidSizeForPercentage.
 * The sensor listener is registered on attach and removed on detach or through
 * unregisterSensorManager, and each reading rotates the cup and drawable layers.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.R;

public class PercentageCircle extends RelativeLayout implements SensorEventListener {

    TextView mTitle;
    TextView mCaption;
    LinearLayout mCircle;
    LinearLayout mBgDrawableLayout;
    LinearLayout mFluid;
    LinearLayout mCup;
    LinearLayout mBackground;
    private String mBgColor;
    private String mFillColor;
    private String mDescText;
    /**
     * Holds the last value passed to setPercentage, which is where animateToNewPercentage starts
     * from.
     */
    int mPercentage = 0;
    private SensorManager mSensorManager;
    private Sensor mOrientation;
    /**
     * When false, setFluidLevel draws an empty cup whatever the percentage.
     */
    private boolean showFluid = true;
    private Drawable mBgDrawable;
    /**
     * Picks which sensor axis drives the tilt, and is fixed when the views are inflated.
     */
    private boolean mIsLandscape = false;
    /**
     * Null means sizes come from the measured height and MATCH_PARENT instead of a fixed side.
     */
    private Integer mDiameter;

    public PercentageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PercentageCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is read or inflated, so every child view and the sensor
        // manager stay null.
        if (!isInEditMode()) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentageCircle, 0, 0);
            try {
                mBgColor = a.getString(R.styleable.PercentageCircle_backgroundColor);
                mFillColor = a.getString(R.styleable.PercentageCircle_circleColor);
                mDescText = a.getString(R.styleable.PercentageCircle_descText);
                mBgDrawable = a.getDrawable(R.styleable.PercentageCircle_bgDrawable);
            } finally {
                // recycle in finally frees the TypedArray even if reading an attribute throws.
                a.recycle();
            }

            initViews(context);
        }
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.percentage_circle, this, true);

        mCircle = (LinearLayout) findViewById(R.id.circle);
        mFluid = (LinearLayout) findViewById(R.id.fluid);
        mCup = (LinearLayout) findViewById(R.id.cup);
        mTitle = (TextView) findViewById(R.id.title);
        mCaption = (TextView) findViewById(R.id.caption);
        mBgDrawableLayout = (LinearLayout) findViewById(R.id.bg_drawable);
        mBackground = (LinearLayout) findViewById(R.id.background);

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsLandscape = true;
        }

        // Color.parseColor needs backgroundColor and circleColor to be parseable color strings,
        // and a missing or bad value throws here.
        mCircle.setBackgroundColor(Color.parseColor(mBgColor));
        mFluid.setBackgroundColor(Color.parseColor(mFillColor));
        mCaption.setText(mDescText);
        mBgDrawableLayout.setBackgroundDrawable(mBgDrawable);

        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // With TYPE_ORIENTATION, values[1] is pitch and values[2] is roll, both in degrees.
        mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // The listener is registered in onAttachedToWindow and stays until unregisterSensorManager
        // or onDetachedFromWindow is called.
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null in the layout editor, where init inflates nothing.
        if (mSensorManager != null) mSensorManager.registerListener(this, mOrientation, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unregisterSensorManager() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float roll_angle;

        if (mIsLandscape) {
            // In landscape, pitch stands in for roll. Dividing by 1.5 damps the tilt, so a 30
            // degree reading rotates the layers by 20 degrees.
            roll_angle = event.values[1] / 1.5f;
        } else {
            roll_angle = event.values[2] / 1.5f;
        }

        mCup.setRotation(roll_angle);
        mBgDrawableLayout.setRotation(roll_angle);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setShowFluid(boolean showFluid) {
        this.showFluid = showFluid;
    }

    public int getPercentage() {
        return mPercentage;
    }

    // The width spec is used for both dimensions so the view stays square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5 px.
        return (int) ((dp * displayMetrics.density) + 0.5);
    }

    public void setText(String text) {
        mTitle.setText(text);
    }

    public void setCaption(String text) {
        mCaption.setText(text);
    }

    public void setTextColor(int color) {
        mTitle.setTextColor(color);
        mCaption.setTextColor(color);
    }

    public void setPercentage(int percentage) {
        this.mPercentage = percentage;
        mTitle.setText(String.valueOf(percentage));

        setFluidLevel(mPercentage);
        invalidate();
    }

    public void setFluidLevel(float percentage) {
        if (!showFluid) {
            setFluidSizeForPercentage(0);
        } else {
            setFluidSizeForPercentage(percentage);
        }
    }

    public void setDiameter(int diameter) {
        mDiameter = diameter;
    }

    private void setFluidSizeForPercentage(float percentage) {

        // This is 0 before the first measure pass, which gives an empty fluid unless mDiameter is
        // set.
        int height = getMeasuredHeight();
        int width = LayoutParams.MATCH_PARENT;
        int layoutParamsSide = LayoutParams.MATCH_PARENT;

        if (mDiameter != null) {
            width = mDiameter;
            layoutParamsSide = mDiameter;
            height = mDiameter;
        }

        // Clamped to the range 0 to 100, so the fluid never outgrows the circle or gets a negative
        // height.
        if (percentage > 100) {
            percentage = 100;
        } else if (percentage < 0) {
            percentage = 0;
        }

        // percentage is a float, so the division keeps fractions: height 300 at 45 gives round(300
        // * 0.45) = 135 px of fluid.
        int params = Math.round(height * (percentage / 100));
        LinearLayout.LayoutParams layoutParamsFluid = new LinearLayout.LayoutParams(width, params);
        layoutParamsFluid.gravity = Gravity.BOTTOM;

        // One params object, square at mDiameter or MATCH_PARENT and centered, is shared by all
        // four layers so they stay aligned.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutParamsSide, layoutParamsSide);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        mCircle.setLayoutParams(layoutParams);
        mCup.setLayoutParams(layoutParams);
        mBgDrawableLayout.setLayoutParams(layoutParams);
        mBackground.setLayoutParams(layoutParams);
        mFluid.setLayoutParams(layoutParamsFluid);
        mFluid.invalidate();
    }

    public void animateToNewPercentage(int percentage) {
        // The default duration is 1200 ms.
        animateToNewPercentage(percentage, 1200);
    }

    public void animateToNewPercentage(int percentage, int duration) {
        // The title jumps to the target at once, while the animation runs from getPercentage() to
        // the target.
        mTitle.setText(String.valueOf(percentage));
        PercentageCircleAnimation anim = new PercentageCircleAnimation(this, this.getPercentage(), percentage);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(duration);
        this.startAnimation(anim);
    }
}
