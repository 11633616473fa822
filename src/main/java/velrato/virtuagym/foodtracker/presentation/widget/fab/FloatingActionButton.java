/*
 * Draws a round floating button as a shadowed filled circle with a centered bitmap icon, and
 * attaches it to an Activity's content FrameLayout through the nested Builder. Showing and hiding
 * scale the view and also restore or collapse its FrameLayout size, and the hidden flag gates
 * both. setDrawableOption swaps the icon, stepping frame by frame through twelve images when
 * switching between options 0 and 1, and then stops any pulse. A morph mode draws two white bars
 * from onDraw, and each draw posts the next step until the bars settle and a check icon replaces
 * them.
 */
package velrato.virtuagym.foodtracker.presentation.widget.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.domain.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class FloatingActionButton extends View {
    /**
     * Circle fill with a shadow layer; its color is swapped to a press tint while touched.
     */
    Paint backgroundPaint;
    Paint bitmapPaint;
    /**
     * Drawn unconditionally when not morphing, so it must be set before the first draw.
     */
    Bitmap bitmap;
    /**
     * Base color that the background is reset to on ACTION_UP.
     */
    int color;
    /**
     * Gates hideAnimated and show, and is checked again when the hide animation ends so a show()
     * during the fade keeps the restored size.
     */
    boolean hidden = false;
    /**
     * Holds the ViewPropertyAnimator from the last startPulse so stopPulse can cancel it.
     */
    ViewPropertyAnimator animator;
    boolean pulsing = false;
    boolean morphing = false;
    /**
     * Rises 15 degrees per morph step from -45, so after six steps it equals 45 exactly and the
     * shrink phase starts.
     */
    int rotation = -45;
    /**
     * Horizontal shift of the second bar; it shrinks 0.9dp per shrink step.
     */
    float barOffset =  LayoutUtils.dpToPx(11f);
    /**
     * Top of the first bar, lowered by 3dp per shrink step; ignoring pixel rounding it goes 30.5,
     * 27.5, 24.5, 21.5, 18.5, and the morph ends at the first value below 21.5.
     */
    float barY =  LayoutUtils.dpToPx(30.5f);
    boolean rotationFinished = false;
    /**
     * Downward shift of the rotated canvas, growing 1.4dp per shrink step to keep the shortening
     * check centered.
     */
    float translateY = 0;

    /**
     * Size that show() converts to pixels with rounding to restore the button after hiding.
     */
    int sizeDp = 72;
    /**
     * Current frame in iconResIds; it starts at the last frame, the plus, matching drawableOption
     * 0.
     */
    private int iconIndex = 11;
    /**
     * Frames ordered from search at index 0 to plus at index 11, shared by every instance.
     */
    private static List<Integer> iconResIds = new ArrayList<>();
    /**
     * Direction of the frame walk: true walks toward the plus frame, false toward search.
     */
    private boolean animatingOpen;
    Context context;
    /**
     * Bound to the constructing thread's looper, so frame updates run there.
     */
    private Handler handler = new Handler();
    /**
     * Last option applied; it decides whether a switch animates or jumps.
     */
    private int drawableOption = 0;

    static {
        // Add the icons from which the plus toggle button will animate
        iconResIds.add(R.drawable.ic_search);
        iconResIds.add(R.drawable.animation_seach_plus_1);
        iconResIds.add(R.drawable.animation_seach_plus_2);
        iconResIds.add(R.drawable.animation_seach_plus_3);
        iconResIds.add(R.drawable.animation_seach_plus_4);
        iconResIds.add(R.drawable.animation_seach_plus_5);
        iconResIds.add(R.drawable.animation_seach_plus_6);
        iconResIds.add(R.drawable.animation_seach_plus_7);
        iconResIds.add(R.drawable.animation_seach_plus_8);
        iconResIds.add(R.drawable.animation_seach_plus_9);
        iconResIds.add(R.drawable.animation_seach_plus_10);
        // Index 11 is the upper bound animateIcon stops at.
        iconResIds.add(R.drawable.ic_plus_png);
    }

    public FloatingActionButton(Context context) {
        super(context);
        this.context = context;
        initPaints(Color.WHITE);
    }

    private void rewindIconAnimation() {
        animatingOpen = false;
        animateIcon();
    }

    private void advanceIconAnimation() {
        animatingOpen = true;
        animateIcon();
    }

    /**
     * Every 10ms shows the current frame, then moves one index in the chosen direction and reposts
     * itself. Rewinding from 11 shows frames 11 down to 0 and stops with the search icon, about 12
     * posts.
     */
    private void animateIcon() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setFloatingActionButtonDrawable(
                        getResources().getDrawable(iconResIds.get(iconIndex)));

                if (!animatingOpen && iconIndex > 0) {
                    iconIndex -= 1;
                    animateIcon();
                } else if (animatingOpen && iconIndex < 11) {
                    iconIndex += 1;
                    animateIcon();
                }
            }
        }, 10);
    }

    /**
     * Invalidating triggers onDraw, which posts the next step while morphing, so the two methods
     * form the animation loop.
     */
    private void stepMorph() {
        advanceMorph();
        invalidate();

    }

    private void advanceMorph() {
        if(!rotationFinished) {
            rotation += 15;
        }

        // Only an exact 45 starts the shrink phase, which relies on the 15-degree steps from -45
        // landing on it.
        if (rotation == 45 && morphing) {
            rotationFinished = true;
            barOffset -= LayoutUtils.dpToPx(0.9f);
            barY -= LayoutUtils.dpToPx(3f);
            translateY += LayoutUtils.dpToPx(1.4f);

            // Resets every morph field so the next morph starts from scratch, shows the check
            // icon, and clears morphing so onDraw stops posting steps.
            if(barY < LayoutUtils.dpToPx(21.5f)) {
                //finish the morph
                rotation = -45;
                rotationFinished = false;
                barOffset = LayoutUtils.dpToPx(11f);
                barY = LayoutUtils.dpToPx(30.5f);
                translateY = 0;
                setFloatingActionButtonDrawable(getResources().getDrawable(R.drawable.check_icon));
                morphing = false;
            }
        }
    }

    public void hide(){
        hideAnimated(false);
    }

    /**
     * Scales to zero over 100ms; hidden is set right after start, so the end listener collapses
     * the view only if show() has not run in between.
     */
    public void hideAnimated(final boolean remove){
        if(!hidden){
            ObjectAnimator sX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f);
            ObjectAnimator sY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(sX, sY);
            set.setInterpolator(new AccelerateInterpolator());
            set.setDuration(100);
            set.start();
            final FloatingActionButton button = this;
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if(!hidden){
                        return;
                    }
                    // Collapsing the size to zero removes the button from layout; this cast and
                    // the parent cast need a FrameLayout.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                    setLayoutParams(params);
                    if(remove){
                        ((FrameLayout)button.getParent()).removeView(button);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            hidden = true;
        }
    }

    public void initPaints(int color){
        setWillNotDraw(false);
        // A shadow layer on a drawn shape needs software rendering when the view is hardware
        // accelerated.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        this.color = color;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(color);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(LayoutUtils.dpToPx(2f), 0, 0, Color.argb(100, 0, 0, 0));
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setClickable(true);
        // A radius of width/2.6 leaves room for the shadow; at 72dp the radius is about 27.7dp,
        // leaving about 8.3dp on each side.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (float) (getWidth() / 2.6), backgroundPaint);
        if(morphing){
            // Schedules the next morph step about one frame (16ms) later.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    stepMorph();
                }
            }, 16);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            int width =  LayoutUtils.dpToPx(2f);
            // Bar positions are fixed dp values that assume the 72dp size, and the rotation pivot
            // uses the width for both axes, which assumes a square view.
            int left =  LayoutUtils.dpToPx(40.5f);
            int right = left + width;
            int bottom = LayoutUtils.dpToPx(30.5f) + LayoutUtils.dpToPx(11f);
            RectF r1 = new RectF(left, barY, right, bottom);

            canvas.save();
            canvas.rotate(rotation, getWidth() / 2,getWidth() / 2);
            canvas.translate(0, translateY);
            canvas.drawRect(r1, paint);

            // Second bar of the check mark, below the first one
            r1.left -= barOffset;
            r1.bottom += width;
            r1.top = r1.bottom - width;
            canvas.drawRect(r1, paint);
            canvas.restore();
        } else {
            // Centers the bitmap using integer division of the leftover space.
            canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2, (getHeight() - bitmap.getHeight()) / 2, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tints the circle on press and restores the base color on release; the event still goes
        // to super so clicks fire.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            backgroundPaint.setColor(color);
            invalidate();
        } else if(event.getAction() == MotionEvent.ACTION_DOWN) {
            backgroundPaint.setColor(Color.parseColor("#e5500b"));
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public void show(){
        if(hidden){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();

            final float scale = context.getResources().getDisplayMetrics().density;
            // Converts sizeDp to pixels with rounding, e.g. 72dp at density 2 gives 144px.
            int size = (int) (sizeDp * scale + 0.5f);
            params.width = params.height = size;
            setLayoutParams(params);

            ObjectAnimator sX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
            ObjectAnimator sY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(sX, sY);
            set.setInterpolator(new OvershootInterpolator());
            set.setDuration(200);
            set.start();
            hidden = false;
        }
    }

    /**
     * Grows to 1.35 over 300ms after the delay, then an AnimatorSet shrinks back over 300ms and
     * restarts the cycle while pulsing is true, so each cycle takes delay plus 600ms.
     */
    public void startPulse(final int delay){
        pulsing = true;
        setScaleX(1f);
        setScaleY(1f);
        animator = animate();
        // View.animate() returns the same animator each time, so the previous cycle's listener is
        // cleared before reuse.
        animator.setListener(null);
        animator.scaleX(1.35f).scaleY(1.35f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).setStartDelay(delay).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ObjectAnimator sX = ObjectAnimator.ofFloat(FloatingActionButton.this, "scaleX", 1.35f, 1f);
                ObjectAnimator sY = ObjectAnimator.ofFloat(FloatingActionButton.this, "scaleY", 1.35f, 1f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(sX, sY);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.setDuration(300);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if(pulsing){
                            startPulse(delay);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                set.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Cancels the grow animation and resets the scale; clearing pulsing stops the restart when a
     * running shrink ends.
     */
    public void stopPulse(){
        if(animator != null) {
            animator.setStartDelay(0);
            animator.cancel();
            animator.setListener(null);
        }
        setScaleX(1f);
        setScaleY(1f);
        invalidate();
        pulsing = false;
    }

    /**
     * This method will change the icon that is displayed on the plus toggle button.
     *
     * @param drawableOption can be 0: A Plus icon
     *                       1: A Search Icon
     *                       2: A next icon
     *                       3: A done icon
     */
    public void setDrawableOption(int drawableOption) {
        // Only the 1-to-0 and 0-to-1 switches animate; any other transition sets the icon at once,
        // and an unknown option changes nothing except stopping the pulse.
        switch (drawableOption) {
            case 0:
                if (this.drawableOption == 1) {
                    advanceIconAnimation();
                } else {
                    setFloatingActionButtonDrawable(getResources().getDrawable(R.drawable.ic_plus_png));
                }
                this.drawableOption = drawableOption;
                break;
            case 1:
                if (this.drawableOption == 0) {
                    rewindIconAnimation();
                } else {
                    setFloatingActionButtonDrawable(getResources().getDrawable(R.drawable.ic_search));
                }
                this.drawableOption = drawableOption;
                break;
            case 2:
                setFloatingActionButtonDrawable(getResources().getDrawable(R.drawable.ic_next));
                this.drawableOption = drawableOption;
                break;
            case 3:
                setFloatingActionButtonDrawable(getResources().getDrawable(R.drawable.ic_done));
                this.drawableOption = drawableOption;
                break;
        }

        stopPulse();
    }

    public void setFloatingActionButtonColor(int color){
        initPaints(color);
    }

    public void setFloatingActionButtonDrawable(Drawable drawable){
        // Accepts only BitmapDrawable; any other drawable fails the cast.
        this.bitmap = ((BitmapDrawable)drawable).getBitmap();
        invalidate();
    }

    public void setGravity(int gravity){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /**
     * Sets the flag without animating or resizing the view.
     */
    public void setHidden(boolean hidden){
        this.hidden = hidden;
    }

    /**
     * Collects color, icon, gravity and margins, then creates the button and adds it to the
     * Activity's content view.
     */
    public static class Builder {
        int gravity = Gravity.BOTTOM | Gravity.RIGHT;
        int size;
        int color = Color.WHITE;
        float density;
        private final Activity activity;
        Drawable icon;
        private FrameLayout.LayoutParams layoutParams;

        public Builder(Activity activity) {
            density = activity.getResources().getDisplayMetrics().density;
            // 72dp in pixels, rounded, e.g. 72 at density 1.5 gives 108px.
            size = (int) (72 * density + 0.5f);
            layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = gravity;
            this.activity = activity;
        }

        /**
         * Gravity is copied into the params here, so setGravity2 takes effect even after
         * construction; the icon must be a non-null BitmapDrawable.
         */
        public FloatingActionButton build() {
            FloatingActionButton button = new FloatingActionButton(activity);
            button.setFloatingActionButtonColor(color);
            button.setFloatingActionButtonDrawable(icon);
            layoutParams.gravity = gravity;
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button, layoutParams);
            return button;
        }

        public Builder setColor2(int color) {
            this.color = color;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setGravity2(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Converts each dp margin with rounding, e.g. 16dp at density 1.5 gives 24px.
         */
        public Builder setMarginsDp(int left, int top, int right, int bottom) {
            layoutParams.setMargins(
                    (int) (left * density + 0.5f),
                    (int) (top * density + 0.5f),
                    (int) (right * density + 0.5f),
                    (int) (bottom * density + 0.5f));
            return this;
        }

        /**
         * Margins here are taken as raw pixels.
         */
        public Builder setMargins(int left, int top, int right, int bottom) {
            layoutParams.setMargins(left, top, right, bottom);
            return this;
        }
    }
}
