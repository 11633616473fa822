/*
 * A floating callout bubble for a graph that shows a primary and a secondary value, with edit and
 * delete buttons that can be hidden, and places itself next to a given screen point.
 * updatePosition stores the point, shifts the view so it stays clear of the screen's side edges,
 * and puts it below the point when there is no room above. It also picks a background matching
 * that placement. A global layout listener caches the measured size and replays the last point,
 * because the placement math depends on a size known only after layout. Button taps go to an
 * optional CalloutListener.
 */
package velrato.android.common.structure.presentation.progress.detail.view.graph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shared.core.resources.values.ColorResources;
import shared.core.resources.values.DimenResources;
import shared.core.resources.values.DrawableResources;
import shared.core.resources.values.IdResources;
import shared.core.resources.values.LayoutResources;

public class CallOut extends RelativeLayout {

    /**
     * The last point passed to updatePosition, replayed by the layout listener once the size is
     * known.
     */
    private float lastY;
    private float lastX;
    private final TextView primaryValue;
    private final TextView secondaryValue;
    /**
     * Size cached from the latest layout pass. It is 0 until the first pass, so earlier placements
     * treat the bubble as having no size.
     */
    private int measuredHeight;
    private int measuredWidth;
    private CalloutListener listener;
    private final LinearLayout modifyControls;
    private final LinearLayout calloutContainer;

    public CallOut(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // view.
        View view = inflate(context, LayoutResources.callout, null);

        calloutContainer = (LinearLayout) view.findViewById(IdResources.callout_container);
        primaryValue = (TextView) view.findViewById(IdResources.primary_value);
        secondaryValue = (TextView) view.findViewById(IdResources.secondary_value);
        modifyControls = (LinearLayout) view.findViewById(IdResources.modify_controls);
        ImageView edit = (ImageView) view.findViewById(IdResources.edit);
        ImageView delete = (ImageView) view.findViewById(IdResources.delete);

        addView(view);

        // Fires after every layout pass, so a size change caused by new text or hidden controls
        // also moves the callout to fit.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = getMeasuredHeight();
                measuredWidth = getMeasuredWidth();
                updatePosition(lastX, lastY);
            }
        });

        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before setListener has been called are ignored rather than
                // failing.
                if (listener != null) {
                    listener.onEdit();
                }
            }
        });

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
        // Tints both icons with the secondary text color, keeping their shapes but replacing their
        // colors.
        int filterColor = getResources().getColor(ColorResources.fg_text_secondary);
        edit.setColorFilter(filterColor, PorterDuff.Mode.SRC_IN);
        delete.setColorFilter(filterColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Picks the bubble art with the same edge and top tests that computeX and computeY use. For
     * example, a point near the left edge and close to the top gets callout_left_top.
     */
    private int resolveBackground(float x, float y) {
        boolean leftEdge = isLeftEdge(x);

        boolean rightEdge = isRightEdge(x);
        boolean top = isTopHalf(y);

        if (leftEdge) {
            return top ? DrawableResources.callout_left_top : DrawableResources.callout_left_bottom;
        } else if (rightEdge) {
            return top ? DrawableResources.callout_right_top : DrawableResources.callout_right_bottom;
        } else {
            return top ? DrawableResources.callout_middle_top : DrawableResources.callout_middle_bottom;
        }
    }

    /**
     * Example, with width 200 and content spacing 16: any x below 116 is a left-edge point, so x
     * 50 keeps the bubble's left side at 50. A middle point such as x 500 centres the bubble at
     * 400. On a 1080-pixel screen with keyline2 72, x 1000 is past 908, so the bubble's right side
     * sits at the point, giving 800.
     */
    private float computeX(float x, float y) {
        int measuredWidth = this.measuredWidth;

        float halfWidth = measuredWidth / 2f;
        boolean leftEdge = isLeftEdge(x);
        boolean rightEdge = isRightEdge(x);
        // The left edge is tested first, so if both tests pass on a narrow screen, the bubble
        // anchors left.
        if (leftEdge) {
            return x;
        } else if (rightEdge) {
            return x - measuredWidth;
        } else {
            return x - halfWidth;
        }
    }

    /**
     * Example, with height 120 and spacing 16: y 100 is below 136, so the bubble goes under the
     * point at 116, while y 400 places it above at 264.
     */
    private float computeY(float x, float y) {
        float measuredHeight = this.measuredHeight;
        float contentSpacing = getResources().getDimensionPixelSize(DimenResources.content_spacing);
        boolean top = isTopHalf(y);
        return top ? y + contentSpacing : y - measuredHeight - contentSpacing;
    }

    private boolean isRightEdge(float x) {
        // The right margin uses keyline2 while the left margin uses content_spacing, so the two
        // edges trip at different distances from the screen side.
        return x > getContext().getResources().getDisplayMetrics().widthPixels - this.measuredWidth / 2f - getResources().getDimensionPixelSize(DimenResources.keyline2);
    }

    private boolean isLeftEdge(float x) {
        return x < this.measuredWidth / 2f + getResources().getDimensionPixelSize(DimenResources.content_spacing);
    }

    /**
     * True when the bubble plus its spacing would not fit above y, which sends the bubble below
     * the point.
     */
    private boolean isTopHalf(float y) {
        return y < measuredHeight + getResources().getDimensionPixelSize(DimenResources.content_spacing);
    }

    public void hideModifyControls() {
        // GONE removes the controls from layout, so the bubble shrinks and the layout listener
        // places it again at the stored point.
        modifyControls.setVisibility(GONE);
    }

    public void showModifyControls() {
        modifyControls.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps the view in layout, so the cached size stays valid while it is hidden.
     */
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public void updatePosition(float x, float y) {
        // Stored before anything else, so the layout listener can replay this point after a
        // resize.
        this.lastX = x;
        this.lastY = y;

        float computedX = computeX(x, y);
        float computedY = computeY(x, y);
        int background = resolveBackground(x, y);

        setX(computedX);
        setY(computedY);
        // The background goes on the inner container, not on this view.
        calloutContainer.setBackgroundResource(background);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void setListener(CalloutListener listener) {
        this.listener = listener;
    }

    public void setPrimaryValue(String string) {
        primaryValue.setText(string);
    }

    public void setSecondaryValue(String string) {
        secondaryValue.setText(string);
    }

    public interface CalloutListener {
        void onEdit();

        void onDelete();
    }
}
